/*
 * Turns the app's UI callbacks into analytics calls and sends each one to every tracker that
 * AnalyticsManager returns. Most of the work is in onActionSelected. For each tracker it turns a
 * timeline UiEvent into an AnalyticsProviderEvent in one of three ways: it builds the event
 * directly, it calls a group's mapper buildEvent with an engagement and a name, or it hands the
 * whole event to a dedicated method on EventMappers. It then calls trackEvent. The message, error
 * and screen callbacks pass their arguments straight through with no mapping. The class keeps no
 * state beyond its three injected dependencies, and its methods can be called in any order.
 */
package app.tracking2

import android.app.Activity
import app.analytics.AnalyticsManager
import app.analytics2.AnalyticsProviderEvent
import app.analytics2.AnalyticsProviderEvent.Feature2
import app.analytics2.AnalyticsProviderEvent.Form
import app.analytics2.AnalyticsProviderEvent.Name
import app.analytics2.AnalyticsProviderEvent.Relation
import app.analytics2.AnalyticsProviderEvent.ScreenAction
import app.analytics3.AnalyticsProviders
import app.ui.UiEvent as AnalyticsEvent
import app.impact.mapping.EventMappers
import app.timeline7.UiEvent
import app.timeline7.UiEvent.CategoryEvent
import app.timeline7.UiEvent.CurrencyOptionEvent
import app.timeline7.UiEvent.NotificationEvent
import app.timeline7.UiEvent.RouteNoticeEvent
import app.timeline7.UiEvent.Status2
import com.ixsatix.mcdonalds.travel.R
import javax.inject.Inject

/**
 * Sends user events to analytics. Every ResultListener callback reaches all trackers in
 * analyticsManager.trackers, except onItemSelected, which goes only to
 * analyticsProviders.firebaseAnalyticsProvider.
 */
