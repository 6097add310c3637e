/*
 * Maps one integer selector to one of nineteen click handlers, so a single listener class can
 * serve navigation, detail screens, adapters and timeline view holders. The constructor stores a
 * target, an argument and the selector; onClick switches on the selector, casts target and
 * argument to the types that branch expects, and then acts on them. Most branches either forward
 * to a listener or presenter held by the target, or build an Intent and start an activity. Many
 * branches also record a UiEvent through the target's analytics tracker. Any selector outside 0 to
 * 18 falls through to the transport-price branch.
 */
package app.clicklisteners;

import actionable.menu.AnalyticsPresenter;
import actionable.menu.BannerAdapter;
import app.presentation.CoordinatePresentationModel;
import app.home.viewholders.TimelineImageViewHolder;
import app.home.viewholders.CuttedCornerCardViewHolder;
import app.home.viewholders.TextChevronViewHolder;
import app.home.viewholders.TimelineTimeViewHolder;
import app.isos.assistance.AssistanceCenterAdapter;
import kotlin.jvm.internal.Ref;
import app.map.callbacks.TransportPricesAdapter;
import app.messages.list.MessageAdapter;
import pagetransform.IntentLauncher;
import app.placedetails.PlaceDetailsPresentationModel;
import promotion.slice.PromotionSliceButton;
import promotion.slice.PromotionSliceSearchBar;
import app.promotion.ui.PromotionAdapter;
import app.promotion.viewholders.ButtonViewHolder;
import app.promotion.viewholders.ClickableTextHolder;
import app.timeline4.TimelineActionableAnalyticsModel;
import app.timeline4.TimelineAnalyticsModel;
import app.timeline6.ActionViewModel;
import app.timeline6.BannerViewModel;
import app.timeline6.ZentaRelViewModel;
import app.timeline6.LegacyBannerViewModel;
import app.timeline6.TimelineActionableCardViewModel;
import app.timeline6.TimelineSliceImageViewModel;
import app.timeline6.TimelineSliceTime;
import app.timeline7.UiEvent;
import trip.share.ShareableTripItemViewModel;
import triplist.TripListPresenter;

import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.PopupMenu;
import androidx.navigation.NavController;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.ixsatix.mcdonalds.travel.R;
import com.ixsatix.travel.mobileui.details.carrental.CarRentalDetailActivity;
import com.ixsatix.travel.mobileui.details.carservice.CarServiceDetailActivity;
import com.ixsatix.travel.mobileui.details.flight.FlightDetailActivity;
import com.ixsatix.travel.mobileui.details.place.PlaceDetailActivity;
import com.ixsatix.travel.mobileui.details.train.TrainDetailActivity;
import com.ixsatix.travel.mobileui.details.trips.edit.TripEditActivity;
import com.ixsatix.travel.mobileui.discover.DiscoverActivity;
import com.ixsatix.travel.mobileui.map.MapFullscreenActivity;
import com.ixsatix.travel.mobileui.messages.model.MessageViewModel;
import com.ixsatix.travel.mobileui.fenvovio.FenvoVioActivity;
import com.dalretec.roadmap.data.isos.ListSuggestion;
import com.dalretec.roadmap.data.transport.models.TransportPrice;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.joda.time.LocalDate;

/**
 * Click listener that runs one of several actions, chosen by {@code kind}, on the given target and argument.
 */
public final class MultiActionClickListener implements View.OnClickListener {
	/**
	 * Selects the branch in onClick. Values 0 to 18 have their own cases, and any other value runs
	 * the default branch, so the caller must pair it with a target and argument of the types that
	 * branch casts to.
	 */
	public final int kind;
	/**
	 * Usually the object that owns the listener or presenter the branch calls. In case 3 it is
	 * instead the phone number string.
	 */
	public final Object target;
	public final Object argument;

	public MultiActionClickListener(final Object target, final Object argument, final int kind) {
		this.kind = kind;
		this.target = target;
		this.argument = argument;
	}

