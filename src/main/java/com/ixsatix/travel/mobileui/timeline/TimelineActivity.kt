/*
 * Runs the trip timeline screen: an activity that acts as the view for an injected presenter and
 * turns its callbacks into lists of slice view models for a TimelineAdapter, a horizontal trip
 * selector, notifier bars and dialogs. onCreate wires the recycler views, every adapter listener
 * and the action-bus subscription before it calls initialize, setRefreshing and showEmptyState on
 * the presenter, so the first callbacks find everything in place. The presenter is started in
 * onStart and stopped in onDestroy. headerHeight, isWelcomeMode and the saved base swipe offsets
 * are shared by several callbacks to place the spinner, padding and empty states. A deep link
 * queues a scroll action in ActionRegistry, hideSearch later replays it onto the bus, and
 * TripScrollObserver receives it on the main thread.
 */
package com.ixsatix.travel.mobileui.timeline

import app.timeline7.UiEvent as AnalyticsEvent
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannedString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentResultListener
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseToolbarActivity
import com.airbnb.deeplinkdispatch.DeepLink
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.enterprise.repository.sharedPreferences.PreferencesHelper
import com.ixsatix.travel.mobileui.details.carrental.CarRentalDetailActivity
import com.ixsatix.travel.mobileui.details.carservice.CarServiceDetailActivity
import com.ixsatix.travel.mobileui.details.flight.FlightDetailActivity
import com.ixsatix.travel.mobileui.details.hotel.HotelDetailActivity
import com.ixsatix.travel.mobileui.details.meeting.MeetingDetailActivity
import com.ixsatix.travel.mobileui.details.place.PlaceDetailActivity
import com.ixsatix.travel.mobileui.details.train.TrainDetailActivity
import com.ixsatix.travel.mobileui.details.trips.TripDetailActivity
import com.ixsatix.travel.mobileui.views.TimelineLinearLayoutManager
import com.ixsatix.travel.mobileui.views.segmentedMenu.SegmentedMenu
import app.decoration.SpacingItemDecoration
import app.injection.factory.DispatchingCallback
import app.decoration.StickyHeaderDecoration as TimelineStickyHeaderDecoration
import destinations.TopDestinationClickListener
import app.dialog.ErrorDialogHelper
import app.dialog.LoadingIndicator
import app.search.events.ActionRegistry
import app.search.events.TimelineAction
import pagetransform.IntentLauncher.getColorCompat
import pagetransform.launchActivity
import pagetransform.smoothScrollToPosition
import pagetransform.spToPixels
import pagetransform.dpToPixels as toPixels
import app.icons.TimeFormatter
import kotlinx.android.synthetic.main.activity_timeline.*
import app.timeline5.TimelineItemMapper
import app.timeline5.TripCardMapper
import app.timeline3.HasDate
import app.timeline3.HasDateRange
import app.timeline3.TimelineItem
import app.timeline3.TripPresentationModel
import app.navigation2.NavigationAction
import app.navigation2.NavigationActionBus
import org.joda.time.DateTime
import reminder.NotificationReminderDialog
import app.showcase.MelroRenDialog
import app.timeline6.ButtonViewModel
import app.timeline6.TimelineItemType as DualColumnType
import app.timeline6.EmptyHistoryTimelineViewModel
import app.timeline6.EmptyUpcomingTimelineViewModel
import app.timeline6.TimelineSliceInvisibleViewModel as InvisibleSlice
import app.timeline6.Destination as LegacyBannerAction
import app.timeline6.LegacyBannerViewModel
import app.timeline6.TimelineSliceSingleButtonViewModel as SingleButtonViewModel
import app.timeline6.TimelineActionableCardViewModel
import app.timeline6.TimelineActionableCardViewModel.ActionableKind
import app.timeline6.TimelineDotStyle
import app.timeline6.TimelineEvent
import app.timeline6.TimelineSliceDualColumnViewModel
import app.timeline6.TimelineSliceDualColumnViewModel.BottomRow
import app.timeline6.TimelineSliceIconChainViewModel
import app.timeline6.TimelineSliceIconViewModel
import app.timeline6.TimelineSliceMinovoViewModel
import app.timeline6.TimelineSliceImageViewModel
import app.timeline6.TimelineSliceSectionHeaderViewModel
import app.timeline6.TimelineSliceSingleColumnViewModel
import app.timeline6.TimelineSliceTime
import app.timeline6.TimelineSliceTime.Duration2
import app.timeline6.TimelineSliceTime.TimeNotation
import app.timeline6.TimelineSliceIconChainViewModel as TimelineSliceTransfersViewModel
import app.timeline6.TripSelectionViewModel
import app.analytics2.AnalyticsProviderEvent.Origin as ReminderSource
import app.timeline2.TimelineCardActions as ActionablesClickListener
import app.timeline2.AppIconClickListener
import app.timeline2.TimelineNavigator as ContextualTipClickListener
import app.timeline2.EmptyTimelineButtons
import app.timeline2.TimelineSuggestionActions as LegacyBannerClickListener
import app.timeline2.NotifierScrollListener
import app.timeline2.RegionTimeHelper
import app.timeline2.TimelineTripsListener as RoundedTimeClickListener
import app.timeline2.FenvoVioAction
import app.timeline2.HistoryActionHandler as SingleButtonClickListener
import app.timeline2.TimelineActionHandler as TimeClickListener
import app.timeline2.TimelineAdapter
import app.timeline2.TimelineClickListener
import app.timeline2.TimelineDismissListener
import app.timeline2.TimelineScrollListener
import app.timeline2.TransportSuggestionClickListener
import app.timeline2.TripScrollObserver
import app.timeline2.TripSelectionAdapter
import app.timeline4.ActionableType
import app.timeline4.TimelineActionableAnalyticsModel
import app.timeline4.TimelineAnalyticsModel
import app.timeline4.TimelineItemType
import app.trip.model.TripItemCarRentalModel
import app.trip.model.TripItemCarServiceModel
import app.trip.model.TripItemFlightModel
import app.trip.model.TripItemHotelModel
import app.trip.model.TripItemMeetingModel
import app.trip.model.TripItemModel
import app.trip.model.TripItemPlaceModel
import app.trip.model.TripItemTrainModel
import app.trip.model.TripItemOfficeModel as TripItemVenueModel
import app.tasks2.TripListType
import app.tasks2.TripsListView
import app.tasks2.TimelinePresenter
import app.tasks2.TripsView
import app.travel.mapping.TravelMapper
import app.searchlocation.SearchLocationModel
import javax.inject.Inject

/**
 * Registers the deep-link URI that deeplinkdispatch routes to this activity. When a running
 * instance receives such an intent, onNewIntent acts on it only if the is_deep_link_flag extra is
 * true.
 */
@DeepLink("travelapp://deeplink/actionable")
class TimelineActivity : BaseToolbarActivity(), TripsListView {

    companion object {
        @JvmField
        val REQUEST_CODE = 0
    }

    /**
     * Every presenter call in this class reads this field, including initialize in onCreate, start
     * in onStart and stop in onDestroy. It must therefore be set before onCreate reaches those
     * calls, and a later setPresenter swap also affects stop.
     */
    @Inject lateinit var timelinePresenter: TripsView

    /**
     * The presenter under the names the timeline's listeners and handlers use. The module always
     * provides a TimelinePresenter, so the cast holds.
     */
    val tripsView: TripsView
        get() = timelinePresenter
    val presenter: TimelinePresenter
        get() = timelinePresenter as TimelinePresenter

    /**
     * Replaces the presenter. The tripsView and presenter getters read the field on each access,
     * so they follow the swap. The presenter getter's cast then needs the new object to be a
     * TimelinePresenter as well.
     */
    override fun setPresenter(presenter: TripsView) {
        timelinePresenter = presenter
    }

