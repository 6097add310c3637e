/*
 * Translates route-list UI events into analytics events, all under the Mode feature, through one
 * when with a branch per event type. Most events come in pairs that share name, screen and form
 * and differ only in Open versus Close, or Show versus Hide for a tapped filter chip. Events that
 * carry data build their name or relation from fields such as segment count, vehicle type and the
 * expanded, recommended and checked flags; the rest emit fixed values. The class holds no state,
 * so each result depends only on the event passed in.
 */
package app.impact.mapping

import app.analytics2.AnalyticsProviderEvent
import app.analytics2.AnalyticsProviderEvent.Feature2
import app.analytics2.AnalyticsProviderEvent.Form
import app.analytics2.AnalyticsProviderEvent.Name
import app.analytics2.AnalyticsProviderEvent.Origin
import app.analytics2.AnalyticsProviderEvent.Relation
import app.analytics2.AnalyticsProviderEvent.Screen
import app.analytics2.AnalyticsProviderEvent.ScreenAction
import app.timeline7.UiEvent
import javax.inject.Inject

/**
 * For the route shown and tapped events the name starts as "transport_with_layovers"; when
 * numberOfSegments is 1 or less it becomes "transport_without_layovers", plus "_" and the vehicle
 * type's string form if that is non-null. Only the shown event then appends "_expanded" when
 * isExpanded is true. For example, 1 segment, vehicle type "bus" and expanded give
 * "transport_without_layovers_bus_expanded", while 3 segments and expanded give
 * "transport_with_layovers_expanded". Both set relation to Expanded only when isRecommended,
 * otherwise null.
 */
class SearchStateMapper @Inject constructor() {

