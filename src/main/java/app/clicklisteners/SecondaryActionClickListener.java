/*
 * Maps an integer selector to one of seventeen click handlers for navigation, segmented buttons,
 * contact, country, menu and message lists, promotion items, timeline view holders and transport
 * lists. The constructor stores a target, an argument and the selector; onClick switches on the
 * selector, casts both objects to the types that case expects, and then acts on them. Most
 * branches call a listener, callback function or presenter owned by the target, and some first
 * record a UiEvent or start a map or discover activity. Any selector outside 0 to 15 runs the
 * route-click branch.
 */
package app.clicklisteners;

import app.presentation.CoordinatePresentationModel;
import app.contact.ui.ContactLogoAdapter;
import app.contact2.ContactPresentationModel;
import app.country.CountryAdapter;
import app.home.viewholders.ActionItemViewHolder;
import app.home.viewholders.CuttedCornerCardViewHolder;
import app.home.viewholders.SnoozeViewHolder;
import app.home.viewholders.TimelineTimeViewHolder;
import app.home.viewholders.TransportTimelineViewHolder;
import app.mapping4.TransportSegmentAdapter;
import app.menu3.MenuItemViewModel;
import app.messages.list.MessageAdapter;
import app.promotion.binding.SegmentedButtonHolder;
import promotion.slice.PromotionSliceListItem;
import app.promotion.ui.PromotionAdapter;
import app.promotion.viewholders.DetailedItemViewHolder;
import app.timeline4.TimelineAnalyticsModel;
import app.timeline6.ActionViewModel;
import app.timeline6.ButtonViewModel;
import app.timeline6.RoundedTimeViewModel;
import app.timeline6.LegacyBannerViewModel;
import app.timeline6.TimelineSliceIconChainViewModel;
import app.timeline6.TimelineSliceTime;
import app.timeline7.UiEvent;
import transport.overview.RoutesAdapter;
import ui.component.SegmentedButtonViewModel;
import menu.ui.MenuAdapter;
import pagetransform.IntentLauncher;

import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.PopupMenu;
import androidx.navigation.NavController;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.ixsatix.mcdonalds.travel.R;
import com.ixsatix.travel.mobileui.details.carrental.CarRentalDetailActivity;
import com.ixsatix.travel.mobileui.details.hotel.HotelDetailActivity;
import com.ixsatix.travel.mobileui.details.place.PlaceDetailActivity;
import com.ixsatix.travel.mobileui.discover.DiscoverActivity;
import com.ixsatix.travel.mobileui.map.MapFullscreenActivity;
import com.ixsatix.travel.mobileui.messages.model.MessageViewModel;
import com.ixsatix.travel.mobileui.views.SwipeRevealLayout;
import com.dalretec.roadmap.data.transport.models.TransportRoute;
import com.dalretec.roadmap.data.transport.models.TransportSegment;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener that runs one of several actions, chosen by {@code kind}, on the given target and argument.
 */
public final class SecondaryActionClickListener implements View.OnClickListener {
	/**
	 * Selects the branch in onClick. Values 0 to 15 have their own cases, and any other value is
	 * treated as a route click.
	 */
	public final int kind;
	public final Object target;
	public final Object argument;

	public SecondaryActionClickListener(final Object target, final Object argument, final int kind) {
		this.kind = kind;
		this.target = target;
		this.argument = argument;
	}

