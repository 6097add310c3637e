/*
 * Click handler for contact cards and several booking detail screens, dispatching on $type to one
 * of five actions. Type 0 opens a contact card's call dialog and reports a "call" link click. Type
 * 2 opens an address dialog for a hotel. Types 1 and 3 and every other value start
 * PrireTroActivity with a named destination, a start time and the AddNew mode for the car service,
 * hotel and train screens respectively, and each tracks its own analytics event. With the
 * constructor that takes an explicit type, the caller must supply an activity, a third object and
 * a type that match what onClick casts back.
 */
package app.contact.ui;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ixsatix.travel.mobileui.contact.multi.ContactCardView;
import com.ixsatix.travel.mobileui.contact.multi.ContactCardView.ContactActionListener;
import com.ixsatix.travel.mobileui.details.carservice.CarServiceDetailActivity;
import com.ixsatix.travel.mobileui.details.hotel.HotelDetailActivity;
import com.ixsatix.travel.mobileui.details.train.TrainDetailActivity;
import com.ixsatix.travel.mobileui.prireTro.PrireTroActivity;
import com.ixsatix.travel.mobileui.prireTro.PrireTroAddType;
import com.ixsatix.travel.mobileui.prireTro.model.PrireTroLocation;
import com.ixsatix.travel.mobileui.model.CoordinateViewModel;

import address.dialog.AddressDialog;
import app.timeline7.UiEvent;
import app.base.BaseTransitionActivity;
import app.icons.AppHelper;
import app.presentation.AddressPresentationModel;
import app.presentation.CoordinatePresentationModel;
import app.travel.mapping.TravelMapper;
import pagetransform.IntentLauncher;

import org.joda.time.DateTime;

import kotlin.jvm.internal.Intrinsics;
public final class DetailActionClickListener implements View.OnClickListener {
    public final Object $first;
    public final Object $second;
    public final Object $third;
    public final int $type;
    /**
     * text always holds a string: the phone number for type 0, and a destination or hotel name for
     * the other types.
     */
    public final String text;

    /**
     * The type chosen here decides both the expected activity subclass and what obj must be: an
     * AddressPresentationModel for type 2, and a DateTime for 1, 3 and any other value. Type 0 is
     * served by the other constructor, because onClick then expects a ContactCardView in the first
     * slot.
     */
    public DetailActionClickListener(BaseTransitionActivity baseTransitionActivity, String str, CoordinatePresentationModel coordinatePresentationModel, Object obj, int i) {
        this.$type = i;
        this.$first = baseTransitionActivity;
        this.text = str;
        this.$second = coordinatePresentationModel;
        this.$third = obj;
    }

    /**
     * Fixes type 0 and stores the activity in the slot the other constructor uses for a
     * coordinate; onClick reads it back as a FragmentActivity.
     */
    public DetailActionClickListener(ContactCardView contactCardView, FragmentActivity fragmentActivity, String phone, String supplier) {
        this.$type = 0;
        this.$first = contactCardView;
        this.$second = fragmentActivity;
        this.text = phone;
        this.$third = supplier;
    }

