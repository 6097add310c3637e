/*
 * Turns each booking-screen UiEvent.Action into one AnalyticsProviderEvent. The class extends
 * TrackingEventFactory and overrides three hooks that return Feature.Booking, Relation.Default and
 * Screen.Default. Its one mapping method, mapEventToState, builds events in two ways: through the
 * inherited buildEvent, or by calling the AnalyticsProviderEvent constructor directly with the
 * feature and relation written out. The class declares no fields of its own, so calls to
 * mapEventToState need no particular order.
 */
package app.impact.mapping

import app.analytics2.AnalyticsProviderEvent
import app.analytics2.AnalyticsProviderEvent.ActionType
import app.analytics2.AnalyticsProviderEvent.Feature
import app.analytics2.AnalyticsProviderEvent.Form
import app.analytics2.AnalyticsProviderEvent.Name
import app.timeline7.UiEvent
import app.timeline7.UiEvent.Action.*
import app.tracking.TrackingEventFactory
import javax.inject.Inject

class BookingScreenFactory @Inject constructor() : TrackingEventFactory() {

    /**
     * Edit through Copy pass Feature.Booking themselves rather than calling this hook, so changing
     * the value here does not change those events.
     */
    override fun getDefaultFeature(): Feature =
        Feature.Booking

    /**
     * The return type is Relation, not Name; the directly constructed events in mapEventToState
     * pass Relation.Default literally instead of reading it from here.
     */
    override fun getDefaultName(): AnalyticsProviderEvent.Relation =
        AnalyticsProviderEvent.Relation.Default

    /**
     * DefaultScreenFactory and SkipScreenFactory return null from this hook, but this factory
     * returns Screen.Default, a non-null value.
     */
    override fun getDefaultContext(): AnalyticsProviderEvent.Screen =
        AnalyticsProviderEvent.Screen.Default