    /**
     * Goes through the finish override below, so closing on the presenter's request also skips the
     * exit animation.
     */
    override fun close() {
        finish()
    }
    @Inject lateinit var timelineItemMapper: TimelineItemMapper
    @Inject lateinit var tripSelectionMapper: TripCardMapper
    @Inject lateinit var emptyTimelineHelper: EmptyTimelineButtons
    /**
     * Shared by onCreate, which gives it the layout manager and all click listeners, and by every
     * show method that replaces the timeline contents through submitList. scrollTimelineTo also
     * searches its slices.
     */
    @Inject lateinit var adapter: TimelineAdapter
    /**
     * Backs the horizontal trip bar. showTrips replaces its mTrips and listener, and
     * scrollTripSelectionTo moves its mSelectedPosition.
     */
    @Inject lateinit var tripSelectionAdapter: TripSelectionAdapter
    @Inject lateinit var preferencesHelper: PreferencesHelper;
    /**
     * showProgress shows and dismisses this indicator, and onBackPressed checks its dialog first
     * so that Back closes the indicator before it leaves the screen.
     */
    @Inject lateinit var loadingDialog: LoadingIndicator
    @Inject lateinit var errorDialogHelper: ErrorDialogHelper
    /**
     * showNotificationReminder uses it for analytics and for the cancel, close and settings
     * callbacks of the reminder dialog.
     */
    @Inject lateinit var notificationReminderDialog: NotificationReminderDialog
    @Inject lateinit var travelMapper: TravelMapper

    /**
     * Built with the activity as context when the activity is constructed. onCreate hands the same
     * instance to the recycler view and to the adapter, so both work from one layout state.
     */
    val layoutManager: TimelineLinearLayoutManager = TimelineLinearLayoutManager(this)

    /**
     * showTripListType sets this field, with true only for Upcoming. The initial true is what
     * onCreate's ManualAddButtonShown and HistoryButtonShown events report.
     */
    var isUpcoming = true

    /**
     * True between onResume and onPause. showCitySuggestionsEmpty reads it to decide whether the
     * MelroRen dialog may be shown now or must wait for onResume.
     */
    private var isResumed = false
    /**
     * Set when the MelroRen dialog was requested while the screen was not resumed. onResume clears
     * it and shows the dialog, so the dialog appears once.
     */
    private var showMelroRenOnResume = false;
    /**
     * Captured through doOnSubscribe when onCreate subscribes TripScrollObserver, and disposed in
     * onDestroy so the bus no longer calls into a destroyed activity.
     */
    private var timelineActionSubscription: io.reactivex.disposables.Disposable? = null

    /**
     * Read from R.dimen.timelineHeaderHeight in onCreate and stays 0 until then. It sets the swipe
     * spinner shift, the list's top padding, the scroll-past distance and the negative offset of
     * the welcome slice.
     */
    private var headerHeight: Int = 0;

    /**
     * Offset below the list's top at which a scrolled-to slice is placed: just under the header.
     */
    val scrollOffset: Int
        get() = headerHeight

    /**
     * Maps answered survey questions back for the presenter (see TimelineTripsListener).
     */
    val surveyViewModelReverseMapper = app.timeline6.SurveyViewModelReverseMapper()

    /**
     * Called when the segmented menu's highlight has finished moving (TransportSuggestionClickListener). The
     * tree shows nothing that waits for it, so nothing happens here.
     */
    fun onSegmentAnimationEnd() = Unit
    /**
     * Set to true in welcome mode and false otherwise by updateLoadingState.
     */
    private var keepMenuShown: Boolean = false;
    private var keepNotifierHidden: Boolean = false;
    /**
     * True only after showCountry. showNote returns early while it is set, so the welcome list is
     * not overwritten. showCitySuggestions and showEmptyHistory clear it.
     */
    private var isWelcomeMode: Boolean = false;

    /**
     * The spinner offsets the SwipeRefreshLayout reports before onCreate shifts them.
     * updateLoadingState adds headerHeight to these saved base values, not to the current ones, so
     * repeated calls never push the spinner further down.
     */
    private var swipeStartOffset = 0;
    private var swipeEndOffset = 0;
    /**
     * The last name showNote displayed. showCityName compares against it and skips redrawing when
     * the name has not changed.
     */
    private var userName: String? = null

    override fun getScreenName(): String = "Timeline"

    /**
     * Passing 0 for both animations makes the closing transition instant; onCreate does the same
     * for the opening.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    /**
     * indexOfFirst returns -1 when no slice carries this presentationId. In that case nothing
     * scrolls and the miss is passed to Timber.d.
     */
    fun scrollTimelineTo(presentationId: String) {
        val position = adapter.slices.indexOfFirst { it.presentationId == presentationId }
        if (position >= 0) {
            smoothScrollToPosition(timelineRecyclerView, position)
        } else {
            timber.log.Timber.d("TimelineActivity scrollTimelineTo: position == $position")
        }
    }

    /**
     * Fills the horizontal trip bar. The bar's visibility, its title and its cards all follow the
     * list and mode the presenter passes in.
     */
    override fun showTrips(trips: List<TripPresentationModel>, timelineMode: TripListType) {
        // GONE rather than INVISIBLE, so an empty trip list takes no space in the layout.
        tripBar.visibility = if (trips.isEmpty()) View.GONE else View.VISIBLE
        // The when covers all three TripListType values, so both History and FullHistory show the
        // PastTrips title.
        when (timelineMode) {
            TripListType.Upcoming -> tripSelectionTitle.setText(R.string.YourTrips)
            TripListType.History -> tripSelectionTitle.setText(R.string.PastTrips)
            TripListType.FullHistory -> tripSelectionTitle.setText(R.string.PastTrips)
        }

        // Each card's presentationId comes from TimelineItem.UidBuilder. A tap then scrolls only
        // if some timeline slice carries an equal presentationId. The accessibility text is built
        // by tripSelectionMapper from the trip name and both dates.
        tripSelectionAdapter.mTrips =
                trips.map {
                    TripSelectionViewModel(
                            presentationId = TimelineItem.UidBuilder.buildUid(it),
                            tripId = it.tripId,
                            name = it.name,
                            startDate = it.startDate.toLocalDateTime(),
                            endDate = it.endDate.toLocalDateTime(),
                            accessibleContentDescription = tripSelectionMapper.buildDateRangeText(it.name, it.startDate, it.endDate))
                }
        // The whole list is replaced, so every card is rebound, including the one marked by
        // mSelectedPosition.
        tripSelectionAdapter.notifyDataSetChanged()
        // A new listener replaces the old one on each call. A tap passes the card's presentationId
        // to scrollTimelineTo, which only logs when no slice matches.
        tripSelectionAdapter.mListener = object : TripSelectionAdapter.OnTripClickListener {
            override fun onTripClick(model: TripSelectionViewModel, position: Int) {
                scrollTimelineTo(model.presentationId)
            }
        }
    }

    /**
     * Leaves welcome mode and restores the header-shifted spinner before building slices. Each
     * item is mapped with its time buckets and a day-header flag, the per-item lists are
     * flattened, two invisible slices go in front and, for History only, a show-more button goes
     * at the end.
     */
    override fun showCitySuggestions(list: List<TimelineItem>, timelineMode: TripListType) {
        isWelcomeMode = false
        updateLoadingState()
        // A new RegionTimeHelper is made on each call, so nothing bucket-related carries over
        // between submissions.
        val helper = RegionTimeHelper()
        // The last day id that produced a header. Starting at 0 means the first item with a
        // qualifying id always gets one.
        var dayId = 0;
        // Ranged items are bucketed from start to end, single-date items pass their date as both
        // ends, and any other item gets an empty set.
        val tripItems = list.map { timelineItem: TimelineItem ->
            val buckets = when (timelineItem) {
                is HasDateRange -> helper.timeBucket(timelineItem.startDate, timelineItem.endDate)
                is HasDate -> helper.timeBucket(timelineItem.date, timelineItem.date)
                else -> emptySet()
            }
            // a day header is only added when the day id changes
            val newDayId = timelineItem.dayId
                    .let { newDayId -> newDayId != null && dayId != newDayId && newDayId > 10000000 }

            // Worked trace with dayIds 12345678, 12345678, null, 12345679 and 5 gives the flags
            // true, false, false, true, false. Only a true flag updates dayId. The null and the 5,
            // which is not above 10000000, leave it unchanged, so they never produce or suppress a
            // header.
            if (newDayId) {
                // The !! cannot fail here, because the flag is true only when dayId was non-null.
                dayId = timelineItem.dayId!!
            }
            // The mapper gets the buckets, the header flag and whether the mode is Upcoming, and
            // returns a list of slices. The flatten that follows joins these lists in item order.
            timelineItemMapper.mapTimelineItems(timelineItem, buckets, newDayId,
                    timelineMode == TripListType.Upcoming)
        }.flatten().toMutableList()
        // Both inserts go to index 0, so the second one ends up first. The list starts
        // InvisibleSlice(true), then InvisibleSlice(false), then the mapped slices.
        tripItems.add(0, InvisibleSlice("InvisibleSlice", false))
        tripItems.add(0, InvisibleSlice("InvisibleSlice", true))

        // Only History adds the show-more button. Upcoming and FullHistory end with the last
        // mapped slice.
        if (timelineMode == TripListType.History) {
            val historyButton = TimelineAnalyticsModel(TimelineItemType.ShowMoreHistoryItem, false)
            tripItems.add(SingleButtonViewModel(
                "SingleButton",
                historyButton,
                SingleButtonViewModel.ActionId.ShowMoreHistory,
                getString(R.string.ShowMoreHistory)))
        }
        // Replaces the whole adapter list; earlier empty-state or welcome slices are dropped.
        adapter.submitList(tripItems)
    }

