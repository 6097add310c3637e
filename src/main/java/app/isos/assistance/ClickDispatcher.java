/*
 * Routes a click to one of fifteen handlers, chosen by the kind value fixed at construction. Each
 * handler casts target and payload to the types its case expects. Cases 0 through 13 each have
 * their own pair, and any other kind falls to the default toggle handler. Handlers forward the
 * payload to an optional listener on the target, start a screen through IntentLauncher, call a
 * presenter, or record an analytics event, and several do tracking plus one of the others. Nothing
 * checks the types when the object is built, so a pair that does not match its kind only fails
 * when a click arrives.
 */
package app.isos.assistance;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.rallelia.ui.PelnoLorAdapter;
import app.home.viewholders.BrandingViewHolder;
import app.home.viewholders.ButtonViewHolder;
import app.home.viewholders.InfoGridViewHolder;
import app.hotel.HotelDetailsPresentationModel;
import app.presentation.CoordinatePresentationModel;
import app.promotion.binding.TextAndBackgroundHolder;
import app.timeline4.TimelineActionableAnalyticsModel;
import app.timeline4.TimelineAnalyticsModel;
import app.timeline6.TimelineSliceDualColumnViewModel;
import app.timeline6.TimelineSliceSingleButtonViewModel;
import app.timeline6.TopDestinationCitySlice;
import app.timeline7.UiEvent;
import app.ui.binding.IconRowBinding;
import actionable.menu.AnalyticsPresenter;

import com.ixsatix.travel.mobileui.details.flight.FlightDetailActivity;
import com.ixsatix.travel.mobileui.details.flight.rallelia.model.PelnoLorGroupViewModel;
import com.ixsatix.travel.mobileui.details.hotel.HotelDetailActivity;
import com.ixsatix.travel.mobileui.details.place.PlaceDetailActivity;
import com.ixsatix.travel.mobileui.details.trips.edit.TripEditActivity;
import com.ixsatix.travel.mobileui.discover.DiscoverActivity;
import com.ixsatix.travel.mobileui.discover.bottomSheet.DiscoverBottomSheet;
import com.ixsatix.travel.mobileui.views.RoadmapImageButton;
import com.ixsatix.travel.mobileui.web.WebActivity;
import com.dalretec.roadmap.data.isos.AssistanceCenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import org.joda.time.LocalDate;

import pagetransform.IntentLauncher;

import travel.toggle.MultiSelectionToggleView;
import travel.toggle.MultiSelectionToggleViewModel;

import trip.edit.TripEditModel;

import ui.component.ChipViewModel;

import kotlin.jvm.internal.Intrinsics;

// Shared click listener; kind selects which target/payload pair is handled.
public final class ClickDispatcher implements View.OnClickListener {
	/**
	 * Object whose listener, presenter, tracker or context the chosen case uses; its runtime type
	 * must match what that case casts to.
	 */
	public final Object target;
	/**
	 * Per-click data handed on by the case, such as a center, URL, date, slice or callback.
	 */
	public final Object payload;
	/**
	 * Values 0 to 13 pick their own case; every other value, negative ones included, runs the
	 * default branch.
	 */
	public final int kind;

	/**
	 * Stores the three values without any check, so a wrong combination is only found when onClick
	 * casts them.
	 */
	public ClickDispatcher(Object target, Object payload, int kind) {
		this.kind = kind;
		this.target = target;
		this.payload = payload;
	}

