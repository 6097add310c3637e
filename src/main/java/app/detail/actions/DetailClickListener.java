/*
 * Handles a click on one of three detail screens, with kind choosing the screen's action and
 * fixing which runtime types host and extra must have. Kinds 0 and 1 open PrireTroActivity to add
 * a new entry whose destination is the named coordinate and whose start time is the DateTime in
 * extra, then track an analytics event. Any other kind tracks an event and shows an AddressDialog
 * built from the name, the coordinate and the AddressPresentationModel in extra. A host or extra
 * of the wrong type is only caught, as a ClassCastException, when the click happens.
 */
package app.detail.actions;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import address.dialog.AddressDialog;
import app.base.BaseTransitionActivity;
import kotlin.jvm.internal.Intrinsics;
import app.icons.AppHelper;
import app.presentation.AddressPresentationModel;
import app.presentation.CoordinatePresentationModel;
import app.timeline7.UiEvent;
import app.travel.mapping.TravelMapper;

import com.ixsatix.travel.mobileui.details.meeting.MeetingDetailActivity;
import com.ixsatix.travel.mobileui.details.place.PlaceDetailActivity;
import com.ixsatix.travel.mobileui.details.train.TrainDetailActivity;
import com.ixsatix.travel.mobileui.prireTro.PrireTroActivity;
import com.ixsatix.travel.mobileui.prireTro.PrireTroAddType;
import com.ixsatix.travel.mobileui.prireTro.model.PrireTroLocation;
import com.ixsatix.travel.mobileui.model.CoordinateViewModel;

import org.joda.time.DateTime;

import pagetransform.IntentLauncher;

public final class DetailClickListener implements View.OnClickListener {
    // 0: meeting detail, 1: place detail, otherwise: train detail
    public final int kind;
    /**
     * Activity the click acts on; it is stored as Object and cast in onClick, so it must be a
     * MeetingDetailActivity for kind 0, a PlaceDetailActivity for kind 1 and a TrainDetailActivity
     * otherwise.
     */
    public final Object host;
    public final String toName;
    public final CoordinatePresentationModel toCoordinate;
    /**
     * A DateTime for kinds 0 and 1 and an AddressPresentationModel for every other kind; its type
     * is only checked when onClick casts it.
     */
    public final Object extra;

    /**
     * The last argument becomes kind; nothing here checks that host and extra match it.
     */
    public DetailClickListener(BaseTransitionActivity host, String toName, CoordinatePresentationModel coordinate, Object extra, int i) {
        this.kind = i;
        this.host = host;
        this.toName = toName;
        this.toCoordinate = coordinate;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MeetingDetailActivity this$0 = (MeetingDetailActivity) this.host;
                String name = this.toName;
                CoordinatePresentationModel coordinate = this.toCoordinate;
                DateTime dateTime = (DateTime) this.extra;
                // These checks throw if any captured value is null, before any Intent is built or
                // any event is tracked.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(name, "$toName");
                Intrinsics.checkNotNullParameter(coordinate, "$toCoordinate");
                Intrinsics.checkNotNullParameter(dateTime, "$dateTime");
                // Copies latitude and longitude into the view model that PrireTroActivity receives
                // as its destination.
                PrireTroLocation toLocation = new PrireTroLocation(name, new CoordinateViewModel(coordinate.getLatitude(), coordinate.getLongitude()));
                PrireTroAddType addType = PrireTroAddType.AddNew;
                Intrinsics.checkNotNullParameter(addType, "addType");
                Intent intent = new Intent().setClass(this$0, PrireTroActivity.class);
                Intrinsics.checkNotNullExpressionValue(intent, "Intent().setClass(contex\u2026portActivity::class.java)");
                // fromLocation is put as an explicit null, so the Intent carries the key but no
                // origin.
                intent.putExtra("fromLocation", (Parcelable) null);
                intent.putExtra("toLocation", toLocation);
                intent.putExtra("nextTimelineItemStartDateTime", dateTime);
                intent.putExtra("addType", addType);
                IntentLauncher.launch(this$0, intent);
                // Tracking runs after the launch call, so if the launch throws, no event is
                // recorded.
                this$0.getAnalyticsRepo().track(UiEvent.RouteNoticeEvent.SortDescending.INSTANCE);
                return;
            case 1:
                PlaceDetailActivity this$02 = (PlaceDetailActivity) this.host;
                String name2 = this.toName;
                CoordinatePresentationModel coordinate2 = this.toCoordinate;
                DateTime dateTime2 = (DateTime) this.extra;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(name2, "$toName");
                Intrinsics.checkNotNullParameter(coordinate2, "$toCoordinate");
                Intrinsics.checkNotNullParameter(dateTime2, "$dateTime");
                // Builds the same Intent as kind 0; only the host type and the tracked event
                // differ.
                PrireTroLocation toLocation2 = new PrireTroLocation(name2, new CoordinateViewModel(coordinate2.getLatitude(), coordinate2.getLongitude()));
                PrireTroAddType addType2 = PrireTroAddType.AddNew;
                Intrinsics.checkNotNullParameter(addType2, "addType");
                Intent intent2 = new Intent().setClass(this$02, PrireTroActivity.class);
                Intrinsics.checkNotNullExpressionValue(intent2, "Intent().setClass(contex\u2026portActivity::class.java)");
                intent2.putExtra("fromLocation", (Parcelable) null);
                intent2.putExtra("toLocation", toLocation2);
                intent2.putExtra("nextTimelineItemStartDateTime", dateTime2);
                intent2.putExtra("addType", addType2);
                IntentLauncher.launch(this$02, intent2);
                this$02.getAnalyticsRepo().track(UiEvent.RoutePriceEvent.SourceRemoved.INSTANCE);
                return;
            default:
                TrainDetailActivity this$03 = (TrainDetailActivity) this.host;
                String name3 = this.toName;
                CoordinatePresentationModel coordinate3 = this.toCoordinate;
                AddressPresentationModel address = (AddressPresentationModel) this.extra;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullParameter(name3, "$name");
                Intrinsics.checkNotNullParameter(coordinate3, "$coordinate");
                Intrinsics.checkNotNullParameter(address, "$address");
                // Unlike kinds 0 and 1, the event is tracked before the dialog, so it is recorded
                // even when coordinateMapper is unset.
                this$03.getAnalyticsRepo().track(UiEvent.Ordering.Store.INSTANCE);
                TravelMapper travelMapper = this$03.coordinateMapper;
                // coordinateMapper is a late-initialised property; if it has not been set yet, the
                // click throws UninitializedPropertyAccessException instead of showing the dialog.
                if (travelMapper != null) {
                    // The dialog text comes from the address line, postal code, city and country,
                    // passed in that order to AppHelper.joinNonEmptyLines.
                    AddressDialog.show(this$03, name3, travelMapper.toCoordinateViewModel(coordinate3), AppHelper.joinNonEmptyLines(address.getAddressLine1(), address.getPostalCode(), address.getCity(), address.getCountry()));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("coordinateMapper");
                    throw null;
                }
        }
    }
}