    /**
     * Welcome mode puts the spinner at its saved base offsets and hides the timestamp bar and
     * segmented menu. Otherwise both offsets move down by headerHeight, for example base 40 and
     * header 100 give 140, and the bar and menu are shown again.
     */
    fun updateLoadingState() {
        if (isWelcomeMode) {
            this.swipeRefresh.setProgressViewOffset(false, swipeStartOffset, swipeEndOffset);
            this.lastKnownTripsTimestampNotifierBar.visibility = View.INVISIBLE;
            this.segmentedMenu.visibility = View.INVISIBLE;
            keepMenuShown = true
            keepNotifierHidden = true;
        } else {
            this.swipeRefresh.setProgressViewOffset(false, swipeStartOffset + headerHeight, swipeEndOffset + headerHeight)
            this.lastKnownTripsTimestampNotifierBar.visibility = View.VISIBLE;
            this.segmentedMenu.visibility = View.VISIBLE;
            keepMenuShown = false
            keepNotifierHidden = false;
        }
    }

    /**
     * Emits every queued action, such as the ScrollTimeline that onNewIntent queues, onto
     * ActionRegistry.bus and then empties the queue. The clear comes after the loop, so each
     * queued action is sent once.
     */
    override fun hideSearch() {
        for (action in ActionRegistry.pendingActions) {
            ActionRegistry.bus.onNext(action)
        }
        ActionRegistry.pendingActions.clear();
    }

    /**
     * DialogFragment.show must not run once the activity's state may already be saved. When the
     * screen is not resumed, the request is stored and onResume shows the dialog.
     */
    override fun showCitySuggestionsEmpty() {
        if (isResumed) {
            // The "MelroRen" tag is what showNotificationReminder looks up to avoid stacking its
            // reminder on top of this dialog.
            MelroRenDialog().show(supportFragmentManager, "MelroRen")
        } else {
            showMelroRenOnResume = true;
        }
    }