	@Override
	public final void onClick(View view) {
		switch (kind) {
			case 0: {
				final AssistanceCenterAdapter adapter = (AssistanceCenterAdapter) target;
				final AssistanceCenter center = (AssistanceCenter) payload;
				// checkNotNullParameter throws NullPointerException naming the argument when it is
				// null, so a null adapter or center stops the click before any listener is
				// reached.
				Intrinsics.checkNotNullParameter(adapter, "this$0");
				Intrinsics.checkNotNullParameter(center, "$item");
				// The listener may be unset, and in that case the click has no effect.
				AssistanceCenterCallback assistanceCenterCallback = adapter.getCenterListener();
				if (assistanceCenterCallback != null) {
					assistanceCenterCallback.onCenterSelected(center);
				}
				break;
			}
			case 1: {
				final ChipViewModel chip = (ChipViewModel) target;
				final TextAndBackgroundHolder holder = (TextAndBackgroundHolder) payload;
				Intrinsics.checkNotNullParameter(chip, "$t");
				Intrinsics.checkNotNullParameter(holder, "this$0");
				// Flips the chip's state, for example enabled true becomes false. It is stored
				// before the handler runs, so the handler sees the chip already updated.
				boolean selected = !chip.getEnabled();
				chip.setEnabled(selected);
				Function1<Boolean, Unit> selectedHandler = chip.getSelectedHandler();
				if (selectedHandler != null) {
					selectedHandler.invoke(Boolean.valueOf(selected));
				}
				// The tint is drawn from the chip's enabled flag read again after the handler.
				// That flag equals the flipped value unless the handler changed it.
				holder.applySelectionTint(chip.getEnabled(), (IconRowBinding) holder.getBinding(), chip);
				break;
			}
			case 2: {
				FlightDetailActivity flightDetailActivity = (FlightDetailActivity) target;
				final CoordinatePresentationModel coordinate = (CoordinatePresentationModel) payload;
				Intrinsics.checkNotNullParameter(flightDetailActivity, "this$0");
				Intrinsics.checkNotNullParameter(coordinate, "$coordinate");
				// Both coordinates are read as doubles and sent under the "latitude" and
				// "longitude" keys, so the receiving screen must read them as doubles.
				double latitude = coordinate.getLatitude();
				double longitude = coordinate.getLongitude();
				Intent intent = new Intent().setClass(flightDetailActivity, DiscoverActivity.class);
				Intrinsics.checkNotNullExpressionValue(intent, "Intent().setClass(contex\u2026overActivity::class.java)");
				// The bottom bar is turned off for this launch only; cases 5 and 6 set no such
				// extra.
				intent.putExtra("showBottomBar", false);
				intent.putExtra("latitude", latitude);
				intent.putExtra("longitude", longitude);
				IntentLauncher.launch(flightDetailActivity, intent);
				// Tracking runs after the launch call here, while case 6 tracks before launching.
				flightDetailActivity.getAnalyticsRepo().track(UiEvent.QueryState.ItemReset.INSTANCE);
				break;
			}
			case 3: {
				final PelnoLorAdapter adapter = (PelnoLorAdapter) target;
				final PelnoLorGroupViewModel pelnoLor = (PelnoLorGroupViewModel) payload;
				Intrinsics.checkNotNullParameter(adapter, "this$0");
				Intrinsics.checkNotNullParameter(pelnoLor, "$pelnoLor");
				PelnoLorAdapter.OnFlightClickListener onFlightClickListener = adapter.getListener();
				if (onFlightClickListener != null) {
					onFlightClickListener.onFlightSelected(pelnoLor);
				}
				break;
			}
			case 4: {
				HotelDetailActivity hotelDetailActivity = (HotelDetailActivity) target;
				final HotelDetailsPresentationModel hotel = (HotelDetailsPresentationModel) payload;
				Intrinsics.checkNotNullParameter(hotelDetailActivity, "this$0");
				Intrinsics.checkNotNullParameter(hotel, "$hotel");
				// The presenter gets the hotel before the Submit event is recorded.
				hotelDetailActivity.getHotelPresenter().saveModel(hotel);
				hotelDetailActivity.getAnalyticsRepo().track(UiEvent.Action.Submit.INSTANCE);
				break;
			}
			case 5: {
				RoadmapImageButton roadmapImageButton = (RoadmapImageButton) target;
				final String url = (String) payload;
				Intrinsics.checkNotNullParameter(url, "$url");
				// The context comes from the button view itself rather than from an activity,
				// which is why only the URL is null-checked.
				Context context = roadmapImageButton.getContext();
				Intrinsics.checkNotNullExpressionValue(context, "context");
				Intent intent = new Intent(context, WebActivity.class);
				// The label extra is put explicitly as null, so the key is present but carries no
				// text.
				intent.putExtra("label", (String) null);
				intent.putExtra("url", url);
				IntentLauncher.launch(context, intent);
				break;
			}
			case 6: {
				PlaceDetailActivity placeDetailActivity = (PlaceDetailActivity) target;
				final String url = (String) payload;
				Intrinsics.checkNotNullParameter(placeDetailActivity, "this$0");
				Intrinsics.checkNotNullParameter(url, "$url");
				// The event is recorded before the intent is built and launched.
				placeDetailActivity.getAnalyticsRepo().track(UiEvent.RoutePriceEvent.SourceFiltered.INSTANCE);
				Intent intent = new Intent(placeDetailActivity, WebActivity.class);
				intent.putExtra("label", (String) null);
				intent.putExtra("url", url);
				IntentLauncher.launch(placeDetailActivity, intent);
				break;
			}
			case 7: {
				TripEditActivity tripEditActivity = (TripEditActivity) target;
				final TripEditModel.TripItem item = (TripEditModel.TripItem) payload;
				Intrinsics.checkNotNullParameter(tripEditActivity, "this$0");
				Intrinsics.checkNotNullParameter(item, "$item");
				// Cases 7 and 8 share a target type and differ only in payload: a trip item here,
				// a date in case 8.
				tripEditActivity.getTripPresenter().onStartItemSelected(item);
				break;
			}
			case 8: {
				TripEditActivity tripEditActivity = (TripEditActivity) target;
				final LocalDate date = (LocalDate) payload;
				Intrinsics.checkNotNullParameter(tripEditActivity, "this$0");
				Intrinsics.checkNotNullParameter(date, "$date");
				tripEditActivity.getTripPresenter().onStartDateSelected(date);
				break;
			}
			case 9: {
				DiscoverBottomSheet discoverBottomSheet = (DiscoverBottomSheet) target;
				Function1 callback = (Function1) payload;
				// The only case that uses the clicked view; it and the callback go to the sheet's
				// static handler with no null checks.
				DiscoverBottomSheet.handleFullOpenClick.invoke(discoverBottomSheet, callback, view);
				break;
			}
			case 10: {
				InfoGridViewHolder infoGridViewHolder = (InfoGridViewHolder) target;
				final TimelineSliceDualColumnViewModel slice = (TimelineSliceDualColumnViewModel) payload;
				Intrinsics.checkNotNullParameter(infoGridViewHolder, "this$0");
				Intrinsics.checkNotNullParameter(slice, "$t");
				TimelineAnalyticsModel analyticsModel = slice.getAnalyticsModel();
				// Records an untappable-tap event with its last three arguments null and calls no
				// listener, so the click only produces analytics.
				infoGridViewHolder.getTracker().track(new UiEvent.ActionableEvent.TimelineUntappableTapped(analyticsModel.getTimelineItemType(), analyticsModel.isUpcoming(), null, null, null));
				break;
			}
			case 11: {
				ButtonViewHolder buttonViewHolder = (ButtonViewHolder) target;
				final TimelineSliceSingleButtonViewModel slice = (TimelineSliceSingleButtonViewModel) payload;
				Intrinsics.checkNotNullParameter(buttonViewHolder, "this$0");
				Intrinsics.checkNotNullParameter(slice, "$t");
				TimelineAnalyticsModel analyticsModel = slice.getAnalyticsModel();
				// The tap is tracked first, then the optional listener receives the slice's action
				// id.
				buttonViewHolder.tracker.track(new UiEvent.ActionableEvent.TimelineTapped(analyticsModel.getTimelineItemType(), analyticsModel.isUpcoming()));
				ButtonViewHolder.ButtonClickListener buttonClickListener = buttonViewHolder.listener;
				if (buttonClickListener != null) {
					buttonClickListener.onButtonClicked(slice.getActionId());
				}
				break;
			}
			case 12: {
				BrandingViewHolder brandingViewHolder = (BrandingViewHolder) target;
				final TopDestinationCitySlice slice = (TopDestinationCitySlice) payload;
				Intrinsics.checkNotNullParameter(brandingViewHolder, "this$0");
				Intrinsics.checkNotNullParameter(slice, "$t");
				TimelineAnalyticsModel analyticsModel = slice.getAnalyticsModel();
				// Tracked the same way as case 11, but the listener receives the slice's image URL
				// instead of an action id.
				brandingViewHolder.getTracker().track(new UiEvent.ActionableEvent.TimelineTapped(analyticsModel.getTimelineItemType(), analyticsModel.isUpcoming()));
				BrandingViewHolder.LinkClickListener linkClickListener = brandingViewHolder.getListener();
				if (linkClickListener != null) {
					linkClickListener.onLinkClick(slice.getImageUrl());
				}
				break;
			}
			case 13: {
				AnalyticsPresenter analyticsPresenter = (AnalyticsPresenter) target;
				final TimelineActionableAnalyticsModel analyticsModel = (TimelineActionableAnalyticsModel) payload;
				Intrinsics.checkNotNullParameter(analyticsPresenter, "this$0");
				Intrinsics.checkNotNullParameter(analyticsModel, "$analyticsModel");
				// While getTapHandled returns true the click records nothing and skips onTapped.
				if (!analyticsPresenter.getTapHandled()) {
					analyticsPresenter.tracker.track(new UiEvent.ActionableEvent.ActionableTapped(analyticsModel.getTimelineItemType(), analyticsModel.getActionableType(), analyticsModel.isUpcoming()));
					analyticsPresenter.onTapped();
					break;
				}
				break;
			}
			default: {
				// Reached for any kind outside 0 to 13; the view passes itself and the toggle
				// model to its optional click listener.
				MultiSelectionToggleView multiSelectionToggleView = (MultiSelectionToggleView) target;
				final MultiSelectionToggleViewModel toggle = (MultiSelectionToggleViewModel) payload;
				Intrinsics.checkNotNullParameter(multiSelectionToggleView, "this$0");
				Intrinsics.checkNotNullParameter(toggle, "$toggle");
				MultiSelectionToggleView.ToggleClickListener toggleClickListener = multiSelectionToggleView.clickListener;
				if (toggleClickListener != null) {
					toggleClickListener.onToggleClick(multiSelectionToggleView, toggle);
				}
				break;
			}
		}
	}
}