	@Override public final void onClick(final View view) {
		switch (kind) {
			case 0: {
				final NavController navController = (NavController) this.target;
				final AppBarConfiguration navConfig = (AppBarConfiguration) this.argument;
				NavigationUI.navigateUp(navController, navConfig);
				break;
			}
			case 1: {
				SegmentedButtonViewModel.Segment self5 = (SegmentedButtonViewModel.Segment)this.target;
				SegmentedButtonHolder.SegmentAdapter self6 = (SegmentedButtonHolder.SegmentAdapter)this.argument;
				// The segment's own handler runs first and is optional. It runs even when the
				// segment is already selected.
				Function0<Unit> selectionHandler = self5.getSelectionHandler();
				if (selectionHandler != null) {
					selectionHandler.invoke();
				}

				// Selecting a segment marks it selected and all other segments unselected
				if (!self5.getSelected()) {
					// Each segment is compared with the tapped one using equals. For example, if B
					// is tapped in A, B, C, the result is A off, B on, C off, so exactly one
					// segment stays selected.
					Iterable segments = self6.getSegments();
					ArrayList results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(segments, 10));

					for (SegmentedButtonViewModel.Segment segment : (Iterable<SegmentedButtonViewModel.Segment>) segments) {
						segment.setSelected(Intrinsics.areEqual(segment, self5));
						results.add(Unit.INSTANCE);
					}
				}

				// The adapter is refreshed even when the tapped segment was already selected and
				// no flag changed.
				self6.notifyDataSetChanged();
				break;
			}
			case 2: {
				ContactLogoAdapter self2 = (ContactLogoAdapter) this.target;
				ContactPresentationModel.ContactLogo t = (ContactPresentationModel.ContactLogo) this.argument;
				// Both the logo id and its name are passed to the adapter's listener.
				self2.getListener().onItemClick(t.getId(), t.getName());
				break;
			}
			case 3: {
				CountryAdapter self = (CountryAdapter) this.target;
				CountryAdapter.ListItem viewModel = (CountryAdapter.ListItem) this.argument;
				if (self.getListener() != null) {
					// The argument must be the Item subtype of ListItem, because it is cast to
					// Item before the country is read.
					self.getListener().onCountrySelected(((CountryAdapter.ListItem.Item) viewModel).getCountry());
				}
				break;
			}
			case 4: {
				CarRentalDetailActivity self4 = (CarRentalDetailActivity) this.target;
				final CoordinatePresentationModel coordinate = (CoordinatePresentationModel) this.argument;
				double latitude = coordinate.getLatitude();
				double longitude = coordinate.getLongitude();
				Intent intent = new Intent().setClass(self4, MapFullscreenActivity.class);
				Intrinsics.checkNotNullExpressionValue(intent, "Intent().setClass(activi…reenActivity::class.java)");
				intent.putExtra("latitude", latitude);
				intent.putExtra("longitude", longitude);
				self4.startActivity(intent);
				// Unlike case 6, this branch tracks the tap after the map activity has been
				// started.
				self4.getAnalyticsRepo().track(UiEvent.JourneyState.Split.INSTANCE);
				break;
			}
			case 5: {
				HotelDetailActivity self4 = (HotelDetailActivity) target;
				final CoordinatePresentationModel coordinate = (CoordinatePresentationModel) argument;
				double latitude = coordinate.getLatitude();
				double longitude = coordinate.getLongitude();
				Intent intent = new Intent().setClass(self4, DiscoverActivity.class);
				Intrinsics.checkNotNullExpressionValue(intent, "Intent().setClass(contex…overActivity::class.java)");
				// Hides the discover screen's bottom bar and passes the hotel coordinate as double
				// extras.
				intent.putExtra("showBottomBar", false);
				intent.putExtra("latitude", latitude);
				intent.putExtra("longitude", longitude);
				IntentLauncher.launch(self4, intent);
				self4.getAnalyticsRepo().track(UiEvent.Action.Collapse.INSTANCE);
				break;
			}
			case 6: {
				PlaceDetailActivity self2 = (PlaceDetailActivity) this.target;
				final CoordinatePresentationModel coordinate = (CoordinatePresentationModel) this.argument;
				self2.getAnalyticsRepo().track(UiEvent.RoutePriceEvent.SourceSaved.INSTANCE);
				double latitude = coordinate.getLatitude();
				double longitude = coordinate.getLongitude();
				Intent intent = new Intent().setClass(self2, MapFullscreenActivity.class);
				Intrinsics.checkNotNullExpressionValue(intent, "Intent().setClass(activi…reenActivity::class.java)");
				intent.putExtra("latitude", latitude);
				intent.putExtra("longitude", longitude);
				self2.startActivity(intent);
				break;
			}
			case 7: {
				MenuAdapter self6 = (MenuAdapter) this.target;
				MenuItemViewModel t = (MenuItemViewModel) this.argument;
				MenuAdapter.OnMenuItemClickListener listener = self6.getListener();
				if (listener != null) {
					listener.onMenuItemClick(t);
				}
				break;
			}
			case 8: {
				MessageAdapter.ViewHolder self2 = (MessageAdapter.ViewHolder) this.target;
				MessageViewModel messageModel = (MessageViewModel) this.argument;
				((SwipeRevealLayout) self2.getContainerView().findViewById(R.id.swipeRevealLayout)).close(true);
				MessageAdapter.MessageActionListener listener2 = self2.getListener();
				if (listener2 != null) {
					listener2.onDeleteClicked(messageModel);
				}
				break;
			}
			case 9: {
				DetailedItemViewHolder self2 = (DetailedItemViewHolder) this.target;
				PromotionSliceListItem t = (PromotionSliceListItem) this.argument;
				PromotionAdapter.DeepLinkClickListener listener2 = self2.listener;
				if (listener2 != null) {
					listener2.onDeepLinkClick(t.getDeepLink());
				}
				break;
			}
			case 10: {
				SnoozeViewHolder self2 = (SnoozeViewHolder) this.target;
				ButtonViewModel t = (ButtonViewModel) this.argument;
				// The button tap is recorded with the item type before the snooze listener, if
				// any, receives the button's action.
				self2.tracker.track((UiEvent) (new UiEvent.ActionableEvent.ButtonTapped(t.getAnalyticsModel().getTimelineItemType())));
				SnoozeViewHolder.SnoozeListener snoozeListener = self2.listener;
				if (snoozeListener != null) {
					snoozeListener.onActionSelected(t.getAction());
				}
				break;
			}
			case 11: {
				TransportTimelineViewHolder self7 = (TransportTimelineViewHolder) this.target;
				TimelineSliceIconChainViewModel t = (TimelineSliceIconChainViewModel) this.argument;
				TimelineAnalyticsModel analytics = t.getAnalyticsModel();
				// A tap on the transport icon chain is only recorded. The three nulls leave the
				// event's optional fields empty.
				self7.analyticsTracker.track(new UiEvent.ActionableEvent.TimelineUntappableTapped(analytics.getTimelineItemType(), analytics.isUpcoming(), null, null, null));
				break;
			}
			case 12: {
				CuttedCornerCardViewHolder self7 = (CuttedCornerCardViewHolder) this.target;
				LegacyBannerViewModel t = (LegacyBannerViewModel) this.argument;
				self7.analyticsTracker.track((UiEvent)(new UiEvent.ActionableEvent.LegacyBannerRemoveTapped(t.getAnalyticsModel().getTimelineItemType())));
				CuttedCornerCardViewHolder.CardActionListener cardListener = self7.listener;
				if (cardListener != null) {
					// The position is read at click time, so it reflects the holder's current
					// layout position rather than its position when bound. It is passed with the
					// banner id for removal handling.
					int position = self7.getLayoutPosition();
					cardListener.onTextSelected(position, t.getBannerId());
				}
				break;
			}
			case 13: {
				ActionItemViewHolder self7 = (ActionItemViewHolder) this.target;
				RoundedTimeViewModel t = (RoundedTimeViewModel) this.argument;
				TimelineAnalyticsModel analytics = t.getAnalyticsModel();
				// Unlike the time-slice popup, this event also carries the analytics reference and
				// name.
				self7.tracker.track(new UiEvent.ActionableEvent.TimelineShortcutButtonTapped(analytics.getTimelineItemType(), analytics.isUpcoming(), analytics.getReference(), analytics.getName()));
				View containerView = self7.getContainerView();
				PopupMenu popup = new PopupMenu(self7.itemView.getContext(), (ImageView) containerView.findViewById(R.id.actionView));
				Menu menu = popup.getMenu();

				// The index is used as both the id and the order of each menu item, so the first
				// action gets id 0. The callback given selector 2 can map the chosen id back to an
				// action.
				int position = 0;
				Iterator<ActionViewModel> actions = t.getActions().iterator();

				// Adds one menu entry per action and tracks each as shown
				while(true) {
					if (!actions.hasNext()) {
						popup.setOnMenuItemClickListener(new CallbackAdapter(t, self7, 2));
						popup.show();
						break;
					}

					ActionViewModel action = actions.next();
					int i = position++;
					// This guards against the index wrapping negative past Integer.MAX_VALUE by
					// throwing Kotlin's overflow error.
					if (i < 0) {
						CollectionsKt.throwIndexOverflow();
					}

					TimelineAnalyticsModel actionAnalytics = t.getAnalyticsModel();
					// Each action records one "shown" event when the popup is built.
					self7.tracker.track(new UiEvent.ActionableEvent.TimelineShortcutShown(actionAnalytics.getTimelineItemType(), action.getType().getAnalyticsEvent().getAction(), actionAnalytics.isUpcoming()));
					menu.add(0, i, i, (CharSequence)action.getTitle());
				}
				break;
			}
			case 14: {
				TimelineTimeViewHolder self7 = (TimelineTimeViewHolder) this.target;
				TimelineSliceTime t = (TimelineSliceTime) this.argument;
				TimelineAnalyticsModel analytics = t.getAnalyticsModel();
				// A tap on the time slice is only recorded and does nothing else.
				self7.getTracker().track(new UiEvent.ActionableEvent.TimelineUntappableTapped(analytics.getTimelineItemType(), analytics.isUpcoming(), null, null, null));
				break;
			}
			case 15: {
				TransportSegmentAdapter self8 = (TransportSegmentAdapter) this.target;
				final TransportSegment segment = (TransportSegment) this.argument;
				// The selection callback runs before tracking. The event name is the enum constant
				// name of the segment's kind.
				self8.getOnSegmentSelected().invoke(segment);
				String kindName = segment.getKind().name();
				self8.tracker.track((UiEvent)(new UiEvent.OldEvent(kindName, "Tapped", "From Transport options details")));
				break;
			}
			default: {
				// Any selector above 15, or a negative one, lands here and passes the route to the
				// adapter's onRouteClick function.
				RoutesAdapter self4 = (RoutesAdapter)this.target;
				TransportRoute route = (TransportRoute)this.argument;
				self4.onRouteClick.invoke(route);
				break;
			}
		}
	}
}