    /**
     * The reminder is built only when no MelroRen fragment is visible. The `!= true` test also
     * covers a missing fragment, whose isVisible is null.
     */
    override fun showNotificationReminder() {
        val showcase = supportFragmentManager.findFragmentByTag("MelroRen")
        if (showcase?.isVisible != true) {
            val reminderDialog = notificationReminderDialog
            // The shown event is tracked before the dialog is built, with Timeline as its origin.
            reminderDialog.analytics.track(
                    AnalyticsEvent.NotificationEvent2.NotificationReminderDialogShown(ReminderSource.Timeline))
            // Cancelling calls onCancel, Close calls onClose and Settings calls openSettings with
            // this activity, so each way out reaches reminderDialog.
            val dialog = AlertDialog.Builder(this, R.style.BlackDialogTheme)
                    .setTitle(R.string.Notifications)
                    .setMessage(R.string.AlwaysBeUpToDate)
                    .setOnCancelListener { reminderDialog.onCancel() }
                    .setNegativeButton(R.string.Close) { _, _ -> reminderDialog.onClose() }
                    .setPositiveButton(R.string.Settings) { _, _ -> reminderDialog.openSettings(this) }
                    .show()
            // Not tracked: the DialogShown and Viewed reminder events exist nowhere in UiEvent.
            // reminderDialog.analytics.track(AnalyticsEvent.NotificationReminder.DialogShown)
            // reminderDialog.analytics.track(AnalyticsEvent.NotificationReminder.Viewed)
            // getButton only returns the button once the dialog has been shown, so bolding it has
            // to come after show().
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).typeface = Typeface.DEFAULT_BOLD
        }
    }

    /**
     * Any mode other than Upcoming, History or FullHistory, counts as history. The screen is
     * reported under "Timeline" or "Timeline History", and the toggle event reported is the button
     * leading to the other mode.
     */
    override fun showTripListType(timelineMode: TripListType) {
        var timelineValue: String
        if (timelineMode == TripListType.Upcoming) {
            isUpcoming = true
            timelineValue = "Timeline"
        } else {
            isUpcoming = false
            timelineValue = "Timeline History"
        }
        // openScreen runs before the three track calls, so the screen event comes ahead of the
        // button events in analytics.
        analyticsRepo.openScreen(this, timelineValue)
        analyticsRepo.track(AnalyticsEvent.ActionableEvent.ManualAddButtonShown(isUpcoming))

        if (isUpcoming) {
            analyticsRepo.track(AnalyticsEvent.ActionableEvent.HistoryButtonShown(isUpcoming))
        } else {
            analyticsRepo.track(AnalyticsEvent.ActionableEvent.UpcomingButtonShown(isUpcoming))
        }
    }

    /**
     * Chooses a detail activity from the runtime type of the trip item. Every branch passes
     * tripItemId and useTimelineTransition, and only car rental also passes its dayId.
     */
    override fun showStartCoordinate(tripItem: TripItemModel) {
        if (tripItem is TripItemFlightModel) {
            launchActivity(Intent().setClass(this, FlightDetailActivity::class.java).apply {
                putExtra("tripItemId", tripItem.tripItemId)
                putExtra("useTimelineTransition", true)
            })
        } else if (tripItem is TripItemCarRentalModel) {
            launchActivity(Intent().setClass(this, CarRentalDetailActivity::class.java).apply {
                putExtra("tripItemId", tripItem.tripItemId)
                putExtra("tripItemDayId", tripItem.dayId)
                putExtra("useTimelineTransition", true)
            })
        } else if (tripItem is TripItemPlaceModel) {
            launchActivity(Intent().setClass(this, PlaceDetailActivity::class.java).apply {
                putExtra("tripItemId", tripItem.tripItemId)
                putExtra("useTimelineTransition", true)
            })
        } else if (tripItem is TripItemVenueModel) {
            // Venue items open the same PlaceDetailActivity as place items, with the same extras.
            launchActivity(Intent().setClass(this, PlaceDetailActivity::class.java).apply {
                putExtra("tripItemId", tripItem.tripItemId)
                putExtra("useTimelineTransition", true)
            })
        } else if (tripItem is TripItemMeetingModel) {
            launchActivity(Intent().setClass(this, MeetingDetailActivity::class.java).apply {
                putExtra("tripItemId", tripItem.tripItemId)
                putExtra("useTimelineTransition", true)
            })
        } else if (tripItem is TripItemTrainModel) {
            launchActivity(Intent().setClass(this, TrainDetailActivity::class.java).apply {
                putExtra("tripItemId", tripItem.tripItemId)
                putExtra("useTimelineTransition", true)
            })
        } else if (tripItem is TripItemCarServiceModel) {
            launchActivity(Intent().setClass(this, CarServiceDetailActivity::class.java).apply {
                putExtra("tripItemId", tripItem.tripItemId)
                putExtra("useTimelineTransition", true)
            })
        } else if (tripItem is TripItemHotelModel) {
            launchActivity(Intent().setClass(this, HotelDetailActivity::class.java).apply {
                putExtra("tripItemId", tripItem.tripItemId)
                putExtra("useTimelineTransition", true)
            })
        } else {
            // Any other item type is left to whatever subscribes to NavigationActionBus, through
            // an OpenDetailScreen action without scrollToReview.
            NavigationActionBus.actions.onNext(NavigationAction.OpenDetailScreen(tripItem))
        }
    }

    /**
     * Always goes through NavigationActionBus with scrollToReview = true, whatever the item type.
     */
    override fun showEndCoordinate(tripItem: TripItemModel) {
        NavigationActionBus.actions.onNext(NavigationAction.OpenDetailScreen(tripItem, scrollToReview = true))
    }

    override fun openDeepLink(deepLink: String) {
        NavigationActionBus.post(NavigationAction.OpenDeepLink(deepLink))
    }

    /**
     * Skips the redraw when the name equals the one showNote last stored; null matches null here.
     */
    override fun showCityName(cityName: String?) {
        if (cityName != userName) {
            showNote(cityName)
        }
    }

    /**
     * Enters welcome mode. The menu animates to its left side, the presenter is switched to the
     * Upcoming filter, the timestamp bar slides down and the menu slides up. The list is then
     * replaced with a greeting slice.
     */
    override fun showCountry(cityName: String?) {
        isWelcomeMode = true

        this.updateLoadingState()

        this.segmentedMenu.animateSelection(SegmentedMenu.Side.Left);

        this.timelinePresenter.setTripFilter(TripListType.Upcoming)
        this@TimelineActivity.lastKnownTripsTimestampNotifierBar.slideDown()
        this.segmentedMenu.slideUp()

        // A null or empty name gives the Welcome string followed by a comma. Otherwise the text is
        // the Hi string, a space, the name and a comma.
        val note = ((if (cityName?.isEmpty() ?: true) getString(R.string.Welcome) else getString(R.string.Hi) + " " + cityName) + ",")

        // The greeting slice's last argument is -headerHeight, while showNote passes 0. The two
        // slices also use different presentationIds, "EmptyTimeline" and "EmptyUpcomingTimeline".
        this.adapter.submitList(mutableListOf(
                InvisibleSlice("InvisibleSlice", true),
                EmptyUpcomingTimelineViewModel(
                        "EmptyTimeline",
                        TimelineAnalyticsModel(TimelineItemType.EmptyTimelineItem, true),
                        note,
                        emptyTimelineHelper.getButtons(),
                        -headerHeight)
        ))
        // Jumps back to the top so the greeting is in view after the list swap.
        timelineRecyclerView.scrollTo(0, 0)
    }

    /**
     * Does nothing in welcome mode and does not even store the name, so a later showCityName with
     * the same name will still redraw.
     */
    override fun showNote(cityName: String?) {
        if (isWelcomeMode) return;

        // Stored before the list is built, so showCityName skips the next call that carries the
        // same name.
        userName = cityName;
        val note = ((if (cityName?.isEmpty() ?: true) getString(R.string.Welcome) else getString(R.string.Hi) + " " + cityName) + ",")

        this.adapter.submitList(mutableListOf(
                InvisibleSlice("InvisibleSlice", true),
                EmptyUpcomingTimelineViewModel(
                        "EmptyUpcomingTimeline",
                        TimelineAnalyticsModel(TimelineItemType.EmptyTimelineItem, true),
                        note,
                        emptyTimelineHelper.getButtons(),
                        0))
        )
    }

    /**
     * Selects and scrolls to the trip card whose tripId matches. A null tripId matches a card
     * whose tripId is also null.
     */
    override fun scrollTripSelectionTo(tripId: String?) {
        // indexOfFirst returns -1 when no card matches, and that case only logs.
        val position: Int? = tripSelectionAdapter.mTrips.indexOfFirst { it.tripId == tripId }

        if (position != null) {
            if (position >= 0) {
                // The new selected position takes effect on screen only after the full rebind on
                // the next line.
                tripSelectionAdapter.mSelectedPosition = position;
                tripSelectionAdapter.notifyDataSetChanged()
                smoothScrollToPosition(tripsRecyclerView, position)
            } else {
                timber.log.Timber.d("TimelineActivity scrollTripSelectionTo: position == $position")
            }
        } else {
            timber.log.Timber.d("TimelineActivity scrollTripSelectionTo: position null")
        }
    }

    /**
     * Shows the last-update stamp built from the title, the relative day and the time. It also
     * sets the list's top padding from whichever header will be visible.
     */
    override fun showStartDate(time: DateTime?) {
        if (time != null) {
            val localDateTime = time.toLocalDateTime()
            val lTitle = getString(R.string.last_update);
            // Lowercased so the relative day reads naturally after the colon in the stamp.
            val lDate = TimeFormatter.formatRelativeDay(this, localDateTime).toLowerCase()
            val lTime = TimeFormatter.formatTime(this, localDateTime);
            this.lastKnownTripsTimestampNotifierBar.notifierText = "$lTitle: $lDate, $lTime"

            // With a stamp, the top padding is headerHeight.
            timelineRecyclerView.setPadding(
                    timelineRecyclerView.paddingLeft,
                    headerHeight,
                    timelineRecyclerView.paddingRight,
                    timelineRecyclerView.paddingBottom);
        } else {
            this.lastKnownTripsTimestampNotifierBar.notifierText = "";

            // Without a stamp, the text is cleared and the list is padded only by the segmented
            // menu's height.
            val segmentedMenuHeight = this.segmentedMenu.componentHeight;
            timelineRecyclerView.setPadding(
                    timelineRecyclerView.paddingLeft,
                    segmentedMenuHeight,
                    timelineRecyclerView.paddingRight,
                    timelineRecyclerView.paddingBottom);
        }
    }

    /**
     * Opens the trip's detail screen with the same timeline transition flag as the item screens,
     * and with scrollAnchor set to "evveNex".
     */
    override fun showSearchHint(tripId: String) {
        launchActivity(Intent().setClass(this, TripDetailActivity::class.java).apply {
            putExtra("tripId", tripId)
            putExtra("useTimelineTransition", true)
            putExtra("scrollAnchor", "evveNex")
        })
    }

    /**
     * When enabled, the no-internet bar is shown and swipeRefresh is pushed down by that bar's
     * height through its top margin. When disabled, the bar is GONE and the margin returns to 0.
     */
    override fun setRefreshEnabled(enabled: Boolean) {
        val swipeRefreshBuffer = if (enabled) this.noInternetNotifierBar.componentHeight else 0;

        this.noInternetNotifierBar.visibility = if (enabled) View.VISIBLE else View.GONE
        val swipeRefreshParams = this.swipeRefresh.layoutParams as ViewGroup.MarginLayoutParams
        swipeRefreshParams.setMargins(0, swipeRefreshBuffer, 0, 0)
        // The params are assigned back so that the view picks up the new margin.
        this.swipeRefresh.layoutParams = swipeRefreshParams
    }

    /**
     * Only drives the spinner's visible refreshing state, not whether pulling to refresh is
     * allowed.
     */
    override fun setEnabled(enabled: Boolean) {
        this.swipeRefresh.isRefreshing = enabled
    }

    /**
     * Leaves welcome mode and shows the empty-history slice. When more history can be loaded, the
     * text becomes NoRecentHistoryAvailable and a ShowMoreHistory button follows it.
     */
    override fun showEmptyHistory(showLoadMoreButton: Boolean) {
        isWelcomeMode = false;
        this.updateLoadingState()
        // listOfNotNull drops the button when showLoadMoreButton is false, leaving two slices.
        adapter.submitList(listOfNotNull(
                InvisibleSlice("InvisibleSlice", true),
                EmptyHistoryTimelineViewModel(
                        "EmptyHistoryTimeline",
                        TimelineAnalyticsModel(TimelineItemType.EmptyTimelineItem, false),
                        if (showLoadMoreButton) getString(R.string.NoRecentHistoryAvailable) else getString(R.string.NoHistoryAvailable)),
                if (showLoadMoreButton) SingleButtonViewModel(
                        "SingleButton",
                        TimelineAnalyticsModel(TimelineItemType.ShowMoreHistoryItem, false),
                        SingleButtonViewModel.ActionId.ShowMoreHistory,
                        getString(R.string.ShowMoreHistory)) else null
        ).toMutableList())
    }

    /**
     * Shows a logged-out dialog whose OK button uses TimelineClickListener.NAVIGATE. Dismissing it
     * by any means runs TimelineDismissListener.INSTANCE.
     */
    override fun onTripsRefreshed() {
        AlertDialog.Builder(this)
                .setTitle(R.string.oops)
                .setMessage(R.string.SorryYoureLoggedOutPleaseLogin)
                .setPositiveButton(R.string.OK, TimelineClickListener.NAVIGATE)
                .setOnDismissListener(TimelineDismissListener.INSTANCE)
                .create().show()
    }

    override fun hideLoading() {
        // Calls errorDialogHelper.showError with this activity and null.
        errorDialogHelper.showError(this, null)
    }

    /**
     * A visible loading dialog absorbs the Back press and is dismissed. Only when it is gone or
     * hidden does Back go to the default handling.
     */
    override fun onBackPressed() {
        val visibleDialog = loadingDialog.dialog
        if (visibleDialog != null && visibleDialog.isVisible) {
            loadingDialog.dismiss()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Builds the screen in a fixed order: layout and toolbar, then the recycler views and
     * listeners, the spinner offsets and the bus subscription, and only then the presenter. A
     * presenter callback fired during initialize therefore finds the adapter, listeners and
     * headerHeight already set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.overridePendingTransition(0, 0);
        setContentView(R.layout.activity_timeline)
        bottomBar.analyticsGateway = analyticsRepo
        bottomBar.fragmentManager = supportFragmentManager

        // Read before the spinner offsets and the presenter calls below, since both depend on the
        // header height.
        headerHeight = this.resources.getDimensionPixelSize(R.dimen.timelineHeaderHeight);

        setSupportActionBar(toolbar)
        setTitleText(getString(R.string.inAppName))

        // The left toolbar button is wired to FenvoVioAction with the ShareYourItinerary label.
        setupLeftButton(toolbar, R.drawable.rm_icon_fenvovio, R.string.ShareYourItinerary, FenvoVioAction(this))
        // The share button is always set up, but it is made visible and tracked only when the
        // fenvoVioEnabled resource is true.
        val isEnabled = resources.getBoolean(R.bool.fenvoVioEnabled);
        if (isEnabled) {
            analyticsRepo.track(AnalyticsEvent.Status2.Draft)
        }
        setLeftViewVisible(isEnabled)

        underline.visibility = View.VISIBLE
        // The underline is shown and the toolbar is tinted with TimelineColor.
        applyToolbarColorRes(toolbar, R.color.TimelineColor)

        // The same layoutManager goes to the adapter too. The adapter and the sticky-header
        // decoration added later read the list's layout through it.
        timelineRecyclerView.layoutManager = layoutManager
        adapter.layoutManager = layoutManager
        timelineRecyclerView.adapter = adapter
        // The scroll listener gets the two notifier bars, the menu and the current values of
        // keepMenuShown and keepNotifierHidden, which are both false at this point.
        timelineRecyclerView.addOnScrollListener(NotifierScrollListener(lastKnownTripsTimestampNotifierBar, segmentedMenu, noInternetNotifierBar, keepMenuShown, keepNotifierHidden))
        timelineRecyclerView.addOnScrollListener(TimelineScrollListener(this))

        // Each adapter slot gets its own listener instance, and several listener classes fill more
        // than one slot. LegacyBannerClickListener, for example, serves the legacy banner, button,
        // banner and search slots. Each takes this activity, except TopDestinationClickListener.
        adapter.iconTypeListener = AppIconClickListener(this)
        adapter.legacyBannerListener = LegacyBannerClickListener(this)
        adapter.minovoListener = ActionablesClickListener(this)
        adapter.timeListener = TimeClickListener(this)
        adapter.singleButtonListener = SingleButtonClickListener(this)
        adapter.transportSuggestionListener = TransportSuggestionClickListener(this)
        adapter.topDestinationListener = TopDestinationClickListener()
        adapter.buttonListener = LegacyBannerClickListener(this)
        adapter.zentaRelListener = ContextualTipClickListener(this)
        adapter.bannerListener = LegacyBannerClickListener(this)
        adapter.emptyUpcomingListener = ActionablesClickListener(this)
        adapter.roundedTimeListener = RoundedTimeClickListener(this)
        adapter.iconTitleListener = TransportSuggestionClickListener(this)
        adapter.navigationListener = ContextualTipClickListener(this)
        adapter.searchListener = LegacyBannerClickListener(this)
        adapter.iconTextActionListener = ActionablesClickListener(this)
        adapter.surveyListener = RoundedTimeClickListener(this)

        // A horizontal, non-reversed list. The 15dp gap is converted to whole pixels for the
        // spacing decoration.
        tripsRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        tripsRecyclerView.adapter = tripSelectionAdapter
        tripsRecyclerView.addItemDecoration(
                SpacingItemDecoration(toPixels(15f, this).toInt()))
        // Pull-to-refresh is handled by DispatchingCallback built with this activity and 7.
        this.swipeRefresh.setOnRefreshListener(DispatchingCallback(this, 7))
        this.swipeRefresh.setColorSchemeResources(
                R.color.FlightColor,
                R.color.HotelColor,
                R.color.CarRentalColor,
                R.color.MeetingColor
        );
        // The default offsets are saved before they are shifted. updateLoadingState rebuilds its
        // values from these saved ones.
        this.swipeStartOffset = this.swipeRefresh.progressViewStartOffset
        this.swipeEndOffset = this.swipeRefresh.progressViewEndOffset
        // Starts in the non-welcome layout, with the spinner below the header, matching
        // updateLoadingState's else branch.
        this.swipeRefresh.setProgressViewOffset(false, this.swipeStartOffset + headerHeight, this.swipeEndOffset + headerHeight);
        // Menu taps and the end of the menu's selection animation go to listener objects built
        // with this activity.
        this.segmentedMenu.onClickListener = RoundedTimeClickListener(this);
        this.segmentedMenu.onSelectionAnimatorListener = TransportSuggestionClickListener(this)
        // Only TimelineAction events from the shared bus reach TripScrollObserver, and they are
        // delivered on the main thread so it can touch views. This includes the ScrollTimeline
        // actions replayed by hideSearch.
        ActionRegistry.bus.ofType(TimelineAction::class.java)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe { timelineActionSubscription = it }
                .subscribe(TripScrollObserver(this))
        // initialize runs first. The two resource flags are then handed to setRefreshing and
        // showEmptyState.
        this.timelinePresenter.initialize()
        this.timelinePresenter.setRefreshing(resources.getBoolean(R.bool.doSupplementTimelineWithFakeData))
        this.timelinePresenter.showEmptyState(resources.getBoolean(R.bool.doShowDemoTimeline))

        // The sticky-header decoration reads the adapter that is already attached to the list.
        this.timelineRecyclerView.addItemDecoration(TimelineStickyHeaderDecoration(adapter))

        // Both events use the initial isUpcoming, which is true. showTripListType reports them
        // again when the mode changes.
        analyticsRepo.track(AnalyticsEvent.ActionableEvent.ManualAddButtonShown(isUpcoming))
        analyticsRepo.track(AnalyticsEvent.ActionableEvent.HistoryButtonShown(isUpcoming))

        // The listener is tied to this activity's lifecycle. If the result has no address, city or
        // country, it returns without calling the presenter.
        supportFragmentManager.setFragmentResultListener("LOCATION_CODE_REQUEST_KEY", this, FragmentResultListener { _, result ->
            // The hometown search posts a SearchLocationModel under LOCATION_CODE_RESULT_KEY. The
            // chosen city is handed to the presenter, which saves it as home location on Save.
            val location = result.getSerializable("LOCATION_CODE_RESULT_KEY") as? SearchLocationModel
            // Each Elvis return leaves the listener silently. A non-SearchLocationModel result, a
            // missing address, a missing city or a missing country means showPlace is never
            // called. The countryCode is passed as it is.
            val address = location?.address ?: return@FragmentResultListener
            tripsView.showPlace(
                    address.city ?: return@FragmentResultListener,
                    address.country ?: return@FragmentResultListener,
                    address.countryCode,
                    location.coordinate.latitude,
                    location.coordinate.longitude
            )
        })
    }

    /**
     * Handles deep-link intents delivered to an existing instance. When both ids are present, a
     * scroll is queued for later and the actionable is requested right away.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        val extras = intent?.extras;
        // A missing intent or a missing flag both count as not a deep link.
        val isDeepLink = intent?.getBooleanExtra("is_deep_link_flag", false) ?: false
        if (intent != null && isDeepLink) {

            timber.log.Timber.d("deeplink: $intent")
            // The presenter's progress is hidden before anything else happens, whether or not the
            // ids are present.
            timelinePresenter.hideProgress()
            val tripitemId = extras?.getString("tripitemid")
            val actionableId = extras?.getString("actionableid")
            // Both tripitemid and actionableid must be present; if either is missing, nothing is
            // queued.
            if (tripitemId != null && actionableId != null) {
                // Shows the loading dialog, which onResume and onDestroy dismiss through
                // showProgress(false).
                showProgress(true)

                val action = TimelineAction.ScrollTimeline(tripitemId, actionableId)
                // The scroll is only queued here. It reaches the bus when hideSearch replays
                // pendingActions.
                ActionRegistry.pendingActions.add(action)

                // The OpenActionable request goes out at once on ActionRegistry.requests, a
                // different stream from the bus the scroll will later be sent on.
                ActionRegistry.requests.onNext(TimelineAction.OpenActionable(tripitemId, actionableId))
            }

        }
    }

    /**
     * Marks the screen resumed before any pending MelroRen dialog is shown. The flag is cleared
     * first so the dialog appears once, and then any loading dialog is dismissed.
     */
    override fun onResume() {
        super.onResume()
        isResumed = true;
        if (showMelroRenOnResume) {
            showMelroRenOnResume = false;
            MelroRenDialog().show(supportFragmentManager, "MelroRen")
        }
        this.showProgress(false)
    }

    /**
     * From here until the next onResume, MelroRen requests are deferred.
     */
    override fun onPause() {
        super.onPause()
        isResumed = false;
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including the return from a detail screen, so the presenter can
        // react each time the screen becomes visible.
        this.timelinePresenter.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        this.timelinePresenter.stop()
        // Stops TripScrollObserver from receiving bus events. The safe call allows for a
        // subscription that was never made.
        timelineActionSubscription?.dispose()
        // Dismisses the loading dialog so it does not outlive the activity.
        this.showProgress(false)
    }

    /**
     * Scrolls by headerHeight only when the list is at its very top and has more content below. A
     * list that is already scrolled, or too short to scroll, is left alone.
     */
    override fun scrollPastHeader() {
        if (timelineRecyclerView.computeVerticalScrollOffset() == 0
                && timelineRecyclerView.canScrollVertically(1)) {
            timelineRecyclerView.smoothScrollBy(0, headerHeight)
        }
    }

    /**
     * Replaces the timeline with a fixed sequence of slices built from literal text and spans,
     * which covers the slice types the adapter supports.
     */
    override fun showRetry() {
        val delayedColor = getColorCompat(resources, this, R.color.StatusDelayedColor)

        // The colour span covers the whole string, from 0 to its length.
        val time = SpannableString("10:07").apply {
            setSpan(ForegroundColorSpan(delayedColor), 0, this.length, 0)
        }
        // The colour and the 9sp size span all of "(+12m)". Bold runs from index 1 to length - 1,
        // which is 1 to 5 here, so only "+12m" is bold and the parentheses are not.
        val delay = SpannableString("(+12m)").apply {
            setSpan(ForegroundColorSpan(delayedColor), 0, this.length, 0)
            setSpan(AbsoluteSizeSpan(spToPixels(9f, this@TimelineActivity).toInt()), 0, this.length, 0)
            setSpan(StyleSpan(Typeface.BOLD), 1, this.length - 1, 0)
        }

        // TextUtils.concat keeps the spans of its parts, so the departure and arrival texts each
        // carry the colour, size and bold set above.
        val delayedDepartureText = TextUtils.concat(time, " ", delay);
        val delayedArrivalText = TextUtils.concat(time, " ", delay);

        // Time-zone labels are shrunk to 8sp across their whole length.
        val departureTz = SpannableString("GMT+2")
                .apply { setSpan(AbsoluteSizeSpan(spToPixels(8f, this@TimelineActivity).toInt()), 0, this.length, 0) }
        val arrivalTz = SpannableString("GMT-7")
                .apply { setSpan(AbsoluteSizeSpan(spToPixels(8f, this@TimelineActivity).toInt()), 0, this.length, 0) }
        // The earlier scheduled times are struck through and followed by a space and the time-zone
        // label.
        val initialDepartureTime = SpannableString("09:55")
                .apply { setSpan(StrikethroughSpan(), 0, this.length, 0) }
        val departureTimeWithTz = TextUtils.concat(initialDepartureTime, " ", departureTz)
        val initialArrivalTime = SpannableString("11:50")
                .apply { setSpan(StrikethroughSpan(), 0, this.length, 0) }
        val arrivalTimeWithTz = TextUtils.concat(initialArrivalTime, " ", arrivalTz)

        val nonTicketedDepartureText = TextUtils.concat("13:40 ", arrivalTz)
        val nonTicketedArrivalText = TextUtils.concat("09:00 ", departureTz)
        val checkIn1500 = TextUtils.concat("15:00 ", arrivalTz)
        val checkout1100 = TextUtils.concat("11:00 ", arrivalTz)

        // Only the codes inside the titles are bold, and "Non-ticketed" is underlined, through
        // spans on those parts alone.
        val flightTitle1 = TextUtils.concat("Flight ",
                SpannableString("KL601").apply { setSpan(StyleSpan(Typeface.BOLD), 0, this.length, 0) },
                " to")
        val flightTitle2 = TextUtils.concat(
                SpannableString("Non-ticketed").apply { setSpan(UnderlineSpan(), 0, this.length, 0) },
                " Flight ",
                SpannableString("KL602").apply { setSpan(StyleSpan(Typeface.BOLD), 0, this.length, 0) },
                " to")
        val hotelTitle = TextUtils.concat("to ",
                SpannableString("Best Western Plus Marina Gateway Hotel")
                        .apply { setSpan(StyleSpan(Typeface.BOLD), 0, this.length, 0) })
        val trainTitle = TextUtils.concat("Train ",
                SpannableString("THA9340").apply { setSpan(StyleSpan(Typeface.BOLD), 0, this.length, 0) },
                " to")

        // The same accessibility text is given to every dual-column slice in the list.
        val accessibilityText = "Accessible demo text";

        // Begins with InvisibleSlice(true), as the other list builders do, followed by a branding
        // image. Date headers then start groups made of a time slice and an icon slice, with
        // dual-column, single-column, banner, chain and transfer slices in between. Each slice's
        // id comes from TravelMapper.generateRandomId().
        val viewModels = listOf(
                InvisibleSlice(TravelMapper.generateRandomId(), true),
                // BRANDING
                TimelineSliceImageViewModel(
                        TravelMapper.generateRandomId(),
                        TimelineAnalyticsModel(TimelineItemType.UnknownTimelineItem, true),
                        TimelineSliceImageViewModel.ImageType.TimelineBranding
                ),
                // DATE HEADER
                TimelineSliceSectionHeaderViewModel(
                        TravelMapper.generateRandomId(),
                        text = "tuesday, 24 april 2018"
                ),
                // ACTIONABLE
                ButtonViewModel(
                        TravelMapper.generateRandomId(),
                        TimelineAnalyticsModel(TimelineItemType.FlightItem, true),
                        suggestionId = "fakesuggestionid",
                        iconResource = R.drawable.rm_icon_flight,
                        subIconResource = R.drawable.rm_icon_add,
                        iconColor = Color.RED,
                        title = "Title",
                        description = "Subtitle",
                        action = ButtonViewModel.ButtonAction("https://booking.com")
                ),
                // TIME
                TimelineSliceTime(
                        TravelMapper.generateRandomId(),
                        TimelineAnalyticsModel(TimelineItemType.FlightItem, true),
                        time = TimeNotation("10:07", "+12m", "gmt+2",
                                textColor = delayedColor),
                        duration = Duration2("10h 58m", "+3m", "duration",
                                textColor = delayedColor),
                        hasCallToAction = true,
                        actions = listOf(),
                        accessibleContentDescription = ""
                ),
                // ICON
                TimelineSliceIconViewModel(
                        TravelMapper.generateRandomId(),
                        TimelineAnalyticsModel(TimelineItemType.FlightItem, true),
                        applicationId = TravelMapper.generateRandomId(),
                        itemType = TimelineEvent.Loading,
                        iconType = TimelineDotStyle.OpenCircle,
                        subItemType = null,
                        firstRow = flightTitle1,
                        secondRow = "Los Angeles International (LAX)"
                ),
                // ICON CHAIN
                TimelineSliceMinovoViewModel(
                        TravelMapper.generateRandomId(),
                        TimelineAnalyticsModel(TimelineItemType.FlightItem, true),
                        actionableCardViewModels = listOf(),
                        isExpanded = false
                ),
                // TIME
                TimelineSliceTime(
                        TravelMapper.generateRandomId(),
                        TimelineAnalyticsModel(TimelineItemType.FlightItem, true),
                        time = TimeNotation("10:07", "+12m", "gmt+2",
                                textColor = delayedColor),
                        duration = Duration2("10h 58m", "+3m", "duration",
                                textColor = delayedColor),
                        hasCallToAction = true,
                        actions = listOf(),
                        accessibleContentDescription = ""
                ),
                // ICON
                TimelineSliceIconViewModel(
                        TravelMapper.generateRandomId(),
                        TimelineAnalyticsModel(TimelineItemType.FlightItem, true),
                        applicationId = TravelMapper.generateRandomId(),
                        itemType = TimelineEvent.Loading,
                        iconType = TimelineDotStyle.ClosedCircle,
                        subItemType = null,
                        firstRow = flightTitle1,
                        secondRow = "Los Angeles International (LAX)"
                ),
                // DUAL
                TimelineSliceDualColumnViewModel(
                        TravelMapper.generateRandomId(),
                        analyticsModel = TimelineAnalyticsModel(TimelineItemType.FlightItem, true),
                        columnSliceType = DualColumnType.FlightDepartureArrival,
                        leftContent = "Amsterdam",
                        rightContent = "Los Angeles",
                        bottomRow = BottomRow("24 April", "24 April",
                                leftContentFirstLine = delayedDepartureText,
                                rightContentFirstLine = delayedArrivalText,
                                leftContentSecondLine = departureTimeWithTz,
                                rightContentSecondLine = arrivalTimeWithTz
                        ),
                        accessibleContentDescription = accessibilityText
                ),
                TimelineSliceDualColumnViewModel(
                        TravelMapper.generateRandomId(),
                        analyticsModel = TimelineAnalyticsModel(TimelineItemType.FlightItem, true),
                        columnSliceType = DualColumnType.FlightGateTerminal,
                        leftContent = "F5",
                        rightContent = "2",
                        accessibleContentDescription = accessibilityText
                ),
                LegacyBannerViewModel(
                        TravelMapper.generateRandomId(),
                        TimelineAnalyticsModel(TimelineItemType.BannerItem, true),
                        imageResource = R.drawable.legacy_banner_social_shareride,
                        iconResource = R.drawable.icon_launcher,
                        name = "TravelApp",
                        title = resources.getString(R.string.WhyNotSaveMoney),
                        description = resources.getString(R.string.ShareARideToDestination),
                        datapoint = getString(R.string.PluralColleagueNearby, "3"),
                        bannerId = "345",
                        action = LegacyBannerAction.Social("https://travel-app.example")
                ),
                // TIME
                TimelineSliceTime(
                        TravelMapper.generateRandomId(),
                        TimelineAnalyticsModel(TimelineItemType.CarRentalPickupItem, true),
                        time = TimeNotation("14:0", timeZone = "gmt-7"),
                        duration = Duration2("14 Day", durationLabel = "rental"),
                        hasCallToAction = true,
                        actions = listOf(),
                        accessibleContentDescription = ""
                ),
                TimelineSliceIconViewModel(
                        TravelMapper.generateRandomId(),
                        TimelineAnalyticsModel(TimelineItemType.CarRentalPickupItem, true),
                        applicationId = TravelMapper.generateRandomId(),
                        itemType = TimelineEvent.Dismiss,
                        iconType = TimelineDotStyle.ClosedCircle,
                        subItemType = null,
                        firstRow = "Car pickup at",
                        secondRow = "AVIS Car Rental"
                ),
                TimelineSliceSingleColumnViewModel(
                        TravelMapper.generateRandomId(),
                        TimelineAnalyticsModel(TimelineItemType.CarRentalPickupItem, true),
                        columnSliceType = DualColumnType.Confirmation,
                        content = "10485675NL4"
                ),
                TimelineSliceSingleColumnViewModel(
                        TravelMapper.generateRandomId(),
                        TimelineAnalyticsModel(TimelineItemType.CarRentalPickupItem, true),
                        columnSliceType = DualColumnType.PickUpLocation,
                        content = "Los Angeles Intl Airport, LAX\n90045 Los Angeles"
                ),
                // ITEM CHAIN
                TimelineSliceMinovoViewModel(
                        TravelMapper.generateRandomId(),
                        TimelineAnalyticsModel(TimelineItemType.HotelCheckInItem, true),
                        actionableCardViewModels = listOf(
                                TimelineActionableCardViewModel(
                                        kind = ActionableKind.BlankKind,
                                        buttonText = "receipt",
                                        color = getColorCompat(resources, this, R.color.MeetingColor),
                                        icon = R.drawable.rm_icon_city,
                                        iconTint = null,
                                        iconUrl = null,
                                        name = "TravelApp",
                                        headerText = "Online check-in is available \n because you can",
                                        contentTitle = "Online check-in available",
                                        contentDescription = SpannedString("Make sure you blablabla"),
                                        detailImage = R.drawable.actionable_review_hotel,
                                        detailImageUrl = null,
                                        buttonExplanationText = "click the button",
                                        identifier = "button",
                                        analyticsModel = TimelineActionableAnalyticsModel(TimelineItemType.HotelCheckInItem,
                                                ActionableType.ExpenseActionable, true)
                                )
                        ),
                        isExpanded = false
                ),
                // DATE HEADER
                TimelineSliceSectionHeaderViewModel(
                        TravelMapper.generateRandomId(),
                        text = "wednesday, 25 april 2018"
                ),
                // TIME
                TimelineSliceTime(
                        TravelMapper.generateRandomId(),
                        TimelineAnalyticsModel(TimelineItemType.HotelCheckInItem, true),
                        time = TimeNotation("15:00", timeZone = "gmt-7"),
                        duration = Duration2("2 Night", durationLabel = "stay"),
                        hasCallToAction = true,
                        actions = listOf(),
                        accessibleContentDescription = ""
                ),
                // ICON
                TimelineSliceIconViewModel(
                        TravelMapper.generateRandomId(),
                        TimelineAnalyticsModel(TimelineItemType.HotelCheckInItem, true),
                        applicationId = TravelMapper.generateRandomId(),
                        itemType = TimelineEvent.Retry,
                        iconType = TimelineDotStyle.ClosedCircle,
                        subItemType = null,
                        firstRow = "Arriving at",
                        secondRow = "Vdara Hotel & Spa"
                ),
                // DUAL
                TimelineSliceDualColumnViewModel(
                        TravelMapper.generateRandomId(),
                        analyticsModel = TimelineAnalyticsModel(TimelineItemType.HotelCheckInItem, true),
                        columnSliceType = DualColumnType.DateTime,
                        bottomRow = BottomRow("25 April", "27 April",
                                leftContentFirstLine = checkIn1500,
                                rightContentFirstLine = checkout1100
                        ),
                        accessibleContentDescription = accessibilityText
                ),
                // SINGLE
                TimelineSliceSingleColumnViewModel(
                        TravelMapper.generateRandomId(),
                        TimelineAnalyticsModel(TimelineItemType.HotelCheckInItem, true),
                        columnSliceType = DualColumnType.Address,
                        content = "2600 West Harmon Avenue\nLas Vegas Strip, Las Vegas, NV 89109\nUnited States"
                ),
                // DATE HEADER
                TimelineSliceSectionHeaderViewModel(
                        TravelMapper.generateRandomId(),
                        text = "thursday, 26 april 2018"
                ),
                // TIME
                TimelineSliceTime(
                        TravelMapper.generateRandomId(),
                        TimelineAnalyticsModel(TimelineItemType.HotelStayItem, true),
                        time = TimeNotation("All-Day"),
                        duration = Duration2("1 Night", durationLabel = "remaining"),
                        hasCallToAction = true,
                        actions = listOf(),
                        accessibleContentDescription = ""
                ),
                // ICON
                TimelineSliceIconViewModel(
                        TravelMapper.generateRandomId(),
                        TimelineAnalyticsModel(TimelineItemType.HotelStayItem, true),
                        applicationId = TravelMapper.generateRandomId(),
                        itemType = TimelineEvent.Retry,
                        iconType = TimelineDotStyle.ClosedCircle,
                        subItemType = null,
                        firstRow = "Staying at",
                        secondRow = "Vdara Hotel & Spa"
                ),
                // TIME
                TimelineSliceTime(
                        TravelMapper.generateRandomId(),
                        TimelineAnalyticsModel(TimelineItemType.HotelCheckOutItem, true),
                        time = TimeNotation("11:00", timeZone = "gmt-7"),
                        duration = Duration2("Check-out"),
                        hasCallToAction = true,
                        actions = listOf(),
                        accessibleContentDescription = ""
                ),
                // ICON
                TimelineSliceIconViewModel(
                        TravelMapper.generateRandomId(),
                        TimelineAnalyticsModel(TimelineItemType.HotelCheckOutItem, true),
                        applicationId = TravelMapper.generateRandomId(),
                        itemType = TimelineEvent.Retry,
                        iconType = TimelineDotStyle.ClosedCircle,
                        subItemType = null,
                        firstRow = "Departing from",
                        secondRow = "Vdara Hotel & Spa"
                ),
                // TIME
                TimelineSliceTime(
                        TravelMapper.generateRandomId(),
                        TimelineAnalyticsModel(TimelineItemType.PublicTransportItem, true),
                        time = TimeNotation("12:43", timeZone = "gmt-7"),
                        duration = Duration2("2h 17m", durationLabel = "travel time"),
                        hasCallToAction = true,
                        actions = listOf(),
                        accessibleContentDescription = ""
                ),
                // ICON
                TimelineSliceIconViewModel(
                        TravelMapper.generateRandomId(),
                        TimelineAnalyticsModel(TimelineItemType.PublicTransportItem, true),
                        applicationId = TravelMapper.generateRandomId(),
                        itemType = TimelineEvent.UserAction.Tap,
                        iconType = TimelineDotStyle.ClosedCircle,
                        subItemType = null,
                        firstRow = "Traveling from",
                        secondRow = "Vdara Hotel & Spa",
                        thirdRow = hotelTitle
                ),
                // TRANSFERS
                TimelineSliceTransfersViewModel(
                        TravelMapper.generateRandomId(),
                        TimelineAnalyticsModel(TimelineItemType.PublicTransportItem, true),
                        DualColumnType.Transfers,
                        listOf(
                                TimelineEvent.UserAction.DragStart,
                                TimelineEvent.UserAction.Focus,
                                TimelineEvent.UserAction.ZoomOut
                        ),
                        ""
                ),
                // TIME
                TimelineSliceTime(
                        TravelMapper.generateRandomId(),
                        TimelineAnalyticsModel(TimelineItemType.CarServicePickupItem, true),
                        time = TimeNotation("11:15", timeZone = "gmt-7"),
                        duration = Duration2("58m", durationLabel = "duration"),
                        hasCallToAction = true,
                        actions = listOf(),
                        accessibleContentDescription = ""
                ),
                // ICON
                TimelineSliceIconViewModel(
                        TravelMapper.generateRandomId(),
                        TimelineAnalyticsModel(TimelineItemType.CarServicePickupItem, true),
                        applicationId = TravelMapper.generateRandomId(),
                        itemType = TimelineEvent.Collapse,
                        iconType = TimelineDotStyle.ClosedCircle,
                        subItemType = null,
                        firstRow = "Car Service by",
                        secondRow = "Empire Car Service"
                ),
                // SINGLE
                TimelineSliceSingleColumnViewModel(
                        TravelMapper.generateRandomId(),
                        TimelineAnalyticsModel(TimelineItemType.CarServicePickupItem, true),
                        columnSliceType = DualColumnType.PickUpLocation,
                        content = "Best Western Plus Marina"
                ),
                // TIME
                TimelineSliceTime(
                        TravelMapper.generateRandomId(),
                        TimelineAnalyticsModel(TimelineItemType.FlightItem, true),
                        time = TimeNotation("13:40", timeZone = "gmt-7"),
                        duration = Duration2("10h 20m", durationLabel = "duration"),
                        hasCallToAction = true,
                        actions = listOf(),
                        accessibleContentDescription = ""
                ),
                // ICON
                TimelineSliceIconViewModel(
                        TravelMapper.generateRandomId(),
                        TimelineAnalyticsModel(TimelineItemType.FlightItem, true),
                        applicationId = TravelMapper.generateRandomId(),
                        itemType = TimelineEvent.Loading,
                        iconType = TimelineDotStyle.DottedCircle,
                        subItemType = null,
                        firstRow = flightTitle2,
                        secondRow = "Schiphol Amsterdam (AMS)"
                ),
                // DUAL
                TimelineSliceDualColumnViewModel(
                        TravelMapper.generateRandomId(),
                        analyticsModel = TimelineAnalyticsModel(TimelineItemType.FlightItem, true),
                        columnSliceType = DualColumnType.FlightDepartureArrival,
                        bottomRow = BottomRow("30 April", "1 May",
                                leftContentFirstLine = nonTicketedDepartureText,
                                rightContentFirstLine = nonTicketedArrivalText
                        ),
                        accessibleContentDescription = accessibilityText
                ),
                // TIME
                TimelineSliceTime(
                        TravelMapper.generateRandomId(),
                        TimelineAnalyticsModel(TimelineItemType.TrainItem, true),
                        time = TimeNotation("11:34", timeZone = "gmt+2"),
                        duration = Duration2("3h 1m", durationLabel = "duration"),
                        hasCallToAction = true,
                        actions = listOf(),
                        accessibleContentDescription = ""
                ),
                // ICON
                TimelineSliceIconViewModel(
                        TravelMapper.generateRandomId(),
                        TimelineAnalyticsModel(TimelineItemType.TrainItem, true),
                        applicationId = TravelMapper.generateRandomId(),
                        itemType = TimelineEvent.Hide,
                        iconType = TimelineDotStyle.ClosedCircle,
                        subItemType = null,
                        firstRow = trainTitle,
                        secondRow = "Paris Nord"
                ),
                // DUAL
                TimelineSliceDualColumnViewModel(
                        TravelMapper.generateRandomId(),
                        analyticsModel = TimelineAnalyticsModel(TimelineItemType.TrainItem, true),
                        columnSliceType = DualColumnType.TrainSeatClass,
                        leftContent = "22b",
                        rightContent = "1st",
                        accessibleContentDescription = accessibilityText
                )
        )
        // The immutable list is copied into a mutable one for submitList, as the other list
        // builders also pass mutable lists.
        adapter.submitList(viewModels.toMutableList())
    }

    /**
     * The only place this class shows or dismisses loadingDialog. onNewIntent passes true, and
     * onResume and onDestroy pass false.
     */
    override fun showProgress(isShown: Boolean) {
        if (isShown) {
            loadingDialog.show(this)
        } else {
            loadingDialog.dismiss()
        }
    }

}
