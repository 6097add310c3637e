package app.isos.assistance;

import android.app.Activity;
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
import com.ixsatix.travel.mobileui.details.trips.edit.TripEditActivity;
import com.ixsatix.travel.mobileui.discover.DiscoverActivity;
import com.ixsatix.travel.mobileui.map.MapFullscreenActivity;
import com.ixsatix.travel.mobileui.messages.model.MessageViewModel;
import com.ixsatix.travel.mobileui.views.RoadmapRoundedButton;
import com.ixsatix.travel.mobileui.views.SwipeRevealLayout;
import com.ixsatix.travel.mobileui.views.actionsheet.ActionSheetActivity;
import com.dalretec.roadmap.data.isos.AssistanceCenter;

import java.util.Iterator;
import java.util.List;

import pagetransform.IntentLauncher;
import ixvinex.IxviNexDialogFragment;
import travel.summary.SummaryCard;
import app.timeline7.UiEvent;
import app.base.BaseToolbarActivity;
import evvenex.EvveNexView;
import app.model3.EvveNexPresentationModel;
import trip.edit.TripEditModel;
import app.messages.list.MessageAdapter;
import app.promotion.viewholders.TitleSubtitleViewHolder;
import promotion.slice.PromotionSliceBanner;
import app.promotion.ui.PromotionAdapter;
import app.home.viewholders.IconContentViewHolder;
import app.home.viewholders.HorizontalListViewHolder;
import app.timeline4.TimelineAnalyticsModel;
import app.timeline4.TimelineActionableAnalyticsModel;
import app.timeline4.TimelineItemType;
import app.timeline6.TransportSuggestionSlice;
import actionable.menu.AnalyticsPresenter;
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
   * The argument order is target, extra, type. In the fields and the switch, target is cast first
   * and extra second.
   */
  public MultiActionClickListener(Object obj, Object obj2, int i) {
    this.type = i;
    this.target = obj;
    this.extra = obj2;
  }

  @Override
  public final void onClick(View view) {
    // Types 0 to 11 have their own case. Every other value is treated as the action sheet cancel
    // button in the default branch.
    switch (this.type) {
      case 0:
        {
          AssistanceCenter assistanceCenter = (AssistanceCenter) this.target;
          Activity activity = (ContactIsosAssistanceActivity) this.extra;
          // ACTION_DIAL with a tel: URI opens the dialer with the number filled in. It does not
          // place the call itself.
          String phoneUri = "tel:" + assistanceCenter.getPhoneNumber();
          activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(phoneUri)));
          return;
        }
      case 1:
        {
          IxviNexDialogFragment fragment = (IxviNexDialogFragment) this.target;
          List cards = (List) this.extra;
          // Only an Integer tag is handled; any other tag makes the tap a no-op. The index selects
          // both the pager page and the card, so cards must be in page order. For tag 2, the pager
          // scrolls to page 2 and cards.get(2) supplies the tracked title. An index beyond the
          // list throws IndexOutOfBoundsException.
          Object tag = view.getTag();
          if (tag instanceof Integer) {
            ViewPager pager = (ViewPager) fragment.findCachedViewById(R.id.viewPager);
            Number number = (Number) tag;
            pager.setCurrentItem(number.intValue(), true);
            SummaryCard card = (SummaryCard) cards.get(number.intValue());
            fragment.getAnalytics().track(new UiEvent.IxviNex.CardTapped(card.getTitle()));
          }
          return;
        }
      case 2:
        {
          MeetingDetailActivity activity = (MeetingDetailActivity) this.target;
          CoordinatePresentationModel coordinate = (CoordinatePresentationModel) this.extra;
          double latitude = coordinate.latitude;
          double longitude = coordinate.longitude;
          // The receiving screen must read the same "latitude" and "longitude" double extras.
          Intent intent = new Intent().setClass(activity, MapFullscreenActivity.class);
          intent.putExtra("latitude", latitude);
          intent.putExtra("longitude", longitude);
          activity.startActivity(intent);
          activity.getAnalytics().track(UiEvent.Meeting.MapTapped.INSTANCE);
          return;
        }
      case 3:
        {
          BaseToolbarActivity activity = (PlaceDetailActivity) this.target;
          String phoneNumber = (String) this.extra;
          activity.getAnalytics().track(UiEvent.Place.PhoneTapped.INSTANCE);
          String phoneUri = "tel:" + phoneNumber;
          IntentLauncher.startActivitySafely(activity, new Intent(Intent.ACTION_DIAL, Uri.parse(phoneUri)));
          return;
        }
      case 4:
        {
          BaseToolbarActivity activity = (TrainDetailActivity) this.target;
          CoordinatePresentationModel coordinate = (CoordinatePresentationModel) this.extra;
          double latitude = coordinate.latitude;
          double longitude = coordinate.longitude;
          // Same coordinate extras as the meeting case, plus showBottomBar set to false for the
          // discover screen.
          Intent intent = new Intent().setClass(activity, DiscoverActivity.class);
          intent.putExtra("showBottomBar", false);
          intent.putExtra("latitude", latitude);
          intent.putExtra("longitude", longitude);
          IntentLauncher.startActivitySafely(activity, intent);
          activity.getAnalytics().track(UiEvent.Train.DiscoverTapped.INSTANCE);
          return;
        }
      case 5:
        {
          EvveNexView safetyView = (EvveNexView) this.target;
          EvveNexPresentationModel item = (EvveNexPresentationModel) this.extra;
          EvveNexView.Listener listener = safetyView.listener;
          if (listener != null) {
            listener.onSubLinkClicked(item);
          }
          return;
        }
      case 6:
        {
          TripEditActivity activity = (TripEditActivity) this.target;
          TripEditModel.TripItem item = (TripEditModel.TripItem) this.extra;
          activity.getPresenter().editItem(item);
          return;
        }
      case 7:
        {
          MessageAdapter.MessageViewHolder holder = (MessageAdapter.MessageViewHolder) this.target;
          MessageViewModel message = (MessageViewModel) this.extra;
          ((SwipeRevealLayout) holder.findCachedViewById(R.id.swipeRevealLayout)).close(true);
          MessageAdapter.Listener listener = holder.listener;
          if (listener != null) {
            listener.onMessageClicked(message);
          }
          return;
        }
      case 8:
        {
          TitleSubtitleViewHolder holder = (TitleSubtitleViewHolder) this.target;
          PromotionSliceBanner banner = (PromotionSliceBanner) this.extra;
          PromotionAdapter.Listener listener = holder.listener;
          if (listener != null) {
            listener.onLinkClicked(banner.link);
          }
          return;
        }
      case 9:
        {
          IconContentViewHolder holder = (IconContentViewHolder) this.target;
          TimelineAnalyticsModel model = (TimelineAnalyticsModel) this.extra;
          holder.analytics.track(new UiEvent.Timeline.ReminderTapped(
              model.itemType, model.itemId, model.tripId, model.title, model.actionType));
          return;
        }
      case 10:
        {
          HorizontalListViewHolder holder = (HorizontalListViewHolder) this.target;
          TransportSuggestionSlice slice = (TransportSuggestionSlice) this.extra;
          // The tap is tracked before the listener check, so it is counted even when nothing
          // handles it.
          holder.analytics.track(new UiEvent.Timeline.ShowAllTapped(
              new TimelineItemType.Button("Show all"), slice.timelineItem.id));
          HorizontalListViewHolder.Listener listener = holder.listener;
          if (listener != null) {
            // slice.route is only read when a listener is present.
            TransportSuggestionSlice.Route route = slice.route;
            listener.onShowAllClicked(route.origin, route.destination, route.departureTime, route.arrivalTime, route.tripId);
          }
          return;
        }
      case 11:
        {
          AnalyticsPresenter presenter = (AnalyticsPresenter) this.target;
          TimelineActionableAnalyticsModel analyticsModel = (TimelineActionableAnalyticsModel) this.extra;
          // Taps are tracked and items are hidden only while expanded. expanded is cleared inside
          // the loop, so it becomes false only when items is non-empty.
          if (presenter.expanded) {
            presenter.analytics.track(new UiEvent.Timeline.ActionableTapped(
                analyticsModel.actionType, analyticsModel.itemType, analyticsModel.itemId));
            Iterator<AnalyticsPresenter.Item> iterator = presenter.items.iterator();
            while (iterator.hasNext()) {
              presenter.setItemHidden(iterator.next(), true);
              presenter.expanded = false;
            }
          }
          return;
        }
      default:
        {
          ActionSheetActivity activity = (ActionSheetActivity) this.target;
          Button cancelButton = (RoadmapRoundedButton) this.extra;
          // After going back, the cancel button's listener is removed, so later taps on it do
          // nothing.
          activity.onBackPressed();
          cancelButton.setOnClickListener(null);
          return;
        }
    }
  }
}