    /**
     * Translates app events on the search to slices for tracking search state
     */
    fun toSearchState(event: UiEvent.RouteListEvent): AnalyticsProviderEvent = when(event) {
        // Expand and Collapse form an Open/Close pair with Name.Unset on the Main screen's
        // StateFooter form; any branch that omits relation or origin gets the constructor's
        // default for it.
        UiEvent.RouteListEvent.ExpandRouteEvent ->
            AnalyticsProviderEvent(
                feature = Feature2.Mode,
                name = Name.Unset,
                screenAction = ScreenAction.Open,
                screen = Screen.Main,
                form = Form.StateFooter,
            )
        UiEvent.RouteListEvent.CollapseRouteEvent ->
            AnalyticsProviderEvent(
                feature = Feature2.Mode,
                name = Name.Unset,
                screenAction = ScreenAction.Close,
                screen = Screen.Main,
                form = Form.StateFooter,
            )
        // Scroll and Refresh share the name "select_departure" with Form.Search as Open and Close;
        // the Open and Close route events below have the same shape with
        // "select_your_destination".
        UiEvent.RouteListEvent.ScrollRouteEvent ->
            AnalyticsProviderEvent(
                feature = Feature2.Mode,
                name = Name.Literal("select_departure"),
                screenAction = ScreenAction.Open,
                screen = Screen.Main,
                form = Form.Search,
            )
        UiEvent.RouteListEvent.RefreshRouteEvent ->
            AnalyticsProviderEvent(
                feature = Feature2.Mode,
                name = Name.Literal("select_departure"),
                screenAction = ScreenAction.Close,
                screen = Screen.Main,
                form = Form.Search,
            )
        UiEvent.RouteListEvent.OpenRouteEvent ->
            AnalyticsProviderEvent(
                feature = Feature2.Mode,
                name = Name.Literal("select_your_destination"),
                screenAction = ScreenAction.Open,
                screen = Screen.Main,
                form = Form.Search,
            )
        UiEvent.RouteListEvent.CloseRouteEvent ->
            AnalyticsProviderEvent(
                feature = Feature2.Mode,
                name = Name.Literal("select_your_destination"),
                screenAction = ScreenAction.Close,
                screen = Screen.Main,
                form = Form.Search,
            )
        UiEvent.RouteListEvent.ShareRouteEvent ->
            AnalyticsProviderEvent(
                feature = Feature2.Mode,
                name = Name.Literal("edit_select_departure_and_destination"),
                screenAction = ScreenAction.Open,
                screen = Screen.Main,
                form = Form.StateFooter,
            )
        // Share and Save pair on StateFooter rather than Search. In the add-to-timeline shown and
        // tapped branches after the route events, the name is always Name.Transport and the
        // relation is tagged "slice_transport_with_layovers_expanded", switched to
        // "slice_transport_without_layovers_expanded" when numberOfSegments is 1 or less; vehicle
        // type plays no part there.
        UiEvent.RouteListEvent.SaveRouteEvent ->
            AnalyticsProviderEvent(
                feature = Feature2.Mode,
                name = Name.Literal("edit_select_departure_and_destination"),
                screenAction = ScreenAction.Close,
                screen = Screen.Main,
                form = Form.StateFooter,
            )
        is UiEvent.RouteListEvent.RouteShownEvent ->
            AnalyticsProviderEvent(
                feature = Feature2.Mode,
                name = Name.Literal("transport_with_layovers"
                    .let { if (event.numberOfSegments <= 1) event.vehicleType?.let { "transport_without_layovers_$it" } ?: "transport_without_layovers" else it }
                    .let { if (event.isExpanded) it + "_expanded" else it }
                ),
                screenAction = ScreenAction.Open,
                screen = Screen.Main,
                form = Form.StateFooter,
                relation = if (event.isRecommended) Relation.Expanded else null,
            )
        is UiEvent.RouteListEvent.RouteTappedEvent ->
            AnalyticsProviderEvent(
                feature = Feature2.Mode,
                name = Name.Literal("transport_with_layovers"
                    .let { if (event.numberOfSegments <= 1) event.vehicleType?.let { "transport_without_layovers_$it" } ?: "transport_without_layovers" else it }
                ),
                screenAction = ScreenAction.Close,
                screen = Screen.Main,
                form = Form.StateFooter,
                relation = if (event.isRecommended) Relation.Expanded else null,
            )
        is UiEvent.RouteListEvent.AddToTimelineButtonShownEvent ->
            AnalyticsProviderEvent(
                feature = Feature2.Mode,
                name = Name.Transport,
                screenAction = ScreenAction.Open,
                screen = Screen.Main,
                form = Form.StateFooter,
                relation = "slice_transport_with_layovers_expanded"
                    .let { if (event.numberOfSegments <= 1) "slice_transport_without_layovers_expanded" else it}
                    .let { Relation.Tagged(it) },
            )

        is UiEvent.RouteListEvent.AddToTimelineButtonTappedEvent ->
            AnalyticsProviderEvent(
                feature = Feature2.Mode,
                name = Name.Transport,
                screenAction = ScreenAction.Close,
                screen = Screen.Main,
                form = Form.StateFooter,
                relation = "slice_transport_with_layovers_expanded"
                    .let { if (event.numberOfSegments <= 1) "slice_transport_without_layovers_expanded" else it }
                    .let { Relation.Tagged(it) },
            )

        // Only this branch uses Form.Error, and it and ApplyFiltersEvent are the only branches
        // that pass Origin.Default; the screen is a named one rather than Main or Results.
        UiEvent.RouteListEvent.ClearFiltersEvent ->
            AnalyticsProviderEvent(
                feature = Feature2.Mode,
                name = Name.Literal("oops_cannot_add_your_transport_option"),
                screenAction = ScreenAction.Open,
                screen = Screen.Named("oops_cannot_add_your_transport_option"),
                origin = Origin.Default,
                form = Form.Error,
            )

        // Apply and Reset form an Open/Close pair on the same named screen with Name.Unavailable,
        // but only Apply passes an origin, so Reset gets the constructor's default origin.
        UiEvent.RouteListEvent.ApplyFiltersEvent ->
            AnalyticsProviderEvent(
                feature = Feature2.Mode,
                name = Name.Unavailable,
                screenAction = ScreenAction.Open,
                screen = Screen.Named("oops_cannot_add_your_transport_option"),
                origin = Origin.Default,
                form = Form.StateFooter,
            )

        // In the filter chip branches that follow, the name is vehicleType.toString(), so the
        // tracked name follows that type's string form. A tapped chip reports Show when checked is
        // true and Hide when it is false, where every other branch uses Open or Close.
        UiEvent.RouteListEvent.ResetFiltersEvent ->
            AnalyticsProviderEvent(
                feature = Feature2.Mode,
                name = Name.Unavailable,
                screenAction = ScreenAction.Close,
                screen = Screen.Named("oops_cannot_add_your_transport_option"),
                form = Form.StateFooter,
            )

        is UiEvent.RouteListEvent.FilterChipShownEvent ->
            AnalyticsProviderEvent(
                feature = Feature2.Mode,
                name = Name.Literal(event.vehicleType.toString()),
                screenAction = ScreenAction.Open,
                screen = Screen.Results,
                form = Form.Filter,
            )
        is UiEvent.RouteListEvent.FilterChipTappedEvent ->
            AnalyticsProviderEvent(
                feature = Feature2.Mode,
                name = Name.Literal(event.vehicleType.toString()),
                screenAction = if (event.checked) ScreenAction.Show else ScreenAction.Hide,
                screen = Screen.Results,
                form = Form.Filter,
            )

        // Each remaining pair is an Open/Close pair on the Results screen with Form.Sort and one
        // fixed name per pair; reports show that string rather than the event type, so
        // MapOpenedEvent and MapClosedEvent appear as "sort_on_cheapest".
        UiEvent.RouteListEvent.MapOpenedEvent ->
            AnalyticsProviderEvent(
                feature = Feature2.Mode,
                name = Name.Literal("sort_on_cheapest"),
                screenAction = ScreenAction.Open,
                screen = Screen.Results,
                form = Form.Sort,
            )
        UiEvent.RouteListEvent.MapClosedEvent ->
            AnalyticsProviderEvent(
                feature = Feature2.Mode,
                name = Name.Literal("sort_on_cheapest"),
                screenAction = ScreenAction.Close,
                screen = Screen.Results,
                form = Form.Sort,
            )
        UiEvent.RouteListEvent.SortOptionOpenedEvent ->
            AnalyticsProviderEvent(
                feature = Feature2.Mode,
                name = Name.Literal("sort_on_fastest"),
                screenAction = ScreenAction.Open,
                screen = Screen.Results,
                form = Form.Sort,
            )
        UiEvent.RouteListEvent.SortOptionClosedEvent ->
            AnalyticsProviderEvent(
                feature = Feature2.Mode,
                name = Name.Literal("sort_on_fastest"),
                screenAction = ScreenAction.Close,
                screen = Screen.Results,
                form = Form.Sort,
            )
        // DetailsOpenedEvent and DetailsClosedEvent report "show_distance_in_kilometres", and the
        // booking pair below reports "show_distance_in_miles".
        UiEvent.RouteListEvent.DetailsOpenedEvent ->
            AnalyticsProviderEvent(
                feature = Feature2.Mode,
                name = Name.Literal("show_distance_in_kilometres"),
                screenAction = ScreenAction.Open,
                screen = Screen.Results,
                form = Form.Sort,
            )
        UiEvent.RouteListEvent.DetailsClosedEvent ->
            AnalyticsProviderEvent(
                feature = Feature2.Mode,
                name = Name.Literal("show_distance_in_kilometres"),
                screenAction = ScreenAction.Close,
                screen = Screen.Results,
                form = Form.Sort,
            )
        UiEvent.RouteListEvent.BookingStartedEvent ->
            AnalyticsProviderEvent(
                feature = Feature2.Mode,
                name = Name.Literal("show_distance_in_miles"),
                screenAction = ScreenAction.Open,
                screen = Screen.Results,
                form = Form.Sort,
            )
        UiEvent.RouteListEvent.BookingCompletedEvent ->
            AnalyticsProviderEvent(
                feature = Feature2.Mode,
                name = Name.Literal("show_distance_in_miles"),
                screenAction = ScreenAction.Close,
                screen = Screen.Results,
                form = Form.Sort,
            )
        // The price filter pair reports "sort_routes_that_make_me_walk_less" and the time filter
        // pair "sort_routes_that_make_me_walk_more".
        UiEvent.RouteListEvent.PriceFilterOpenedEvent ->
            AnalyticsProviderEvent(
                feature = Feature2.Mode,
                name = Name.Literal("sort_routes_that_make_me_walk_less"),
                screenAction = ScreenAction.Open,
                screen = Screen.Results,
                form = Form.Sort,
            )
        UiEvent.RouteListEvent.PriceFilterClosedEvent ->
            AnalyticsProviderEvent(
                feature = Feature2.Mode,
                name = Name.Literal("sort_routes_that_make_me_walk_less"),
                screenAction = ScreenAction.Close,
                screen = Screen.Results,
                form = Form.Sort,
            )
        UiEvent.RouteListEvent.TimeFilterOpenedEvent ->
            AnalyticsProviderEvent(
                feature = Feature2.Mode,
                name = Name.Literal("sort_routes_that_make_me_walk_more"),
                screenAction = ScreenAction.Open,
                screen = Screen.Results,
                form = Form.Sort,
            )
        UiEvent.RouteListEvent.TimeFilterClosedEvent ->
            AnalyticsProviderEvent(
                feature = Feature2.Mode,
                name = Name.Literal("sort_routes_that_make_me_walk_more"),
                screenAction = ScreenAction.Close,
                screen = Screen.Results,
                form = Form.Sort,
            )
    }
}