    public final void onClick(View view) {
        switch (this.$type) {
            case 0:
                ContactCardView contactCardView = (ContactCardView) this.$first;
                FragmentActivity fragmentActivity = (FragmentActivity) this.$second;
                String phone = this.text;
                String supplier = (String) this.$third;
                Intrinsics.checkNotNullParameter(contactCardView, "this$0");
                Intrinsics.checkNotNullParameter(fragmentActivity, "$activity");
                Intrinsics.checkNotNullParameter(supplier, "$supplier");
                // The dialog opens before the listener hears of the click; with no listener
                // registered, the click is not reported.
                contactCardView.showCallDialog(fragmentActivity, phone);
                ContactActionListener contactActionListener = contactCardView.getOnClickListener();
                if (contactActionListener != null) {
                    contactActionListener.onLinkClick("call", supplier);
                    return;
                }
                return;
            case 1:
                CarServiceDetailActivity carServiceDetailActivity = (CarServiceDetailActivity) this.$first;
                String str3 = this.text;
                CoordinatePresentationModel coordinatePresentationModel = (CoordinatePresentationModel) this.$second;
                // The start time is passed on as nextTimelineItemStartDateTime and must be
                // non-null, or the check below throws.
                DateTime dateTime = (DateTime) this.$third;
                Intrinsics.checkNotNullParameter(carServiceDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(str3, "$toName");
                Intrinsics.checkNotNullParameter(coordinatePresentationModel, "$toCoordinate");
                Intrinsics.checkNotNullParameter(dateTime, "$dateTime");
                // Unlike the hotel and train branches, this branch tracks the tap before building
                // and launching the intent, so the event is recorded even if the launch throws.
                carServiceDetailActivity.getAnalyticsRepo().track(UiEvent.CarService.AddPrireTroTapped.INSTANCE);
                PrireTroLocation prireTroLocation = new PrireTroLocation(str3, new CoordinateViewModel(coordinatePresentationModel.getLatitude(), coordinatePresentationModel.getLongitude()));
                PrireTroAddType prireTroAddType = PrireTroAddType.AddNew;
                Intrinsics.checkNotNullParameter(prireTroAddType, "addType");
                Intent intent = new Intent().setClass(carServiceDetailActivity, PrireTroActivity.class);
                Intrinsics.checkNotNullExpressionValue(intent, "Intent().setClass(contex\u2026portActivity::class.java)");
                // The Parcelable cast selects that putExtra overload, so the start location is
                // stored as null instead of the call being ambiguous.
                intent.putExtra("fromLocation", (Parcelable) null);
                intent.putExtra("toLocation", prireTroLocation);
                intent.putExtra("nextTimelineItemStartDateTime", dateTime);
                intent.putExtra("addType", prireTroAddType);
                IntentLauncher.launch(carServiceDetailActivity, intent);
                return;
            case 2:
                HotelDetailActivity hotelDetailActivity = (HotelDetailActivity) this.$first;
                String str4 = this.text;
                CoordinatePresentationModel coordinatePresentationModel2 = (CoordinatePresentationModel) this.$second;
                AddressPresentationModel addressPresentationModel = (AddressPresentationModel) this.$third;
                Intrinsics.checkNotNullParameter(hotelDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(str4, "$name");
                Intrinsics.checkNotNullParameter(coordinatePresentationModel2, "$coordinate");
                Intrinsics.checkNotNullParameter(addressPresentationModel, "$address");
                hotelDetailActivity.getAnalyticsRepo().track(UiEvent.Hotel.AddressTapped.INSTANCE);
                // coordinateMapper is read straight from the activity. If it is unset, the branch
                // throws an uninitialized-property exception and no dialog opens, but the
                // AddressTapped event above has already been tracked.
                TravelMapper travelMapper = ((HotelDetailActivity) this.$first).coordinateMapper;
                if (travelMapper != null) {
                    AddressDialog.show((HotelDetailActivity) this.$first, str4, travelMapper.toCoordinateViewModel(coordinatePresentationModel2), AppHelper.joinNonEmptyLines(addressPresentationModel.getAddressLine1(), addressPresentationModel.getPostalCode(), addressPresentationModel.getCity(), addressPresentationModel.getCountry()));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("coordinateMapper");
                throw null;
            case 3:
                HotelDetailActivity hotelDetailActivity2 = (HotelDetailActivity) this.$first;
                String str5 = this.text;
                CoordinatePresentationModel coordinatePresentationModel3 = (CoordinatePresentationModel) this.$second;
                DateTime dateTime2 = (DateTime) this.$third;
                Intrinsics.checkNotNullParameter(hotelDetailActivity2, "this$0");
                Intrinsics.checkNotNullParameter(str5, "$toName");
                Intrinsics.checkNotNullParameter(coordinatePresentationModel3, "$toCoordinate");
                Intrinsics.checkNotNullParameter(dateTime2, "$dateTime");
                // Builds the destination the same way as the car service branch: the name plus
                // latitude and longitude copied into a CoordinateViewModel.
                PrireTroLocation prireTroLocation2 = new PrireTroLocation(str5, new CoordinateViewModel(coordinatePresentationModel3.getLatitude(), coordinatePresentationModel3.getLongitude()));
                PrireTroAddType prireTroAddType2 = PrireTroAddType.AddNew;
                Intrinsics.checkNotNullParameter(prireTroAddType2, "addType");
                Intent intent2 = new Intent().setClass(hotelDetailActivity2, PrireTroActivity.class);
                Intrinsics.checkNotNullExpressionValue(intent2, "Intent().setClass(contex\u2026portActivity::class.java)");
                intent2.putExtra("fromLocation", (Parcelable) null);
                intent2.putExtra("toLocation", prireTroLocation2);
                intent2.putExtra("nextTimelineItemStartDateTime", dateTime2);
                intent2.putExtra("addType", prireTroAddType2);
                IntentLauncher.launch(hotelDetailActivity2, intent2);
                // Here the event is tracked after launching, so a failing launch skips it.
                hotelDetailActivity2.getAnalyticsRepo().track(UiEvent.Hotel.AddPrireTroTapped.INSTANCE);
                return;
            // This branch catches every type other than 0 to 3 and casts the first slot to
            // TrainDetailActivity, so any such type must come with a train detail screen.
            default:
                TrainDetailActivity trainDetailActivity = (TrainDetailActivity) this.$first;
                String str6 = this.text;
                CoordinatePresentationModel coordinatePresentationModel4 = (CoordinatePresentationModel) this.$second;
                DateTime dateTime3 = (DateTime) this.$third;
                Intrinsics.checkNotNullParameter(trainDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(str6, "$toName");
                Intrinsics.checkNotNullParameter(coordinatePresentationModel4, "$toCoordinate");
                Intrinsics.checkNotNullParameter(dateTime3, "$dateTime");
                PrireTroLocation prireTroLocation3 = new PrireTroLocation(str6, new CoordinateViewModel(coordinatePresentationModel4.getLatitude(), coordinatePresentationModel4.getLongitude()));
                PrireTroAddType prireTroAddType3 = PrireTroAddType.AddNew;
                Intrinsics.checkNotNullParameter(prireTroAddType3, "addType");
                Intent intent3 = new Intent().setClass(trainDetailActivity, PrireTroActivity.class);
                Intrinsics.checkNotNullExpressionValue(intent3, "Intent().setClass(contex\u2026portActivity::class.java)");
                intent3.putExtra("fromLocation", (Parcelable) null);
                intent3.putExtra("toLocation", prireTroLocation3);
                intent3.putExtra("nextTimelineItemStartDateTime", dateTime3);
                intent3.putExtra("addType", prireTroAddType3);
                IntentLauncher.launch(trainDetailActivity, intent3);
                trainDetailActivity.getAnalyticsRepo().track(UiEvent.Train.AddPrireTroTapped.INSTANCE);
                return;
        }
    }
}
