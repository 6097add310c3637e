/*
 * Converts each place UI event into an AnalyticsProviderEvent. Every branch uses the Place feature
 * and builds the whole event directly in one when, rather than choosing each field in a separate
 * when. Most subtypes come as Shown and Tapped (or Checked and Unchecked) versions of one control.
 * These differ in engagement and, for the point events, also in form. Origin is set only on the
 * filter overflow events, text only on the point events, and a relation only on the filter
 * overflow and detail button events.
 */
package app.impact.mapping

import app.analytics2.AnalyticsProviderEvent
import app.analytics2.AnalyticsProviderEvent.Form
import app.analytics2.AnalyticsProviderEvent.Name
import app.analytics2.AnalyticsProviderEvent.Origin
import app.analytics2.AnalyticsProviderEvent.Relation
import app.analytics2.AnalyticsProviderEvent.Screen
import app.analytics2.AnalyticsProviderEvent.ScreenAction
import app.timeline7.UiEvent
import javax.inject.Inject

/**
 * Holds no state and needs no constructor arguments. Fields left out of a branch, such as origin,
 * relation or text, take whatever defaults the constructor declares, since the calls compile
 * without them. Place points and trip item points differ in name and id: a place point sends
 * Identifier(placeType.label) with uniqueId, and a trip item point sends Name.TripItem with
 * tripItemId. Each detail button keeps a fixed name: AddToTimeline, Route for take me there, Taxi,
 * Call, Mail or Web. All detail buttons use StateFooter on Screen.Place.
 */
class ItemMapper @Inject constructor() {

