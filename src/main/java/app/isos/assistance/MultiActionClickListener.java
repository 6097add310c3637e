/*
 * Routes a tap to one of several screen actions using two stored objects. The target is the
 * screen, fragment or holder that acts, and extra is its argument, such as a coordinate, a phone
 * number or a card list. The int code picks a case in onClick, which casts both objects to the
 * types that case expects, so a mismatch shows up as a ClassCastException only when the view is
 * tapped. Several cases both start an activity and record an analytics event on the target.
 */
package app.isos.assistance;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import com.ixsatix.mcdonalds.travel.R;
import com.ixsatix.travel.contact.isos.ContactIsosAssistanceActivity;
import com.ixsatix.travel.mobileui.details.meeting.MeetingDetailActivity;
import com.ixsatix.travel.mobileui.details.place.PlaceDetailActivity;
import com.ixsatix.travel.mobileui.details.train.TrainDetailActivity;
import com.ixsatix.travel.mobileui.discover.DiscoverActivity;
import com.ixsatix.travel.mobileui.map.MapFullscreenActivity;
import com.ixsatix.travel.mobileui.views.RoadmapRoundedButton;
import com.ixsatix.travel.mobileui.views.actionsheet.ActionSheetActivity;
import com.dalretec.roadmap.data.isos.AssistanceCenter;

import java.util.List;

import pagetransform.IntentLauncher;
import ixvinex.IxviNexDialogFragment;
import travel.summary.SummaryCard;
import app.timeline7.UiEvent;
import app.base.BaseToolbarActivity;
import app.home.viewholders.HorizontalListViewHolder;
import app.timeline4.TimelineItemType;
import app.timeline6.TransportSuggestionSlice;
import app.presentation.CoordinatePresentationModel;

/**
 * Click listener shared by several screens; {@code type} selects the action on {@code target},
 * with {@code extra} as its argument.
 */
public final class MultiActionClickListener implements View.OnClickListener {
  public final int type;
  public final Object target;
  public final Object extra;

  /**
   * Arguments run target, extra, code; unlisted codes such as 5 to 9 or 11 fall to the default
   * case, which expects an ActionSheetActivity and a RoadmapRoundedButton.
   */
  public MultiActionClickListener(Object obj, Object obj2, int i) {
    this.type = i;
    this.target = obj;
    this.extra = obj2;
  }

  @Override
  public final void onClick(View view) {
    switch (this.type) {
      case 0:
        {
          AssistanceCenter assistanceCenter = (AssistanceCenter) this.target;
          Activity activity = (ContactIsosAssistanceActivity) this.extra;
          String phoneUri = "tel:" + assistanceCenter.getPhoneNumber();
          try {
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call,
            // so no call permission is needed.
            activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(phoneUri)));
          } catch (ActivityNotFoundException ignored) {
            // no dialer, as on a tablet
          }
          return;
        }
      case 1:
        {
          IxviNexDialogFragment fragment = (IxviNexDialogFragment) this.target;
          List cards = (List) this.extra;
          Object tag = view.getTag();
          // The tapped view's tag holds a position, and the same index selects both the pager page
          // and the card whose topic is tracked. For example, tag 2 shows page 2 and reads
          // cards.get(2). Views without an Integer tag are ignored.
          if (tag instanceof Integer) {
            ViewPager pager = (ViewPager) fragment.requireView().findViewById(R.id.viewPager);
            Number number = (Number) tag;
            pager.setCurrentItem(number.intValue(), true);
            SummaryCard card = (SummaryCard) cards.get(number.intValue());
            fragment.getAnalytics().track(new UiEvent.IxviNex.CardTapped(card.getTopic()));
          }
          return;
        }
      case 2:
        {
          MeetingDetailActivity activity = (MeetingDetailActivity) this.target;
          CoordinatePresentationModel coordinate = (CoordinatePresentationModel) this.extra;
          double latitude = coordinate.getLatitude();
          double longitude = coordinate.getLongitude();
          // The map screen gets the point as latitude and longitude double extras; the event is
          // tracked after the start call.
          Intent intent = new Intent().setClass(activity, MapFullscreenActivity.class);
          intent.putExtra("latitude", latitude);
          intent.putExtra("longitude", longitude);
          activity.startActivity(intent);
          activity.getAnalyticsRepo().track(UiEvent.Meeting.MapTapped.INSTANCE);
          return;
        }
      case 3:
        {
          BaseToolbarActivity activity = (PlaceDetailActivity) this.target;
          String phoneNumber = (String) this.extra;
          // The phone tap is tracked before the dialer intent is built, so it is recorded even if
          // the launch then fails.
          activity.getAnalyticsRepo().track(UiEvent.Place.PhoneTapped.INSTANCE);
          String phoneUri = "tel:" + phoneNumber;
          IntentLauncher.startActivitySafely(activity, new Intent(Intent.ACTION_DIAL, Uri.parse(phoneUri)));
          return;
        }
      case 4:
        {
          BaseToolbarActivity activity = (TrainDetailActivity) this.target;
          CoordinatePresentationModel coordinate = (CoordinatePresentationModel) this.extra;
          double latitude = coordinate.getLatitude();
          double longitude = coordinate.getLongitude();
          Intent intent = new Intent().setClass(activity, DiscoverActivity.class);
          // The Discover screen is told to hide its bottom bar and receives the coordinate as
          // latitude and longitude extras.
          intent.putExtra("showBottomBar", false);
          intent.putExtra("latitude", latitude);
          intent.putExtra("longitude", longitude);
          IntentLauncher.startActivitySafely(activity, intent);
          activity.getAnalyticsRepo().track(UiEvent.Train.DiscoverTapped.INSTANCE);
          return;
        }
      case 10:
        {
          HorizontalListViewHolder holder = (HorizontalListViewHolder) this.target;
          TransportSuggestionSlice slice = (TransportSuggestionSlice) this.extra;
          // The tap is tracked before the listener check, so it is counted even when nothing
          // handles it; it pairs with the "Show all" shown event of the bind.
          holder.getTracker().onActionSelected(new UiEvent.ActionableEvent.TimelineTapped(
              new TimelineItemType.SuggestionAddTransportItem("Show all"), slice.getAnalyticsModel().isUpcoming()));
          HorizontalListViewHolder.ItemListener listener = holder.getListener();
          // Without a listener the tap is only tracked; with one, the route's departure and
          // destination points, their names and the start time are passed on.
          if (listener != null) {
            TransportSuggestionSlice.Route route = slice.getRoute();
            listener.onCoordinatesSelected(route.getDepartureLocation(), route.getDepartureName(),
                route.getDestinationLocation(), route.getDestinationName(), route.getStartDateTime());
          }
          return;
        }
      default:
        {
          ActionSheetActivity activity = (ActionSheetActivity) this.target;
          Button cancelButton = (RoadmapRoundedButton) this.extra;
          // After going back, the cancel button's listener is removed, so a later tap on that
          // button cannot call onBackPressed again.
          activity.onBackPressed();
          cancelButton.setOnClickListener(null);
          return;
        }
    }
  }
}