    /**
     * The when is the expression body, so the compiler makes it cover every Action subtype, and
     * adding a subtype breaks the build until a branch is added here. Bare names such as Refresh
     * match by equality, and the is branches match by type. The is branches from Tagged to Visible
     * switch to Feature.Trip and add a Form. The Tagged, Labeled and Named pairs forward
     * action.value as the last argument and use Form.StateFooter. Hidden and Visible pass null as
     * the last argument and use Form.Body.
     */
    fun mapEventToState(action: UiEvent.Action) = when (action) {
        // Refresh, Retry and Dismiss share Name.Main and differ only in engagement: Viewed, Tapped
        // and Dismissed.
        Refresh -> buildEvent(name = Name.Main, engagement = ActionType.Viewed)
        Retry -> buildEvent(name = Name.Main, engagement = ActionType.Tapped)
        Dismiss -> buildEvent(name = Name.Main, engagement = ActionType.Dismissed)
        Search -> buildEvent(name = Name.Search, engagement = ActionType.Viewed)
        Submit -> buildEvent(name = Name.Search, engagement = ActionType.Tapped)
        // Edit through Copy use the constructor. They omit screen, form and reference, so those
        // fields take the constructor's defaults rather than the value of getDefaultContext.
        Edit -> AnalyticsProviderEvent(
            feature = Feature.Booking,
            name = Name.Edit,
            engagement = ActionType.Tapped,
            relation = AnalyticsProviderEvent.Relation.Default
        )
        Delete -> AnalyticsProviderEvent(
            feature = Feature.Booking,
            name = Name.Edit,
            engagement = ActionType.Viewed,
            relation = AnalyticsProviderEvent.Relation.Default
        )
        Save -> AnalyticsProviderEvent(
            feature = Feature.Booking,
            name = Name.Search,
            engagement = ActionType.Tapped,
            relation = AnalyticsProviderEvent.Relation.Default
        )
        Cancel -> AnalyticsProviderEvent(
            feature = Feature.Booking,
            name = Name.Search,
            engagement = ActionType.Viewed,
            relation = AnalyticsProviderEvent.Relation.Default
        )
        // Share, Pin, Unpin and Archive all use Name.Share, alternating Tapped and Viewed.
        Share -> AnalyticsProviderEvent(
            feature = Feature.Booking,
            name = Name.Share,
            engagement = ActionType.Tapped,
            relation = AnalyticsProviderEvent.Relation.Default
        )
        Pin -> AnalyticsProviderEvent(
            feature = Feature.Booking,
            name = Name.Share,
            engagement = ActionType.Viewed,
            relation = AnalyticsProviderEvent.Relation.Default
        )
        Unpin -> AnalyticsProviderEvent(
            feature = Feature.Booking,
            name = Name.Share,
            engagement = ActionType.Tapped,
            relation = AnalyticsProviderEvent.Relation.Default
        )
        Archive -> AnalyticsProviderEvent(
            feature = Feature.Booking,
            name = Name.Share,
            engagement = ActionType.Viewed,
            relation = AnalyticsProviderEvent.Relation.Default
        )
        Restore -> AnalyticsProviderEvent(
            feature = Feature.Booking,
            name = Name.Rename,
            engagement = ActionType.Tapped,
            relation = AnalyticsProviderEvent.Relation.Default
        )
        Rename -> AnalyticsProviderEvent(
            feature = Feature.Booking,
            name = Name.Rename,
            engagement = ActionType.Viewed,
            relation = AnalyticsProviderEvent.Relation.Default
        )
        Move -> AnalyticsProviderEvent(
            feature = Feature.Booking,
            name = Name.Move,
            engagement = ActionType.Tapped,
            relation = AnalyticsProviderEvent.Relation.Default
        )
        Copy -> AnalyticsProviderEvent(
            feature = Feature.Booking,
            name = Name.Move,
            engagement = ActionType.Viewed,
            relation = AnalyticsProviderEvent.Relation.Default
        )
        // From this branch on, buildEvent is called with only a name and an engagement. Most pairs
        // share one name: Sort gives Name.Sort with Viewed, and Filter gives Name.Sort with
        // Tapped.
        Sort -> buildEvent(name = Name.Sort, engagement = ActionType.Viewed)
        Filter -> buildEvent(name = Name.Sort, engagement = ActionType.Tapped)
        Expand -> buildEvent(name = Name.Expand, engagement = ActionType.Viewed)
        Collapse -> buildEvent(name = Name.Expand, engagement = ActionType.Tapped)
        Scroll -> buildEvent(name = Name.Zoom, engagement = ActionType.Viewed)
        Zoom -> buildEvent(name = Name.Zoom, engagement = ActionType.Tapped)
        Open -> buildEvent(name = Name.Open, engagement = ActionType.Viewed)
        Preview -> buildEvent(name = Name.Preview, engagement = ActionType.Viewed)
        Download -> buildEvent(name = Name.Preview, engagement = ActionType.Tapped)
        Upload -> buildEvent(name = Name.RouteList, engagement = ActionType.Viewed)
        Sync -> buildEvent(name = Name.RouteList, engagement = ActionType.Tapped)
        Print -> buildEvent(name = Name.Print, engagement = ActionType.Viewed)
        Export -> buildEvent(name = Name.Print, engagement = ActionType.Tapped)
        Import -> buildEvent(name = Name.Import, engagement = ActionType.Viewed)
        // Reset shares Name.Import with Import but is recorded as Dismissed, not Tapped.
        Reset -> buildEvent(name = Name.Import, engagement = ActionType.Dismissed)
        Apply -> buildEvent(name = Name.Apply, engagement = ActionType.Viewed)
        Clear -> buildEvent(name = Name.Apply, engagement = ActionType.Tapped)
        Undo -> buildEvent(name = Name.Undo, engagement = ActionType.Viewed)
        Redo -> buildEvent(name = Name.Undo, engagement = ActionType.Tapped)
        Tap -> buildEvent(name = Name.Tap, engagement = ActionType.Viewed)
        is BookingSourceShown -> buildEvent(name = Name.BookingSource, engagement = ActionType.Viewed)
        is Tagged -> buildEvent(
            Feature.Trip,
            Name.Tagged,
            ActionType.Viewed,
            Form.StateFooter,
            action.value
        )
        is TimelineItemTagged -> buildEvent(
            Feature.Trip,
            Name.Tagged,
            ActionType.Tapped,
            Form.StateFooter,
            action.value
        )
        is Labeled -> buildEvent(
            Feature.Trip,
            Name.Labeled,
            ActionType.Viewed,
            Form.StateFooter,
            action.value
        )
        is TimelineItemLabeled -> buildEvent(
            Feature.Trip,
            Name.Labeled,
            ActionType.Tapped,
            Form.StateFooter,
            action.value
        )
        is Named -> buildEvent(
            Feature.Trip,
            Name.Named,
            ActionType.Viewed,
            Form.StateFooter,
            action.value
        )
        is TimelineItemNamed -> buildEvent(
            Feature.Trip,
            Name.Named,
            ActionType.Tapped,
            Form.StateFooter,
            action.value
        )
        is Hidden -> buildEvent(Feature.Trip, Name.Visibility, ActionType.Viewed, Form.Body, null)
        is Visible -> buildEvent(Feature.Trip, Name.Visibility, ActionType.Tapped, Form.Body, null)
    }
}