    /**
     * Engagement follows the event verb throughout: Shown is Back, Checked is Open, Unchecked is
     * Close, Tapped is Refresh. Plain place-type events carry placeType.label as an Identifier
     * name. The filter overflow events instead use Name.Filter, Screen.Route, Origin.Item and
     * ItemFooter, and carry the place type as a Relation.Reference. Point events use
     * LocationFooter when shown and PointFooter when tapped. They send the place's uniqueId or the
     * trip item's tripItemId as text. The detail buttons (add to timeline, take me there, taxi,
     * call, mail, web) append "_details" to the place type for the relation, so a value of "cafe"
     * is sent as "cafe_details". The when has no else branch, so each new PlaceEvent subtype needs
     * its own case here.
     */
    fun mapItem(event: UiEvent.PlaceEvent) = when (event) {
        is UiEvent.PlaceEvent.PlaceTypeShown -> AnalyticsProviderEvent(
            feature = AnalyticsProviderEvent.Feature2.Place,
            name = AnalyticsProviderEvent.Name.Identifier(event.placeType.label),
            screen = Screen.Place,
            engagement = ScreenAction.Back,
            form = Form.StateFooter,
        )

        is UiEvent.PlaceEvent.PlaceTypeChecked -> AnalyticsProviderEvent(
            feature = AnalyticsProviderEvent.Feature2.Place,
            name = AnalyticsProviderEvent.Name.Identifier(event.placeType.label),
            screen = Screen.Place,
            engagement = ScreenAction.Open,
            form = Form.StateFooter,
        )

        is UiEvent.PlaceEvent.PlaceTypeUnchecked -> AnalyticsProviderEvent(
            feature = AnalyticsProviderEvent.Feature2.Place,
            name = AnalyticsProviderEvent.Name.Identifier(event.placeType.label),
            screen = Screen.Place,
            engagement = ScreenAction.Close,
            form = Form.StateFooter,
        )

        // Reset and clear share Name.Reset, StateFooter and Screen.Place, so engagement is the
        // only field that tells them apart: reset is sent as Back and clear as Refresh. Both are
        // matched by equality with no is check, and no place type or id is read from either.
        UiEvent.PlaceEvent.PlaceReset -> AnalyticsProviderEvent(
            feature = AnalyticsProviderEvent.Feature2.Place,
            name = Name.Reset,
            screen = Screen.Place,
            engagement = ScreenAction.Back,
            form = Form.StateFooter,
        )

        // The filter overflow branches below keep Feature2.Place but switch to Screen.Route with
        // Origin.Item. Their name is the fixed Name.Filter. The place label goes only into the
        // relation, and it is sent without the "_details" suffix that the detail buttons add.
        UiEvent.PlaceEvent.PlaceClear -> AnalyticsProviderEvent(
            feature = AnalyticsProviderEvent.Feature2.Place,
            name = Name.Reset,
            screen = Screen.Place,
            engagement = ScreenAction.Refresh,
            form = Form.StateFooter,
        )

        is UiEvent.PlaceEvent.FilterOverflowPlaceTypeShown -> AnalyticsProviderEvent(
            feature = AnalyticsProviderEvent.Feature2.Place,
            name = Name.Filter,
            screen = Screen.Route,
            origin = Origin.Item,
            engagement = ScreenAction.Back,
            form = Form.ItemFooter,
            relation = Relation.Reference(event.placeType.label),
        )

        is UiEvent.PlaceEvent.FilterOverflowPlaceTypeChecked -> AnalyticsProviderEvent(
            feature = AnalyticsProviderEvent.Feature2.Place,
            name = Name.Filter,
            screen = Screen.Route,
            origin = Origin.Item,
            engagement = ScreenAction.Open,
            form = Form.ItemFooter,
            relation = Relation.Reference(event.placeType.label),
        )

        is UiEvent.PlaceEvent.FilterOverflowPlaceTypeUnchecked -> AnalyticsProviderEvent(
            feature = AnalyticsProviderEvent.Feature2.Place,
            name = Name.Filter,
            screen = Screen.Route,
            origin = Origin.Item,
            engagement = ScreenAction.Close,
            form = Form.ItemFooter,
            relation = Relation.Reference(event.placeType.label),
        )

        is UiEvent.PlaceEvent.PlacePointShown -> AnalyticsProviderEvent(
            feature = AnalyticsProviderEvent.Feature2.Place,
            name = AnalyticsProviderEvent.Name.Identifier(event.placeType.label),
            screen = Screen.Place,
            engagement = ScreenAction.Back,
            form = Form.LocationFooter,
            text = event.uniqueId,
        )

        is UiEvent.PlaceEvent.TripItemPointShown -> AnalyticsProviderEvent(
            feature = AnalyticsProviderEvent.Feature2.Place,
            name = Name.TripItem,
            screen = Screen.Place,
            engagement = ScreenAction.Back,
            form = Form.LocationFooter,
            text = event.tripItemId,
        )

        is UiEvent.PlaceEvent.PlacePointTapped -> AnalyticsProviderEvent(
            feature = AnalyticsProviderEvent.Feature2.Place,
            name = AnalyticsProviderEvent.Name.Identifier(event.placeType.label),
            screen = Screen.Place,
            engagement = ScreenAction.Refresh,
            form = Form.PointFooter,
            text = event.uniqueId,
        )

        is UiEvent.PlaceEvent.TripItemPointTapped -> AnalyticsProviderEvent(
            feature = AnalyticsProviderEvent.Feature2.Place,
            name = Name.TripItem,
            screen = Screen.Place,
            engagement = ScreenAction.Refresh,
            form = Form.PointFooter,
            text = event.tripItemId,
        )

        is UiEvent.PlaceEvent.AddToTimelineButtonShown -> AnalyticsProviderEvent(
            feature = AnalyticsProviderEvent.Feature2.Place,
            name = Name.AddToTimeline,
            screen = Screen.Place,
            engagement = ScreenAction.Back,
            form = Form.StateFooter,
            relation = Relation.Reference(event.placeType.label + "_details"),
        )

        is UiEvent.PlaceEvent.AddToTimelineButtonTapped -> AnalyticsProviderEvent(
            feature = AnalyticsProviderEvent.Feature2.Place,
            name = Name.AddToTimeline,
            screen = Screen.Place,
            engagement = ScreenAction.Refresh,
            form = Form.StateFooter,
            relation = Relation.Reference(event.placeType.label + "_details"),
        )

        is UiEvent.PlaceEvent.TakeMeThereButtonShown -> AnalyticsProviderEvent(
            feature = AnalyticsProviderEvent.Feature2.Place,
            name = Name.Route,
            screen = Screen.Place,
            engagement = ScreenAction.Back,
            form = Form.StateFooter,
            relation = Relation.Reference(event.placeType.label + "_details"),
        )

        is UiEvent.PlaceEvent.TakeMeThereButtonTapped -> AnalyticsProviderEvent(
            feature = AnalyticsProviderEvent.Feature2.Place,
            name = Name.Route,
            screen = Screen.Place,
            engagement = ScreenAction.Refresh,
            form = Form.StateFooter,
            relation = Relation.Reference(event.placeType.label + "_details"),
        )

        is UiEvent.PlaceEvent.ShowTaxiDriverButtonShown -> AnalyticsProviderEvent(
            feature = AnalyticsProviderEvent.Feature2.Place,
            name = Name.Taxi,
            screen = Screen.Place,
            engagement = ScreenAction.Back,
            form = Form.StateFooter,
            relation = Relation.Reference(event.placeType.label + "_details"),
        )

        is UiEvent.PlaceEvent.ShowTaxiDriverButtonTapped -> AnalyticsProviderEvent(
            feature = AnalyticsProviderEvent.Feature2.Place,
            name = Name.Taxi,
            screen = Screen.Place,
            engagement = ScreenAction.Refresh,
            form = Form.StateFooter,
            relation = Relation.Reference(event.placeType.label + "_details"),
        )

        is UiEvent.PlaceEvent.CallButtonShown -> AnalyticsProviderEvent(
            feature = AnalyticsProviderEvent.Feature2.Place,
            name = Name.Call,
            screen = Screen.Place,
            engagement = ScreenAction.Back,
            form = Form.StateFooter,
            relation = Relation.Reference(event.placeType.label + "_details"),
        )

        is UiEvent.PlaceEvent.CallButtonTapped -> AnalyticsProviderEvent(
            feature = AnalyticsProviderEvent.Feature2.Place,
            name = Name.Call,
            screen = Screen.Place,
            engagement = ScreenAction.Refresh,
            form = Form.StateFooter,
            relation = Relation.Reference(event.placeType.label + "_details"),
        )

        is UiEvent.PlaceEvent.MailButtonShown -> AnalyticsProviderEvent(
            feature = AnalyticsProviderEvent.Feature2.Place,
            name = Name.Mail,
            screen = Screen.Place,
            engagement = ScreenAction.Back,
            form = Form.StateFooter,
            relation = Relation.Reference(event.placeType.label + "_details"),
        )

        is UiEvent.PlaceEvent.MailButtonTapped -> AnalyticsProviderEvent(
            feature = AnalyticsProviderEvent.Feature2.Place,
            name = Name.Mail,
            screen = Screen.Place,
            engagement = ScreenAction.Refresh,
            form = Form.StateFooter,
            relation = Relation.Reference(event.placeType.label + "_details"),
        )

        is UiEvent.PlaceEvent.WebButtonShown -> AnalyticsProviderEvent(
            feature = AnalyticsProviderEvent.Feature2.Place,
            name = Name.Web,
            screen = Screen.Place,
            engagement = ScreenAction.Back,
            form = Form.StateFooter,
            relation = Relation.Reference(event.placeType.label + "_details"),
        )

        is UiEvent.PlaceEvent.WebButtonTapped -> AnalyticsProviderEvent(
            feature = AnalyticsProviderEvent.Feature2.Place,
            name = Name.Web,
            screen = Screen.Place,
            engagement = ScreenAction.Refresh,
            form = Form.StateFooter,
            relation = Relation.Reference(event.placeType.label + "_details"),
        )
    }
}