	/**
	 * The casts run on each click, so a selector paired with the wrong target or argument types
	 * fails only when the view is tapped, with a ClassCastException.
	 */
	@Override public final void onClick(final View view) {
		switch (kind) {
			case 0: {
				final NavController navController = (NavController) this.target;
				final AppBarConfiguration navConfig = (AppBarConfiguration)argument;
				// Returns to the previous destination, or performs the navigate-up behaviour
				// defined by the AppBarConfiguration when there is no back stack entry.
				NavigationUI.navigateUp(navController, navConfig);
				break;
			}
			case 1: {
				final AssistanceCenterAdapter self = (AssistanceCenterAdapter) this.target;
				final ListSuggestion item = (ListSuggestion) this.argument;
				// The listener is optional, so a tap on an adapter with no listener set does
				// nothing.
				if (self.getActionListener() != null) {
					self.getActionListener().onActionSelected(item.getId());
				}
				break;
			}
			case 2: {
				CarRentalDetailActivity self = (CarRentalDetailActivity) target;
				final CoordinatePresentationModel coordinate = (CoordinatePresentationModel) this.argument;
				double latitude = coordinate.getLatitude();
				double longitude = coordinate.getLongitude();
				Intent intent = new Intent().setClass(self, MapFullscreenActivity.class);
				// Throws a NullPointerException that quotes the source expression if the value is
				// null.
				Intrinsics.checkNotNullExpressionValue(intent, "Intent().setClass(activi…reenActivity::class.java)");
				// The map screen reads the coordinate from the "latitude" and "longitude" extras
				// as doubles.
				intent.putExtra("latitude", latitude);
				intent.putExtra("longitude", longitude);
				// The activity is started before the tap is tracked, so an exception from
				// startActivity stops the event from being recorded.
				self.startActivity(intent);
				self.getAnalyticsRepo().track(UiEvent.JourneyState.Rank.INSTANCE);
				break;
			}
			case 3: {
				// Target and argument are in the reverse order compared with the other branches.
				// The string here is the phone number and the activity is the argument.
				String phoneNumber = (String) this.target;
				CarServiceDetailActivity self = (CarServiceDetailActivity) this.argument;
				// The dial Intent needs a tel: URI. For example, "5551234" becomes "tel:5551234".
				String phone = "tel:" + phoneNumber;
				Intent intent = new Intent("android.intent.action.DIAL", Uri.parse(phone));
				IntentLauncher.launch(self, intent);
				self.getAnalyticsRepo().track(UiEvent.Filter2.Skip.INSTANCE);
				break;
			}
			case 4: {
				FlightDetailActivity self = (FlightDetailActivity) this.target;
				final CoordinatePresentationModel coordinate = (CoordinatePresentationModel) this.argument;
				double latitude = coordinate.getLatitude();
				double longitude = coordinate.getLongitude();
				Intent intent = new Intent().setClass(self, DiscoverActivity.class);
				Intrinsics.checkNotNullExpressionValue(intent, "Intent().setClass(contex…overActivity::class.java)");
				// Hides the discover screen's bottom bar when it is opened from a detail page.
				intent.putExtra("showBottomBar", false);
				intent.putExtra("latitude", latitude);
				intent.putExtra("longitude", longitude);
				IntentLauncher.launch(self, intent);
				self.getAnalyticsRepo().track(UiEvent.QueryState.ItemArchived.INSTANCE);
				break;
			}
			case 5: {
				PlaceDetailActivity self = (PlaceDetailActivity) this.target;
				PlaceDetailsPresentationModel placeItem = (PlaceDetailsPresentationModel) this.argument;
				// Here the tap is tracked before the place is handed to the presenter, which is
				// the reverse of the map branches.
				self.getAnalyticsRepo().track(UiEvent.RoutePriceEvent.SourceDismissed.INSTANCE);
				self.getPlacePresenter().selectPlace(placeItem);
				break;
			}
			case 6: {
				TrainDetailActivity self = (TrainDetailActivity) this.target;
				final CoordinatePresentationModel coordinate = (CoordinatePresentationModel) this.argument;
				double latitude = coordinate.getLatitude();
				double longitude = coordinate.getLongitude();
				Intent intent = new Intent().setClass(self, DiscoverActivity.class);
				Intrinsics.checkNotNullExpressionValue(intent, "Intent().setClass(contex…overActivity::class.java)");
				intent.putExtra("showBottomBar", false);
				intent.putExtra("latitude", latitude);
				intent.putExtra("longitude", longitude);
				IntentLauncher.launch(self, intent);
				self.getAnalyticsRepo().track(UiEvent.Ordering.Check.INSTANCE);
				break;
			}
			case 7: {
				final TripEditActivity self6 = (TripEditActivity) this.target;
				final String tripId = (String) this.argument;
				// The trip id travels with the save event so the analytics record names the trip.
				self6.getAnalyticsRepo().track((UiEvent)(new UiEvent.SaveButtonEvent.SaveButtonTapped(tripId)));
				self6.getTripPresenter().saveTrip();
				break;
			}
			case 8: {
				final TripEditActivity self6 = (TripEditActivity) this.target;
				final LocalDate date = (LocalDate) this.argument;
				self6.getTripPresenter().onStartDateSelected(date);
				break;
			}
			case 9: {
				MessageAdapter.ViewHolder self2 = (MessageAdapter.ViewHolder) this.target;
				MessageViewModel messageModel = (MessageViewModel) this.argument;
				MessageAdapter.MessageActionListener listener = self2.getListener();
				// A tap is dropped when the view holder has no message listener.
				if (listener != null) {
					listener.onItemClicked(messageModel);
				}
				break;
			}
			case 10: {
				ButtonViewHolder self2 = (ButtonViewHolder) this.target;
				PromotionSliceButton t = (PromotionSliceButton) this.argument;
				PromotionAdapter.DeepLinkClickListener listener = self2.listener;
				if (listener != null) {
					listener.onDeepLinkClick(t.getDeeplink());
				}
				break;
			}
			case 11: {
				ClickableTextHolder self2 = (ClickableTextHolder) this.target;
				PromotionSliceSearchBar t = (PromotionSliceSearchBar) this.argument;
				ClickableTextHolder.ClickListener listener = self2.listener;
				// Unlike the neighbouring branches, the listener is called without a null check.
				listener.onClick(t);
				break;
			}
			case 12: {
				FenvoVioActivity self3 = (FenvoVioActivity) this.target;
				// The list lives in a Kotlin Ref wrapper, so the value read here is whatever
				// element holds at click time, not at the time the listener was built.
				Ref.ObjectRef itemList = (Ref.ObjectRef) this.argument;
				TripListPresenter tripListPresenter = self3.getFenvoVioPresenter();
				Iterable iterable = (Iterable) itemList.element;
				// The capacity is the collection's size when element is a Collection; for any
				// other Iterable it falls back to 10.
				ArrayList<String> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
				// Each element must be a ShareableTripItemViewModel. Only their trip item ids are
				// passed on, in iteration order.
				for (ShareableTripItemViewModel it : (Iterable<ShareableTripItemViewModel>) iterable) {
					list.add(it.getTripItemId());
				}
				tripListPresenter.searchTrips(list);
				self3.getAnalyticsRepo().track((UiEvent)UiEvent.Status2.Accepted.INSTANCE);
				break;
			}
			case 13: {
				TextChevronViewHolder self7 = (TextChevronViewHolder) this.target;
				final ZentaRelViewModel t = (ZentaRelViewModel) this.argument;
				TimelineAnalyticsModel analytics = t.getAnalyticsModel();
				// The event carries the item type, title and upcoming flag, and it is sent before
				// the chevron listener runs.
				self7.getTracker().track(new UiEvent.ActionableEvent.ZentaRelTapped(analytics.getTimelineItemType(), t.getAnalyticsTitle(),
						analytics.isUpcoming()));
				TextChevronViewHolder.ChevronClickListener chevronClickListener = self7.getListener();
				if (chevronClickListener != null) {
					chevronClickListener.onChevronClick(t.getAction());
				}
				break;
			}
			case 14: {
				TimelineImageViewHolder self7 = (TimelineImageViewHolder) this.target;
				TimelineSliceImageViewModel t = (TimelineSliceImageViewModel) this.argument;
				TimelineAnalyticsModel analytics = t.getAnalyticsModel();
				// A tap on an image slice is only recorded. The three nulls leave the event's
				// optional fields empty, and nothing else happens.
				self7.analyticsTracker.track(new UiEvent.ActionableEvent.TimelineUntappableTapped(analytics.getTimelineItemType(), analytics.isUpcoming(), null, null, null));
				break;
			}
			case 15: {
				CuttedCornerCardViewHolder self7 = (CuttedCornerCardViewHolder) this.target;
				LegacyBannerViewModel t = (LegacyBannerViewModel) this.argument;
				// Tracking runs whether or not a listener is attached. Only the action dispatch
				// depends on it.
				self7.analyticsTracker.track((UiEvent)(new UiEvent.ActionableEvent.LegacyBannerTapped(t.getAnalyticsModel().getTimelineItemType())));
				CuttedCornerCardViewHolder.CardActionListener cardListener = self7.listener;
				if (cardListener != null) {
					cardListener.onActionSelected(t.getAction());
				}
				break;
			}
			case 16: {
				TimelineTimeViewHolder self4 = (TimelineTimeViewHolder) this.target;
				TimelineSliceTime t = (TimelineSliceTime) this.argument;
				TimelineAnalyticsModel analytics = t.getAnalyticsModel();
				self4.getTracker().track(new UiEvent.ActionableEvent.TimelineShortcutButtonTapped(analytics.getTimelineItemType(),
						analytics.isUpcoming(), null, null));
				// The popup is anchored to the actionView image inside the holder's container
				// view.
				PopupMenu popup = new PopupMenu(self4.itemView.getContext(), (ImageView) self4.getContainerView().findViewById(R.id.actionView));
				Menu menu = popup.getMenu();

				// The running index becomes each menu item's id and order. For example, three
				// actions get ids 0, 1 and 2, which the menu callback can use to look up the
				// chosen action.
				int position = 0;
				Iterator<ActionViewModel> actions = t.getActions().iterator();

				// Adds one menu entry per action and tracks each as shown
				while(true) {
					if (!actions.hasNext()) {
						// The click callback is given the slice and the holder along with its own
						// selector. The menu is shown only after every action has been added and
						// tracked.
						popup.setOnMenuItemClickListener(new CallbackAdapter(t, self4, 3));
						popup.show();
						break;
					}

					ActionViewModel action = actions.next();
					int i = position++;
					// The index goes negative only if it wraps past Integer.MAX_VALUE. In that
					// case Kotlin's overflow error is thrown instead of adding an item with a
					// negative id.
					if (i < 0) {
						CollectionsKt.throwIndexOverflow();
					}

					TimelineAnalyticsModel actionAnalytics = t.getAnalyticsModel();
					// One "shown" event is recorded per action when the menu is built, not when
					// the user picks an item.
					self4.getTracker().track(new UiEvent.ActionableEvent.TimelineShortcutShown(actionAnalytics.getTimelineItemType(), action.getType().getAnalyticsEvent().getAction(), actionAnalytics.isUpcoming()));
					menu.add(0, i, i, (CharSequence)action.getTitle());
				}
				break;
			}
			case 17: {
				final BannerAdapter self9 = (BannerAdapter) this.target;
				final BannerViewModel.BannerItem banner = (BannerViewModel.BannerItem) this.argument;
				final BannerViewModel priteTro = self9.getPriteTro();
				// The tap is tracked only when both priteTro and its analytics model are
				// present. The banner listener is called in either case.
				if (priteTro != null) {
					final TimelineAnalyticsModel analytics = priteTro.getAnalyticsModel();
					if (analytics != null) {
						// A null banner type is sent as the empty string.
						self9.analyticsRepo.track((UiEvent) (new UiEvent.ActionableEvent.HiFidBannerTapped(banner.getBannerType() != null ? banner.getBannerType() : "", analytics.isUpcoming())));
					}
				}
				if (self9.getListener() != null) {
					self9.getListener().onBannerTapped(banner.getLink());
				}
				break;
			}
			case 18: {
				TimelineActionableCardViewModel self8 = (TimelineActionableCardViewModel) this.target;
				AnalyticsPresenter self9 = (AnalyticsPresenter) this.argument;
				final TimelineActionableAnalyticsModel analytics = self8.getAnalyticsModel();
				// The event records the item type, actionable type and upcoming flag before the
				// listener gets the card's kind.
				self9.tracker.track((UiEvent) (new UiEvent.ActionableEvent.ActionableGoToButtonTapped(analytics.getTimelineItemType(), analytics.getActionableType(), analytics.isUpcoming())));
				if (self9.listener != null) {
					self9.listener.onActionTapped(self8.getKind());
				}
				break;
			}
			default: {
				// Any selector above 18, and any negative one, lands here. The price is passed to
				// the adapter's onPriceClick function.
				TransportPricesAdapter self5 = (TransportPricesAdapter)this.target;
				TransportPrice price = (TransportPrice)this.argument;
				self5.onPriceClick.invoke(price);
				break;
			}
		}
	}
}
