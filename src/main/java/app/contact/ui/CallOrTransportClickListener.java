/*
 * Click handler shared by two unrelated screens, which reads its stored objects according to
 * $type. Type 0 comes from a contact card: it opens the card's call dialog for a phone number,
 * then reports a "call" link click with the supplier. Any other type comes from the car rental
 * detail screen. It builds a destination from a name and a coordinate, starts PrireTroActivity
 * with that destination and a start time, and then records an analytics event. Each constructor
 * fixes the type and the slot layout that onClick later casts back, so the constructors and
 * onClick must stay in step.
 */
package app.contact.ui;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ixsatix.travel.mobileui.contact.multi.ContactCardView;
import com.ixsatix.travel.mobileui.contact.multi.ContactCardView.ContactActionListener;
import com.ixsatix.travel.mobileui.details.carrental.CarRentalDetailActivity;
import com.ixsatix.travel.mobileui.prireTro.PrireTroActivity;
import com.ixsatix.travel.mobileui.prireTro.PrireTroAddType;
import com.ixsatix.travel.mobileui.prireTro.model.PrireTroLocation;
import com.ixsatix.travel.mobileui.model.CoordinateViewModel;

import app.timeline7.UiEvent;
import app.presentation.CoordinatePresentationModel;
import pagetransform.IntentLauncher;

import org.joda.time.DateTime;

import kotlin.jvm.internal.Intrinsics;
public final class CallOrTransportClickListener implements View.OnClickListener {
    public final Object $first;
    public final Object $second;
    public final Object $third;
    /**
     * Selects the branch in onClick. 0 is the contact-card call, and every other value, including
     * the 1 set by the rental constructor, takes the default branch.
     */
    public final int $type;
    public final String text;

    public CallOrTransportClickListener(ContactCardView contactCardView, FragmentActivity fragmentActivity, String phone, String supplier) {
        this.$type = 0;
        this.$first = contactCardView;
        this.$second = fragmentActivity;
        // The phone number goes into text rather than a generic slot, so onClick reads it without
        // a cast. It is never null-checked and reaches showCallDialog as given.
        this.text = phone;
        this.$third = supplier;
    }

    public CallOrTransportClickListener(CarRentalDetailActivity carRentalDetailActivity, String toName, CoordinatePresentationModel coordinatePresentationModel, DateTime dateTime) {
        this.$type = 1;
        this.$first = carRentalDetailActivity;
        this.text = toName;
        this.$second = coordinatePresentationModel;
        this.$third = dateTime;
    }

    public final void onClick(View view) {
        switch (this.$type) {
            case 0:
                ContactCardView contactCardView = (ContactCardView) this.$first;
                FragmentActivity fragmentActivity = (FragmentActivity) this.$second;
                String phone = this.text;
                String supplier = (String) this.$third;
                // Each check throws a NullPointerException naming the captured value, so a null
                // card, activity or supplier fails here before any dialog opens.
                Intrinsics.checkNotNullParameter(contactCardView, "this$0");
                Intrinsics.checkNotNullParameter(fragmentActivity, "$activity");
                Intrinsics.checkNotNullParameter(supplier, "$supplier");
                contactCardView.showCallDialog(fragmentActivity, phone);
                ContactActionListener contactActionListener = contactCardView.getOnClickListener();
                // Without a registered ContactActionListener, the dialog still opens but no click
                // is reported.
                if (contactActionListener != null) {
                    contactActionListener.onLinkClick("call", supplier);
                    return;
                }
                return;
            default:
                CarRentalDetailActivity carRentalDetailActivity = (CarRentalDetailActivity) this.$first;
                String toName = this.text;
                CoordinatePresentationModel coordinatePresentationModel = (CoordinatePresentationModel) this.$second;
                DateTime dateTime = (DateTime) this.$third;
                Intrinsics.checkNotNullParameter(carRentalDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(toName, "$toName");
                Intrinsics.checkNotNullParameter(coordinatePresentationModel, "$toCoordinate");
                Intrinsics.checkNotNullParameter(dateTime, "$dateTime");
                // The destination keeps the given name and copies only latitude and longitude from
                // the presentation model into a CoordinateViewModel.
                PrireTroLocation prireTroLocation = new PrireTroLocation(toName, new CoordinateViewModel(coordinatePresentationModel.getLatitude(), coordinatePresentationModel.getLongitude()));
                PrireTroAddType prireTroAddType = PrireTroAddType.AddNew;
                Intrinsics.checkNotNullParameter(prireTroAddType, "addType");
                Intent intent = new Intent().setClass(carRentalDetailActivity, PrireTroActivity.class);
                Intrinsics.checkNotNullExpressionValue(intent, "Intent().setClass(contex\u2026portActivity::class.java)");
                // The cast selects the Parcelable overload of putExtra, so the start location is
                // stored as an explicit null instead of the call being ambiguous.
                intent.putExtra("fromLocation", (Parcelable) null);
                intent.putExtra("toLocation", prireTroLocation);
                // The DateTime becomes nextTimelineItemStartDateTime; it was checked non-null
                // above.
                intent.putExtra("nextTimelineItemStartDateTime", dateTime);
                intent.putExtra("addType", prireTroAddType);
                IntentLauncher.launch(carRentalDetailActivity, intent);
                // Tracking happens after the launch call, so an exception thrown by
                // IntentLauncher.launch would skip the analytics event.
                carRentalDetailActivity.getAnalyticsRepo().track(UiEvent.CarRental.AddPrireTroTapped.INSTANCE);
                return;
        }
    }
}