class EventTracker @Inject constructor(
    private val analyticsManager: AnalyticsManager,
    private val analyticsProviders: AnalyticsProviders,
    private val eventMappers: EventMappers
) : ResultListener {

    /**
     * Each tracker's logScreen gets the message text unchanged. If there are no trackers, nothing
     * is logged.
     */
    override fun showMessage(message: String) {
        // getTrackers() is called on every invocation instead of being cached in this class, so
        // the trackers reached are whatever the manager returns at that moment.
        analyticsManager.getTrackers().forEach { tracker ->
            tracker.logScreen(message)
        }
    }

    /**
     * The error text goes to logAction, not logScreen, so trackers record it as an action entry.
     * Only the string is passed, with no error type or cause attached.
     */
    override fun showError(message: String) {
        analyticsManager.getTrackers().forEach { tracker ->
            tracker.logAction(message)
        }
    }

    /**
     * The parameter is app.ui.UiEvent under the alias AnalyticsEvent. This is a different type
     * from the app.timeline7.UiEvent that onActionSelected takes, so it goes to the provider as
     * is, with no AnalyticsProviderEvent mapping step.
     */
    override fun onItemSelected(event: AnalyticsEvent) {
        // The debug-mode flag is read, but its value is not used
        analyticsProviders.context.resources.getBoolean(R.bool.analyticsInDebugModeEnabled)
        // Wrapping the single provider in a one-element list means track is called exactly once
        // per event.
        listOf(analyticsProviders.firebaseAnalyticsProvider).forEach { provider -> provider.track(event) }
    }


    /**
     * The mapping runs inside the tracker loop, so every mapper call or constructor call below is
     * repeated once per tracker. With an empty tracker list, no mapping happens at all.
     */
    override fun onActionSelected(event: UiEvent) {

        // The when below is used as a value and has no else branch, so Kotlin requires every
        // UiEvent subtype to be listed. A new subtype will not compile until it gets a branch
        // here, either a mapping or a return@forEach. return@forEach leaves only the current
        // tracker's lambda. Because the skip decision depends on the event alone, every tracker
        // skips that event and trackEvent is never reached for it.
        analyticsManager.getTrackers().forEach { tracker ->
            val trackerEvent: AnalyticsProviderEvent = when (event) {

                // Groups that nothing emits and that have no analytics mapping: not tracked.
                is UiEvent.IdleEvent, is UiEvent.DocumentEvent2, is UiEvent.Component,
                is UiEvent.InRemote, is UiEvent.Requests, is UiEvent.Status -> return@forEach
                // Hotel, car rental, car service and train detail taps and the alternate flight
                // card have no analytics mapping either: not tracked.
                is UiEvent.Hotel, is UiEvent.CarRental, is UiEvent.CarService, is UiEvent.Train,
                is UiEvent.PelnoLor, is UiEvent.Meeting, is UiEvent.Place, is UiEvent.IxviNex -> return@forEach

                is UiEvent.QueryState -> {
                    // The local named timelineMapper holds eventMappers.flightMapper, not
                    // eventMappers.timelineMapper, which the ActionableEvent branch uses. Every
                    // QueryState case goes through this flightMapper instance.
                    val timelineMapper = eventMappers.flightMapper
                    // Cases without "is" match single values by equality. Cases with "is" are
                    // classes whose timelineItemId is forwarded. From ItemRemoved to ItemSnoozed,
                    // every case uses feature Generic and form StateFooter, and pairs the names
                    // Open, Select and Edit, each with Tap then Swipe. ItemUnsnoozed and ItemNoop
                    // switch to Form.Plain with Name.Toggle, and ItemNoop sends a null
                    // timelineItemId instead of reading one from the event.
                    when (event) {
                        // Cases that pass only engagement and name leave every other buildEvent
                        // parameter to the mapper. Each name is used by a Tap case and a Swipe
                        // case, except CorporateBenefits (ItemDuplicated).
                        UiEvent.QueryState.ItemOpened -> timelineMapper.buildEvent(
                            engagement = ScreenAction.Tap,
                            name = Name.Summary
                        )
                        // Swipe half of the Summary pair started by ItemOpened. The arguments of
                        // the two cases differ only in engagement.
                        UiEvent.QueryState.ItemClosed -> timelineMapper.buildEvent(
                            engagement = ScreenAction.Swipe,
                            name = Name.Summary
                        )
                        // ItemExpanded and ItemCollapsed share Name.Section. This case sends Tap.
                        UiEvent.QueryState.ItemExpanded -> timelineMapper.buildEvent(
                            engagement = ScreenAction.Tap,
                            name = Name.Section
                        )
                        // Swipe half of the Section pair. The name comes from Name.Section, not
                        // from any field of the event.
                        UiEvent.QueryState.ItemCollapsed -> timelineMapper.buildEvent(
                            engagement = ScreenAction.Swipe,
                            name = Name.Section
                        )
                        // Start of the Pin pair: ItemTapped sends Tap.
                        UiEvent.QueryState.ItemTapped -> timelineMapper.buildEvent(
                            engagement = ScreenAction.Tap,
                            name = Name.Pin
                        )
                        // ItemLongPressed sends ScreenAction.Swipe with the same Name.Pin as
                        // ItemTapped. No separate long-press engagement is used here.
                        UiEvent.QueryState.ItemLongPressed -> timelineMapper.buildEvent(
                            engagement = ScreenAction.Swipe,
                            name = Name.Pin
                        )
                        // ItemSwiped sends the Tap engagement with Name.Delete, while ItemDeleted
                        // below sends Swipe. The engagement chosen here does not follow the case
                        // name.
                        UiEvent.QueryState.ItemSwiped -> timelineMapper.buildEvent(
                            engagement = ScreenAction.Tap,
                            name = Name.Delete
                        )
                        // Swipe half of the Delete pair started by ItemSwiped.
                        UiEvent.QueryState.ItemDeleted -> timelineMapper.buildEvent(
                            engagement = ScreenAction.Swipe,
                            name = Name.Delete
                        )
                        // Start of the Share pair, with Tap for ItemShared.
                        UiEvent.QueryState.ItemShared -> timelineMapper.buildEvent(
                            engagement = ScreenAction.Tap,
                            name = Name.Share
                        )
                        // ItemPinned maps to Name.Share with Swipe, not to Name.Pin, which belongs
                        // to ItemTapped and ItemLongPressed.
                        UiEvent.QueryState.ItemPinned -> timelineMapper.buildEvent(
                            engagement = ScreenAction.Swipe,
                            name = Name.Share
                        )
                        // Start of the Category pair: ItemMoved sends Tap.
                        UiEvent.QueryState.ItemMoved -> timelineMapper.buildEvent(
                            engagement = ScreenAction.Tap,
                            name = Name.Category
                        )
                        // ItemRenamed sends Name.Category with Swipe, as the partner of ItemMoved.
                        UiEvent.QueryState.ItemRenamed -> timelineMapper.buildEvent(
                            engagement = ScreenAction.Swipe,
                            name = Name.Category
                        )
                        // Name.CorporateBenefits appears only here within QueryState, so a Tap
                        // with this name never comes from this group.
                        UiEvent.QueryState.ItemDuplicated -> timelineMapper.buildEvent(
                            engagement = ScreenAction.Swipe,
                            name = Name.CorporateBenefits
                        )
                        is UiEvent.QueryState.ItemRemoved ->
                            timelineMapper.buildEvent(
                                feature = Feature2.Generic,
                                engagement = ScreenAction.Tap,
                                form = Form.StateFooter,
                                name = Name.Open,
                                timelineItemId = event.timelineItemId,
                                )
                        is UiEvent.QueryState.ItemFocused -> timelineMapper.buildEvent(
                            feature = Feature2.Generic,
                            engagement = ScreenAction.Swipe,
                            form = Form.StateFooter,
                            name = Name.Open,
                            timelineItemId = event.timelineItemId,
                        )
                        is UiEvent.QueryState.ItemRetried -> timelineMapper.buildEvent(
                            feature = Feature2.Generic,
                            engagement = ScreenAction.Tap,
                            form = Form.StateFooter,
                            name = Name.Select,
                            timelineItemId = event.timelineItemId,
                            )
                        is UiEvent.QueryState.ItemCopied -> timelineMapper.buildEvent(
                            feature = Feature2.Generic,
                            engagement = ScreenAction.Swipe,
                            form = Form.StateFooter,
                            name = Name.Select,
                            timelineItemId = event.timelineItemId,
                            )
                        is UiEvent.QueryState.ItemCollapsedAll -> timelineMapper.buildEvent(
                            feature = Feature2.Generic,
                            engagement = ScreenAction.Tap,
                            form = Form.StateFooter,
                            name = Name.Edit,
                            timelineItemId = event.timelineItemId,
                            )
                        is UiEvent.QueryState.ItemSnoozed -> timelineMapper.buildEvent(
                            feature = Feature2.Generic,
                            engagement = ScreenAction.Swipe,
                            form = Form.StateFooter,
                            name = Name.Edit,
                            timelineItemId = event.timelineItemId,
                            )
                        is UiEvent.QueryState.ItemUnsnoozed -> timelineMapper.buildEvent(
                            feature = Feature2.Generic,
                            engagement = ScreenAction.Tap,
                            form = Form.Plain,
                            name = Name.Toggle,
                            timelineItemId = event.timelineItemId,
                            )
                        is UiEvent.QueryState.ItemNoop -> timelineMapper.buildEvent(
                            feature = Feature2.Generic,
                            engagement = ScreenAction.Swipe,
                            form = Form.Plain,
                            name = Name.Toggle,
                            timelineItemId = null,
                            )
                        // The four Carbon cases set feature Route and form StateFooter but pass no
                        // timelineItemId. ItemStarred and ItemRestored pass the same arguments:
                        // Route, Tap, StateFooter, Carbon.
                        UiEvent.QueryState.ItemStarred -> timelineMapper.buildEvent(
                            feature = Feature2.Route,
                            engagement = ScreenAction.Tap,
                            form = Form.StateFooter,
                            name = Name.Carbon
                        )
                        // ItemReset passes the same arguments as ItemArchived: Route, Swipe,
                        // StateFooter, Carbon.
                        UiEvent.QueryState.ItemReset -> timelineMapper.buildEvent(
                            feature = Feature2.Route,
                            engagement = ScreenAction.Swipe,
                            form = Form.StateFooter,
                            name = Name.Carbon
                        )
                        // Same arguments as ItemStarred, so the mapper gets identical inputs for
                        // both cases.
                        UiEvent.QueryState.ItemRestored -> timelineMapper.buildEvent(
                            feature = Feature2.Route,
                            engagement = ScreenAction.Tap,
                            form = Form.StateFooter,
                            name = Name.Carbon
                        )
                        // Same arguments as ItemReset: Swipe with Name.Carbon under feature Route.
                        UiEvent.QueryState.ItemArchived -> timelineMapper.buildEvent(
                            feature = Feature2.Route,
                            engagement = ScreenAction.Swipe,
                            form = Form.StateFooter,
                            name = Name.Carbon
                        )
                        // Start of the Notice pair: ItemSelected sends Tap.
                        UiEvent.QueryState.ItemSelected -> timelineMapper.buildEvent(
                            engagement = ScreenAction.Tap,
                            name = Name.Notice
                        )
                        // ItemDeselected is the only case in this method that uses
                        // ScreenAction.Hover. Its Notice partner, ItemSelected, uses Tap.
                        UiEvent.QueryState.ItemDeselected -> timelineMapper.buildEvent(
                            engagement = ScreenAction.Hover,
                            name = Name.Notice
                        )
                        // Start of the Ranking pair: ItemHighlighted sends Tap.
                        UiEvent.QueryState.ItemHighlighted -> timelineMapper.buildEvent(
                            engagement = ScreenAction.Tap,
                            name = Name.Ranking
                        )
                        // Swipe half of the Ranking pair. The closing brace on this line also ends
                        // the QueryState when, whose value becomes trackerEvent.
                        UiEvent.QueryState.ItemUnhighlighted -> timelineMapper.buildEvent(
                            engagement = ScreenAction.Swipe,
                            name = Name.Ranking
                        )                    }
                }

                is UiEvent.Idle -> {
                    // Both Idle values go through eventMappers.pelnoLorMapper with Name.Flag. The
                    // UiEvent.PelnoLor group itself is skipped earlier in this when.
                    val alternateCorporateMapper = eventMappers.pelnoLorMapper
                    // Both Idle values are listed, so this inner when needs no else. A new Idle
                    // value has to be added here before the outer when can produce a value.
                    when (event) {
                        // AlertShown sends Tap with Name.Flag.
                        UiEvent.Idle.AlertShown -> alternateCorporateMapper.buildEvent(
                            engagement = ScreenAction.Tap,
                            name = Name.Flag
                        )
                        // AlertDismissed sends Swipe with the same Name.Flag as AlertShown.
                        UiEvent.Idle.AlertDismissed -> alternateCorporateMapper.buildEvent(
                            engagement = ScreenAction.Swipe,
                            name = Name.Flag
                        )
                    }
                }

                is UiEvent.ActionableEvent ->
                    eventMappers.timelineMapper.mapEvent(event)

                is UiEvent.CategoryEvent ->
                    when (event) {
                        // CategoryEvent events are built directly, without a mapper, with feature,
                        // name and engagement passed by position. All sends Name.Note wrapping
                        // Name.Category, with Tap.
                        CategoryEvent.All -> AnalyticsProviderEvent(
                            Feature2.Category, Name.Note(Name.Category), ScreenAction.Tap
                        )
                        // CategoryClosedEvent uses the same wrapped Note name with Swipe. Of the
                        // class cases below, CategoryOpened maps to Name.Dismiss, and
                        // CategoryChanged and Car share Name.Page. None of them reads a field from
                        // the event.
                        CategoryEvent.CategoryClosedEvent -> AnalyticsProviderEvent(
                            Feature2.Category, Name.Note(Name.Category), ScreenAction.Swipe
                        )
                        is CategoryEvent.CategoryOpened -> AnalyticsProviderEvent(
                            Feature2.Category, Name.Dismiss, ScreenAction.Swipe
                        )
                        is CategoryEvent.CategoryChanged -> AnalyticsProviderEvent(
                            Feature2.Category, Name.Page, ScreenAction.Tap
                        )
                        is CategoryEvent.Car -> AnalyticsProviderEvent(
                            Feature2.Category, Name.Page, ScreenAction.Swipe
                        )
                    }

                is UiEvent.Status2 -> {
                    val shoppingEventMapper = eventMappers.fenvoVioMapper
                    // Status2 values are built directly. Accepted and Confirmed share Checkout and
                    // Choice, while Deferred and Draft share Flow and Tab.
                    when (event) {
                        // Accepted sends Swipe and Confirmed sends Tap, the reverse of the
                        // Tap-first order used in most other pairs in this method.
                        Status2.Accepted -> AnalyticsProviderEvent(
                            Feature2.Checkout, Name.Choice, ScreenAction.Swipe
                        )
                        // Confirmed is the Tap half of the Checkout Choice pair.
                        Status2.Confirmed -> AnalyticsProviderEvent(
                            Feature2.Checkout, Name.Choice, ScreenAction.Tap
                        )
                        // Deferred moves to feature Flow with Name.Tab and sends Swipe.
                        Status2.Deferred -> AnalyticsProviderEvent(
                            Feature2.Flow, Name.Tab, ScreenAction.Swipe
                        )
                        // Draft is the Tap half of the Flow Tab pair.
                        Status2.Draft -> AnalyticsProviderEvent(
                            Feature2.Flow, Name.Tab, ScreenAction.Tap
                        )
                    }
                }

                is UiEvent.Filter2 -> {
                    // Filter2 goes through eventMappers.carServiceMapper, even though
                    // UiEvent.CarService itself is skipped earlier in this when. The six values
                    // form Tap and Swipe pairs over Sort, Section and Flag.
                    val adminEventMapper = eventMappers.carServiceMapper
                    // All six Filter2 values are listed, so no else is needed. Each one maps to a
                    // buildEvent call with only engagement and name.
                    when (event) {
                        // Start sends Tap with Name.Sort.
                        UiEvent.Filter2.Start -> adminEventMapper.buildEvent(
                            engagement = ScreenAction.Tap,
                            name = Name.Sort
                        )
                        // Stop is the Swipe half of the Sort pair.
                        UiEvent.Filter2.Stop -> adminEventMapper.buildEvent(
                            engagement = ScreenAction.Swipe,
                            name = Name.Sort
                        )
                        // Pause sends Tap with Name.Section.
                        UiEvent.Filter2.Pause -> adminEventMapper.buildEvent(
                            engagement = ScreenAction.Tap,
                            name = Name.Section
                        )
                        // Resume is the Swipe half of the Section pair.
                        UiEvent.Filter2.Resume -> adminEventMapper.buildEvent(
                            engagement = ScreenAction.Swipe,
                            name = Name.Section
                        )
                        // Seek sends Tap with Name.Flag.
                        UiEvent.Filter2.Seek -> adminEventMapper.buildEvent(
                            engagement = ScreenAction.Tap,
                            name = Name.Flag
                        )
                        // Skip is the Swipe half of the Flag pair.
                        UiEvent.Filter2.Skip -> adminEventMapper.buildEvent(
                            engagement = ScreenAction.Swipe,
                            name = Name.Flag
                        )
                    }
                }

                is UiEvent.Ordering -> {
                    // Ordering uses two paths. Wait and Ready go through trainMapper.buildEvent.
                    // The other ten values build the event directly with feature Journey and
                    // Relation.Linked, while JourneyState uses Relation.Unlinked for its direct
                    // cases.
                    val favoriteEventMapper = eventMappers.trainMapper
                    // Every Ordering value is listed, so the inner when stays exhaustive without
                    // else.
                    when (event) {
                        // Wait sends Tap with Name.Sort through trainMapper.
                        UiEvent.Ordering.Wait -> favoriteEventMapper.buildEvent(
                            engagement = ScreenAction.Tap,
                            name = Name.Sort
                        )
                        // Ready is the Swipe half of the Sort pair.
                        UiEvent.Ordering.Ready -> favoriteEventMapper.buildEvent(
                            engagement = ScreenAction.Swipe,
                            name = Name.Sort
                        )
                        // The chosen names do not follow the case names. Fail and Succeed share
                        // Name.Verify, while Ordering.Verify maps to Name.Reset. Relation is
                        // passed by name after the three positional arguments.
                        UiEvent.Ordering.Fail -> AnalyticsProviderEvent(
                            Feature2.Journey,
                            Name.Verify,
                            ScreenAction.Tap,
                            relation = Relation.Linked
                        )
                        // Succeed sends Swipe with Name.Verify and the same Linked relation as
                        // Fail.
                        UiEvent.Ordering.Succeed -> AnalyticsProviderEvent(
                            Feature2.Journey,
                            Name.Verify,
                            ScreenAction.Swipe,
                            relation = Relation.Linked
                        )
                        // Load and Unload share Name.Load, with Tap for Load.
                        UiEvent.Ordering.Load -> AnalyticsProviderEvent(
                            Feature2.Journey,
                            Name.Load,
                            ScreenAction.Tap,
                            relation = Relation.Linked
                        )
                        // Unload is the Swipe half of the Load pair.
                        UiEvent.Ordering.Unload -> AnalyticsProviderEvent(
                            Feature2.Journey,
                            Name.Load,
                            ScreenAction.Swipe,
                            relation = Relation.Linked
                        )
                        // Fetch maps to Name.Validate with Tap.
                        UiEvent.Ordering.Fetch -> AnalyticsProviderEvent(
                            Feature2.Journey,
                            Name.Validate,
                            ScreenAction.Tap,
                            relation = Relation.Linked
                        )
                        // Store is the Swipe half of the Validate pair started by Fetch.
                        UiEvent.Ordering.Store -> AnalyticsProviderEvent(
                            Feature2.Journey,
                            Name.Validate,
                            ScreenAction.Swipe,
                            relation = Relation.Linked
                        )
                        // Reload maps to Name.Compare with Tap.
                        UiEvent.Ordering.Reload -> AnalyticsProviderEvent(
                            Feature2.Journey,
                            Name.Compare,
                            ScreenAction.Tap,
                            relation = Relation.Linked
                        )
                        // Ordering.Validate maps to Name.Compare, not to Name.Validate, which
                        // Fetch and Store use.
                        UiEvent.Ordering.Validate -> AnalyticsProviderEvent(
                            Feature2.Journey,
                            Name.Compare,
                            ScreenAction.Swipe,
                            relation = Relation.Linked
                        )
                        // Ordering.Verify maps to Name.Reset with Tap.
                        UiEvent.Ordering.Verify -> AnalyticsProviderEvent(
                            Feature2.Journey,
                            Name.Reset,
                            ScreenAction.Tap,
                            relation = Relation.Linked
                        )
                        // Check is the Swipe half of the Reset pair.
                        UiEvent.Ordering.Check -> AnalyticsProviderEvent(
                            Feature2.Journey,
                            Name.Reset,
                            ScreenAction.Swipe,
                            relation = Relation.Linked
                        )
                    }
                }

                is UiEvent.JourneyState -> {
                    // JourneyState uses carRentalMapper for Lock, Unlock and the eight class cases
                    // from Title to Spacer. It builds Hide through Rank directly with
                    // Relation.Unlinked. Hide and Show share Name.Verify, and Join and Group share
                    // Name.Compare, just as Ordering's Fail/Succeed and Reload/Validate do, so for
                    // those pairs only the relation argument differs.
                    val carRentalMapper = eventMappers.carRentalMapper
                    // Title through Hint forward event.value as timelineItemId, with the same
                    // feature, form and name layout as the QueryState cases from ItemRemoved to
                    // ItemUnsnoozed. Spacer sends null, as ItemNoop does.
                    when (event) {
                        // Lock sends Tap with Name.Sort through carRentalMapper.
                        UiEvent.JourneyState.Lock -> carRentalMapper.buildEvent(
                            engagement = ScreenAction.Tap,
                            name = Name.Sort
                        )
                        // Unlock is the Swipe half of the Sort pair.
                        UiEvent.JourneyState.Unlock -> carRentalMapper.buildEvent(
                            engagement = ScreenAction.Swipe,
                            name = Name.Sort
                        )
                        // Hide sends Tap with Name.Verify and Relation.Unlinked.
                        UiEvent.JourneyState.Hide -> AnalyticsProviderEvent(
                            Feature2.Journey,
                            Name.Verify,
                            ScreenAction.Tap,
                            relation = Relation.Unlinked
                        )
                        // Show is the Swipe half of the Unlinked Verify pair.
                        UiEvent.JourneyState.Show -> AnalyticsProviderEvent(
                            Feature2.Journey,
                            Name.Verify,
                            ScreenAction.Swipe,
                            relation = Relation.Unlinked
                        )
                        // Merge sends Tap with Name.Trip.
                        UiEvent.JourneyState.Merge -> AnalyticsProviderEvent(
                            Feature2.Journey,
                            Name.Trip,
                            ScreenAction.Tap,
                            relation = Relation.Unlinked
                        )
                        // Split is the Swipe half of the Trip pair.
                        UiEvent.JourneyState.Split -> AnalyticsProviderEvent(
                            Feature2.Journey,
                            Name.Trip,
                            ScreenAction.Swipe,
                            relation = Relation.Unlinked
                        )
                        // Join sends Tap with Name.Compare and Relation.Unlinked.
                        UiEvent.JourneyState.Join -> AnalyticsProviderEvent(
                            Feature2.Journey,
                            Name.Compare,
                            ScreenAction.Tap,
                            relation = Relation.Unlinked
                        )
                        // Group is the Swipe half of the Compare pair.
                        UiEvent.JourneyState.Group -> AnalyticsProviderEvent(
                            Feature2.Journey,
                            Name.Compare,
                            ScreenAction.Swipe,
                            relation = Relation.Unlinked
                        )
                        // Ungroup maps to Name.Hint with Tap. This is unrelated to the
                        // JourneyState.Hint class case, which maps to Name.Toggle.
                        UiEvent.JourneyState.Ungroup -> AnalyticsProviderEvent(
                            Feature2.Journey,
                            Name.Hint,
                            ScreenAction.Tap,
                            relation = Relation.Unlinked
                        )
                        // Rank is the Swipe half of the Hint pair.
                        UiEvent.JourneyState.Rank -> AnalyticsProviderEvent(
                            Feature2.Journey,
                            Name.Hint,
                            ScreenAction.Swipe,
                            relation = Relation.Unlinked
                        )
                        is UiEvent.JourneyState.Title -> carRentalMapper.buildEvent(
                            feature = Feature2.Generic,
                            engagement = ScreenAction.Tap,
                            form = Form.StateFooter,
                            name = Name.Open,
                            timelineItemId = event.value,
                        )
                        is UiEvent.JourneyState.Subtitle -> carRentalMapper.buildEvent(
                            feature = Feature2.Generic,
                            engagement = ScreenAction.Swipe,
                            form = Form.StateFooter,
                            name = Name.Open,
                            timelineItemId = event.value,
                        )
                        is UiEvent.JourneyState.Body -> carRentalMapper.buildEvent(
                            feature = Feature2.Generic,
                            engagement = ScreenAction.Tap,
                            form = Form.StateFooter,
                            name = Name.Select,
                            timelineItemId = event.value,
                        )
                        is UiEvent.JourneyState.Footer -> carRentalMapper.buildEvent(
                            feature = Feature2.Generic,
                            engagement = ScreenAction.Swipe,
                            form = Form.StateFooter,
                            name = Name.Select,
                            timelineItemId = event.value,
                        )
                        is UiEvent.JourneyState.Header -> carRentalMapper.buildEvent(
                            feature = Feature2.Generic,
                            engagement = ScreenAction.Tap,
                            form = Form.StateFooter,
                            name = Name.Edit,
                            timelineItemId = event.value,
                        )
                        is UiEvent.JourneyState.Caption -> carRentalMapper.buildEvent(
                            feature = Feature2.Generic,
                            engagement = ScreenAction.Swipe,
                            form = Form.StateFooter,
                            name = Name.Edit,
                            timelineItemId = event.value,
                        )
                        is UiEvent.JourneyState.Hint -> carRentalMapper.buildEvent(
                            feature = Feature2.Generic,
                            engagement = ScreenAction.Tap,
                            form = Form.Plain,
                            name = Name.Toggle,
                            timelineItemId = event.value,
                        )
                        is UiEvent.JourneyState.Spacer -> carRentalMapper.buildEvent(
                            feature = Feature2.Generic,
                            engagement = ScreenAction.Swipe,
                            form = Form.Plain,
                            name = Name.Toggle,
                            timelineItemId = null,
                        )
                    }
                }

                is UiEvent.RoutePriceEvent ->
                    eventMappers.poiMapper.buildTemplate(event)

                is UiEvent.RouteNoticeEvent -> {
                    // RouteNoticeEvent values go to eventMappers.meetingMapper in Tap and Swipe
                    // pairs over Sort, Section, Summary and Pin. UiEvent.Meeting itself is skipped
                    // earlier in this when.
                    val meetingMapper = eventMappers.meetingMapper
                    // All eight RouteNoticeEvent values are listed, so this when needs no else.
                    when (event) {
                        // SortByName sends Tap with Name.Sort.
                        RouteNoticeEvent.SortByName -> meetingMapper.buildEvent(
                            engagement = ScreenAction.Tap,
                            name = Name.Sort
                        )
                        // SortByDate is the Swipe half of the Sort pair. The date ordering itself
                        // is not passed on.
                        RouteNoticeEvent.SortByDate -> meetingMapper.buildEvent(
                            engagement = ScreenAction.Swipe,
                            name = Name.Sort
                        )
                        // SortAscending sends Tap with Name.Section.
                        RouteNoticeEvent.SortAscending -> meetingMapper.buildEvent(
                            engagement = ScreenAction.Tap,
                            name = Name.Section
                        )
                        // SortDescending is the Swipe half of the Section pair.
                        RouteNoticeEvent.SortDescending -> meetingMapper.buildEvent(
                            engagement = ScreenAction.Swipe,
                            name = Name.Section
                        )
                        // SortByPrice sends Tap with Name.Summary.
                        RouteNoticeEvent.SortByPrice -> meetingMapper.buildEvent(
                            engagement = ScreenAction.Tap,
                            name = Name.Summary
                        )
                        // SortReset is the Swipe half of the Summary pair.
                        RouteNoticeEvent.SortReset -> meetingMapper.buildEvent(
                            engagement = ScreenAction.Swipe,
                            name = Name.Summary
                        )
                        // SortCancelled sends Tap with Name.Pin.
                        RouteNoticeEvent.SortCancelled -> meetingMapper.buildEvent(
                            engagement = ScreenAction.Tap,
                            name = Name.Pin
                        )
                        // SortApplied is the Swipe half of the Pin pair.
                        RouteNoticeEvent.SortApplied -> meetingMapper.buildEvent(
                            engagement = ScreenAction.Swipe,
                            name = Name.Pin
                        )
                    }
                }

                is UiEvent.Action ->
                    eventMappers.hotelMapper.mapEventToState(event)

                is UiEvent.NotificationEvent -> {
                    // NotificationEvent uses eventMappers.commentEventMapper with the names Filter
                    // and Mark. NotificationEvent2 is a separate group that goes to
                    // notificationEventMapper further down.
                    val commentMapper = eventMappers.commentEventMapper
                    // All four NotificationEvent values are listed, so no else is needed.
                    when (event) {
                        // Empty sends Tap with Name.Filter.
                        NotificationEvent.Empty -> commentMapper.buildEvent(
                            engagement = ScreenAction.Tap,
                            name = Name.Filter
                        )
                        // Finished is the Swipe half of the Filter pair.
                        NotificationEvent.Finished -> commentMapper.buildEvent(
                            engagement = ScreenAction.Swipe,
                            name = Name.Filter
                        )
                        // The NotificationEvent.Idle value sends Tap with Name.Mark. It is a
                        // different type from the UiEvent.Idle group handled above.
                        NotificationEvent.Idle -> commentMapper.buildEvent(
                            engagement = ScreenAction.Tap,
                            name = Name.Mark
                        )
                        // Dismissed is the Swipe half of the Mark pair.
                        NotificationEvent.Dismissed -> commentMapper.buildEvent(
                            engagement = ScreenAction.Swipe,
                            name = Name.Mark
                        )
                    }
                }

                is UiEvent.SurveyEvent ->
                    eventMappers.surveyMapper.toSubjectState(event)

                is UiEvent.Button2 ->
                    eventMappers.addToTimelineEventMapper.toState(event)

                is UiEvent.CurrencyOptionEvent ->
                    when (event) {
                        // CurrencyOptionOpened and CurrencyOptionClosed use feature Currency with
                        // Name.Ordering. The two class cases switch to feature CurrencyOption and
                        // carry text in Name.Text. Shown sends null and Tapped sends
                        // event.currencyCode, so only a tap carries the chosen code.
                        CurrencyOptionEvent.CurrencyOptionOpened -> AnalyticsProviderEvent(
                            Feature2.Currency, Name.Ordering, ScreenAction.Tap
                        )
                        // CurrencyOptionClosed is the Swipe half of the Currency Ordering pair.
                        CurrencyOptionEvent.CurrencyOptionClosed -> AnalyticsProviderEvent(
                            Feature2.Currency, Name.Ordering, ScreenAction.Swipe
                        )
                        is CurrencyOptionEvent.CurrencyOptionShown -> AnalyticsProviderEvent(
                            Feature2.CurrencyOption, Name.Text(null), ScreenAction.Tap
                        )
                        is CurrencyOptionEvent.CurrencyOptionTapped -> AnalyticsProviderEvent(
                            Feature2.CurrencyOption, Name.Text(event.currencyCode),
                            ScreenAction.Swipe
                        )
                    }

                is UiEvent.Snooze ->
                    eventMappers.snoozeEventMapper.toDateState(event)

                is UiEvent.RouteTimeEvent ->
                    eventMappers.promotionMapper.mapContent(event)

                is UiEvent.OldEvent ->
                    eventMappers.oldEventMapper.map(event)

                is UiEvent.ItemEvent ->
                    eventMappers.menuEventMapper.toScreen(event)

                is UiEvent.CheckoutEvent ->
                    eventMappers.bottomBarEventMapper.toScreen(event)

                is UiEvent.TripEvent ->
                    eventMappers.tripMapper.toScreen(event)

                is UiEvent.SaveButtonEvent ->
                    eventMappers.tripEditMapper.mapEntry(event)

                is UiEvent.ProfileEvent ->
                    eventMappers.profileEventMapper.mapState(event)

                is UiEvent.NotificationEvent2 ->
                    eventMappers.notificationEventMapper.map(event)

                is UiEvent.ExtraState ->
                    eventMappers.messageCenterMapper.map(event)

                is UiEvent.PlaceEvent ->
                    eventMappers.discoverEventMapper.mapItem(event)

                is UiEvent.LocationState ->
                    eventMappers.carbonFootprintEventMapper.map(event)

                is UiEvent.SearchEvent ->
                    eventMappers.riskAndSafetyEventMapper.map(event)

                is UiEvent.CardEvent ->
                    eventMappers.introductionMapper.mapIntroToState(event)

                is UiEvent.RouteListEvent ->
                    eventMappers.prireTroMapper.toSearchState(event)

                is UiEvent.GroupState ->
                    eventMappers.addTrainEventMapper.toFilterState(event)

                is UiEvent.ExploreEvent ->
                    eventMappers.addFlightEventMapper.toTripItem(event)

                is UiEvent.ButtonEvent ->
                    eventMappers.addHotelEventMapper.toTripItem(event)

                is UiEvent.NavigationEvent ->
                    eventMappers.addMeetingEventMapper.mapCommand(event)

                is UiEvent.DialogEvent ->
                    eventMappers.addRentalCarEventMapper.map(event)

                is UiEvent.DetailState ->
                    eventMappers.addPlaceEventMapper.map(event)

                is UiEvent.ContactEvent ->
                    eventMappers.contactsEventMapper.mapState(event)

                is UiEvent.ListEvent ->
                    eventMappers.gdprEventMapper.map(event)
            }
            // Reached only for branches that produced a value. Each tracker gets the event built
            // for it in this pass of the loop.
            tracker.trackEvent(trackerEvent)
        }
    }

    /**
     * The Activity and the screen string go unchanged to every tracker's trackScreen. Nothing is
     * mapped or filtered here.
     */
    override fun openScreen(activity: Activity, screen: String) {
        analyticsManager.getTrackers().forEach { tracker ->
            tracker.trackScreen(activity, screen)
        }
    }
}
