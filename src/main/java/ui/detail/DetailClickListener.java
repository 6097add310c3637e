/*
 * One click listener class serves three detail screens. classId picks the branch, target is the
 * screen, and name, coordinate and value are the data the screen captured when it built the
 * listener. Branch 0 starts PrireTroActivity with the place as the destination. Branch 1, and any
 * other id, opens an address dialog. Each branch also tracks a UI event through the screen's
 * analytics repository. The fields are fixed at construction, so a given listener always takes the
 * same branch.
 */
package ui.detail;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import address.dialog.AddressDialog;
import app.base.BaseTransitionActivity;
import app.presentation.CoordinatePresentationModel;
import app.timeline7.UiEvent;
import app.travel.mapping.TravelMapper;

import com.ixsatix.travel.mobileui.details.carrental.CarRentalDetailActivity;
import com.ixsatix.travel.mobileui.details.meeting.MeetingDetailActivity;
import com.ixsatix.travel.mobileui.details.place.PlaceDetailActivity;
import com.ixsatix.travel.mobileui.prireTro.PrireTroActivity;
import com.ixsatix.travel.mobileui.prireTro.PrireTroAddType;
import com.ixsatix.travel.mobileui.prireTro.model.PrireTroLocation;
import com.ixsatix.travel.mobileui.model.CoordinateViewModel;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;

import pagetransform.IntentLauncher;

public final class DetailClickListener implements View.OnClickListener {
    // Selects which detail screen this listener serves.
    public final int classId;
    public final Object target;
    public final Object value;
    public final String name;
    public final CoordinatePresentationModel coordinate;

    /**
     * classId, target and value must agree. Id 0 needs a CarRentalDetailActivity and a DateTime,
     * id 1 a MeetingDetailActivity and a String, and any other id a PlaceDetailActivity and a
     * String. A mismatch shows up only on click, as a ClassCastException.
     */
    public DetailClickListener(BaseTransitionActivity baseTransitionActivity, String name, CoordinatePresentationModel coordinatePresentationModel, Object value, int classId) {
        this.classId = classId;
        this.target = baseTransitionActivity;
        this.name = name;
        this.coordinate = coordinatePresentationModel;
        this.value = value;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (classId) {
            case 0: {
                CarRentalDetailActivity carRentalDetailActivity = (CarRentalDetailActivity) this.target;
                String toName = this.name;
                CoordinatePresentationModel toCoordinate = this.coordinate;
                DateTime dateTime = (DateTime) this.value;
                // These checks run before any screen opens or any event is tracked, so a null
                // name, coordinate or value stops the click before any action starts.
                Intrinsics.checkNotNullParameter(carRentalDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(toName, "$toName");
                Intrinsics.checkNotNullParameter(toCoordinate, "$toCoordinate");
                Intrinsics.checkNotNullParameter(dateTime, "$dateTime");
                // The destination is built from name and coordinate. Latitude and longitude are
                // copied straight into a new CoordinateViewModel here, not converted through the
                // activity's mapper as the other branches do.
                PrireTroLocation prireTroLocation = new PrireTroLocation(toName, new CoordinateViewModel(toCoordinate.getLatitude(), toCoordinate.getLongitude()));
                PrireTroAddType addType = PrireTroAddType.AddNew;
                Intrinsics.checkNotNullParameter(addType, "addType");
                Intent intent = new Intent().setClass(carRentalDetailActivity, PrireTroActivity.class);
                Intrinsics.checkNotNullExpressionValue(intent, "Intent().setClass(contex…portActivity::class.java)");
                // The cast picks the Parcelable overload of putExtra so that the null compiles
                // unambiguously. No origin is given, only the destination.
                intent.putExtra("fromLocation", (Parcelable) null);
                intent.putExtra("toLocation", prireTroLocation);
                // dateTime is passed as the start of the next timeline item, and AddNew is passed
                // as the add type.
                intent.putExtra("nextTimelineItemStartDateTime", dateTime);
                intent.putExtra("addType", addType);
                IntentLauncher.start(carRentalDetailActivity, intent);
                carRentalDetailActivity.getAnalyticsRepo().track(UiEvent.JourneyState.Show.INSTANCE);
                return;
            }
            case 1: {
                MeetingDetailActivity meetingDetailActivity = (MeetingDetailActivity) this.target;
                String name = this.name;
                CoordinatePresentationModel coordinate = this.coordinate;
                String address = (String) this.value;
                Intrinsics.checkNotNullParameter(meetingDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(name, "$name");
                Intrinsics.checkNotNullParameter(coordinate, "$coordinate");
                Intrinsics.checkNotNullParameter(address, "$address");
                TravelMapper coordinateMapper = meetingDetailActivity.coordinateMapper;
                // If Intrinsics.throwUninitializedPropertyAccessException returns, throw null raises a NullPointerException, so the dialog never
                // opens without a mapper.
                if (coordinateMapper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("coordinateMapper");
                    throw null;
                }
                AddressDialog.show(meetingDetailActivity, name, coordinateMapper.toCoordinateViewModel(coordinate), address);
                meetingDetailActivity.getAnalyticsRepo().track(UiEvent.RouteNoticeEvent.SortApplied.INSTANCE);
                return;
            }
            // This branch runs for every classId other than 0 and 1, not only for 2.
            default: {
                PlaceDetailActivity placeDetailActivity = (PlaceDetailActivity) this.target;
                String name = this.name;
                CoordinatePresentationModel coordinate = this.coordinate;
                String address = (String) this.value;
                Intrinsics.checkNotNullParameter(placeDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(name, "$name");
                Intrinsics.checkNotNullParameter(coordinate, "$coordinate");
                Intrinsics.checkNotNullParameter(address, "$address");
                // Here the event is tracked before the mapper check, so it is recorded even when
                // the mapper is missing. In the meeting branch, tracking comes after the dialog.
                placeDetailActivity.getAnalyticsRepo().track(UiEvent.RoutePriceEvent.SourcePinned.INSTANCE);
                TravelMapper coordinateMapper = placeDetailActivity.coordinateMapper;
                if (coordinateMapper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("coordinateMapper");
                    throw null;
                }
                AddressDialog.show(placeDetailActivity, name, coordinateMapper.toCoordinateViewModel(coordinate), address);
                return;
            }
        }
    }
}
