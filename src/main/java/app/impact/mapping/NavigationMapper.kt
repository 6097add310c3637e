/*
 * Turns timeline UI events (ActionableEvent) into AnalyticsProviderEvent records for the analytics
 * layer. mapEvent is the single entry point. It first derives a default feature and screen from
 * the event's isUpcoming flag. A branch per event subtype then fills in name, interaction, form,
 * relation and reference. For TimelineItemType values, the helpers mapTab and mapAction produce
 * the relation and the form, and mapScreen turns a TripAction into a Name. The class keeps no
 * mutable state, so each call depends only on its argument and the injected PageTypeMapper.
 */
package app.impact.mapping

import app.analytics2.AnalyticsProviderEvent
import app.analytics2.AnalyticsProviderEvent.Feature
import app.analytics2.AnalyticsProviderEvent.Form
import app.analytics2.AnalyticsProviderEvent.Interaction
import app.analytics2.AnalyticsProviderEvent.Name
import app.analytics2.AnalyticsProviderEvent.Origin
import app.analytics2.AnalyticsProviderEvent.Relation
import app.analytics2.AnalyticsProviderEvent.Screen
import app.mapper5.PageTypeMapper
import app.timeline4.TimelineItemType
import app.timeline4.TripAction
import app.timeline6.EmptyUpcomingTimelineViewModel.ButtonType
import app.timeline7.UiEvent.ActionableEvent
import javax.inject.Inject

/**
 * The injected PageTypeMapper is read only by the ActionableShown and ActionableTapped branches
 * and by the collapse, go-to and shortcut-button Actionable variants. Those last three wrap its
 * result in Name.Boxed, Name.Scoped and Name.Nested. ActionableSwiped does not call it and always
 * reports Name.Other.
 */
class NavigationMapper @Inject constructor(
    val actonableMapper: PageTypeMapper
) {

    /**
     * Each branch builds the result with named arguments, so any parameter a branch leaves out
     * falls back to the default declared on AnalyticsProviderEvent. For example,
     * UpcomingButtonTapped sets only feature, name and interaction. Its form, relation, screen and
     * reference therefore come from those defaults rather than from the event.
     */
    fun mapEvent(event: ActionableEvent): AnalyticsProviderEvent {
        // This is the default feature for branches that do not fix their own. For example,
        // isUpcoming = true gives Feature.Upcoming and false gives Feature.Past. The manual-add
        // branches, TripSliceSwiped and TripSliceDismissed override it with Feature.Trip, and the
        // survey branches override it with Feature.Survey. The untappable branches use it only
        // when event.feature is null.
        val feature = if (event.isUpcoming) Feature.Upcoming else Feature.Past
        // The screen is passed only by the TimelineUntappable, TripSliceAction and SurveySlice
        // branches. Every other branch leaves screen at the constructor default, whatever
        // isUpcoming is.
        val screen = if (event.isUpcoming) Screen.Upcoming else Screen.Past
        // This when is used as an expression and has no else branch, so it must cover every
        // ActionableEvent subtype. A new subtype therefore stops compilation here until it gets
        // its own branch. Branches come in shown/tapped (and sometimes swiped) pairs that differ
        // only in interaction, so a change to one usually belongs in its partner too.
        return when (event) {
            is ActionableEvent.TimelineUntappableShown -> AnalyticsProviderEvent(
                feature = event.feature ?: feature,
                name = event.name ?: Name.Fallback(Name.Timeline),
                interaction = Interaction.Shown,
                screen = screen,
                form = Form.Untappable,
                relation = mapTab(event.type),
                reference = event.reference
            )
            is ActionableEvent.TimelineUntappableTapped -> AnalyticsProviderEvent(
                feature = event.feature ?: feature,
                name = event.name ?: Name.Fallback(Name.Timeline),
                interaction = Interaction.Tapped,
                screen = screen,
                form = Form.Untappable,
                relation = mapTab(event.type),
                reference = event.reference
            )

            is ActionableEvent.TimelineShown -> AnalyticsProviderEvent(
                feature = feature,
                name = Name.Timeline,
                interaction = Interaction.Shown,
                form = mapAction(event.type),
                relation = mapTab(event.type)
            )
            is ActionableEvent.TimelineTapped -> AnalyticsProviderEvent(
                feature = feature,
                name = Name.Timeline,
                interaction = Interaction.Tapped,
                form = mapAction(event.type),
                relation = mapTab(event.type)
            )
            is ActionableEvent.TimelineSwiped -> AnalyticsProviderEvent(
                feature = feature,
                name = Name.Timeline,
                interaction = Interaction.Swiped,
                form = mapAction(event.type),
                relation = mapTab(event.type)
            )
            is ActionableEvent.EmptyTimelineTapped -> AnalyticsProviderEvent(
                feature = feature,
                name = when (event.buttonType) {
                    // Each ButtonType maps to the Name with the same suffix; only Custom differs,
                    // mapping to Name.CustomEmptyTimelineButton. This inner when also has no else,
                    // so adding a ButtonType needs a branch here. The form comes from
                    // mapAction(EmptyTimelineItem), which is Form.EmptyTimelineItem. No relation
                    // is given.
                    ButtonType.TravelProgram -> Name.TravelProgram
                    ButtonType.Contacts -> Name.Contacts
                    ButtonType.Faq -> Name.Faq
                    ButtonType.Destinations -> Name.Destinations
                    ButtonType.Discover -> Name.Discover
                    ButtonType.RiskAndSafety -> Name.RiskAndSafety
                    ButtonType.CarbonFootprint -> Name.CarbonFootprint
                    ButtonType.MyProfile -> Name.MyProfile
                    ButtonType.Introduction -> Name.Introduction
                    // Every custom button is reported under one shared name. Unlike the Labeled
                    // names used for shortcuts and banners, nothing from the event distinguishes
                    // one custom button from another.
                    ButtonType.Custom -> Name.CustomEmptyTimelineButton
                },
                interaction = Interaction.Tapped,
                form = mapAction(TimelineItemType.EmptyTimelineItem)
            )

            is ActionableEvent.LegacyBannerShown -> AnalyticsProviderEvent(
                feature = feature,
                interaction = Interaction.Shown,
                form = mapAction(event.type),
                relation = mapTab(event.type)
            )
            is ActionableEvent.LegacyBannerTapped -> AnalyticsProviderEvent(
                feature = feature,
                interaction = Interaction.Tapped,
                form = mapAction(event.type),
                relation = mapTab(event.type)
            )
            is ActionableEvent.LegacyBannerRemoveTapped -> AnalyticsProviderEvent(
                feature = feature,
                name = Name.Delete,
                interaction = Interaction.Tapped,
                form = mapAction(event.type),
                relation = mapTab(event.type)
            )

            is ActionableEvent.ButtonShown -> AnalyticsProviderEvent(
                feature = feature,
                name = Name.Default,
                interaction = Interaction.Shown,
                form = mapAction(event.type),
                relation = mapTab(event.type)
            )
            is ActionableEvent.ButtonTapped -> AnalyticsProviderEvent(
                feature = feature,
                name = Name.Default,
                interaction = Interaction.Tapped,
                form = mapAction(event.type),
                relation = mapTab(event.type)
            )
            is ActionableEvent.ButtonSwiped -> AnalyticsProviderEvent(
                feature = feature,
                name = Name.Swipe,
                interaction = Interaction.Swiped,
                form = mapAction(event.type),
                relation = mapTab(event.type)
            )

            is ActionableEvent.ActionableShown -> AnalyticsProviderEvent(
                feature = feature,
                name = actonableMapper.map(event.actionableType),
                interaction = Interaction.Shown,
                form = Form.Unspecified,
                relation = mapTab(event.timelineItemType)
            )
            is ActionableEvent.ActionableTapped -> AnalyticsProviderEvent(
                feature = feature,
                name = actonableMapper.map(event.actionableType),
                interaction = Interaction.Tapped,
                form = Form.Unspecified,
                relation = mapTab(event.timelineItemType)
            )
            is ActionableEvent.ActionableSwiped -> AnalyticsProviderEvent(
                feature = feature,
                name = Name.Other,
                interaction = Interaction.Swiped,
                form = Form.Unspecified,
                relation = mapTab(event.timelineItemType)
            )

            is ActionableEvent.ActionableCollapseButtonShown -> AnalyticsProviderEvent(
                feature = feature,
                name = Name.Boxed(actonableMapper.map(event.actionableType)),
                interaction = Interaction.Shown,
                form = Form.Unspecified,
                relation = mapTab(event.timelineItemType)
            )
            is ActionableEvent.ActionableCollapseButtonTapped -> AnalyticsProviderEvent(
                feature = feature,
                name = Name.Boxed(actonableMapper.map(event.actionableType)),
                interaction = Interaction.Tapped,
                form = Form.Unspecified,
                relation = mapTab(event.timelineItemType)
            )
            is ActionableEvent.ActionableGoToButtonShown -> AnalyticsProviderEvent(
                feature = feature,
                name = Name.Scoped(actonableMapper.map(event.actionableType)),
                interaction = Interaction.Shown,
                form = Form.Unspecified,
                relation = mapTab(event.timelineItemType)
            )
            is ActionableEvent.ActionableGoToButtonTapped -> AnalyticsProviderEvent(
                feature = feature,
                name = Name.Scoped(actonableMapper.map(event.actionableType)),
                interaction = Interaction.Tapped,
                form = Form.Unspecified,
                relation = mapTab(event.timelineItemType)
            )
            is ActionableEvent.ActionableShortcutButtonShown -> AnalyticsProviderEvent(
                feature = feature,
                name = Name.Nested(actonableMapper.map(event.actionableType)),
                interaction = Interaction.Shown,
                form = Form.Unspecified,
                relation = mapTab(event.timelineItemType)
            )
            is ActionableEvent.ActionableShortcutButtonTapped -> AnalyticsProviderEvent(
                feature = feature,
                name = Name.Nested(actonableMapper.map(event.actionableType)),
                interaction = Interaction.Tapped,
                form = Form.Unspecified,
                relation = mapTab(event.timelineItemType)
            )
            is ActionableEvent.ActionableShortcutShown -> AnalyticsProviderEvent(
                feature = feature,
                name = Name.Labeled(event.shortcutItemTitle),
                interaction = Interaction.Shown,
                form = Form.Unspecified,
                relation = mapTab(event.timelineItemType)
            )
            is ActionableEvent.ActionableShortcutTapped -> AnalyticsProviderEvent(
                feature = feature,
                name = Name.Labeled(event.shortcutItemTitle),
                interaction = Interaction.Tapped,
                form = Form.Unspecified,
                relation = mapTab(event.timelineItemType)
            )

            is ActionableEvent.UpcomingButtonTapped -> AnalyticsProviderEvent(
                feature = feature,
                name = Name.Upcoming,
                interaction = Interaction.Tapped
            )
            is ActionableEvent.UpcomingButtonShown -> AnalyticsProviderEvent(
                feature = feature,
                name = Name.Upcoming,
                interaction = Interaction.Shown
            )
            is ActionableEvent.HistoryButtonTapped -> AnalyticsProviderEvent(
                feature = feature,
                name = Name.History,
                interaction = Interaction.Tapped
            )
            is ActionableEvent.HistoryButtonShown -> AnalyticsProviderEvent(
                feature = feature,
                name = Name.History,
                interaction = Interaction.Shown
            )

            is ActionableEvent.ManualAddButtonShown -> AnalyticsProviderEvent(
                feature = Feature.Trip,
                name = Name.Default,
                interaction = Interaction.Shown
            )
            // The tapped and swiped manual-add button events follow the shown one.
            ActionableEvent.ManualAddButtonTapped -> AnalyticsProviderEvent(
                feature = Feature.Trip,
                name = Name.Default,
                interaction = Interaction.Tapped
            )
            // The tapped and swiped variants are matched by equality against a single value rather
            // than by an is type check, and no field of theirs is read. Like the shown variant,
            // they use Feature.Trip and Name.Default regardless of isUpcoming. They also pass no
            // form or relation.
            ActionableEvent.ManualAddButtonSwiped -> AnalyticsProviderEvent(
                feature = Feature.Trip,
                name = Name.Default,
                interaction = Interaction.Swiped
            )
            // Dismissals follow TripSliceSwiped: Name.Dismiss with Relation.Dismissed, in the
            // form of the dismissed element.
            ActionableEvent.ZentaRelDismissed -> AnalyticsProviderEvent(
                feature = feature,
                name = Name.Dismiss,
                interaction = Interaction.Tapped,
                form = Form.ZentaRel,
                relation = Relation.Dismissed
            )
            // Like the other dismissals, this records Interaction.Tapped. It differs from
            // HiFidBannerSwiped below, which keeps Interaction.Swiped, uses the banner's Labeled
            // name and sets no relation. The feature here still follows isUpcoming, while
            // TripSliceSwiped fixes Feature.Trip. TripSliceDismissed uses the same name, form and
            // relation but records Interaction.Shown.
            ActionableEvent.HiFidBannerDismissed -> AnalyticsProviderEvent(
                feature = feature,
                name = Name.Dismiss,
                interaction = Interaction.Tapped,
                form = Form.Banner,
                relation = Relation.Dismissed
            )
            is ActionableEvent.ManualAddTripShown -> AnalyticsProviderEvent(
                feature = Feature.Trip,
                name = Name.Trip,
                interaction = Interaction.Shown,
                form = Form.ManualAdd,
                relation = Relation.Banner
            )
            is ActionableEvent.ManualAddTripTapped -> AnalyticsProviderEvent(
                feature = Feature.Trip,
                name = Name.Trip,
                interaction = Interaction.Tapped,
                form = Form.ManualAdd,
                relation = Relation.Banner
            )
            is ActionableEvent.ManualAddBannerShown -> AnalyticsProviderEvent(
                feature = Feature.Trip,
                name = Name.Banner,
                interaction = Interaction.Shown,
                form = Form.ManualAdd,
                relation = Relation.Banner
            )
            is ActionableEvent.ManualAddBannerTapped -> AnalyticsProviderEvent(
                feature = Feature.Trip,
                name = Name.Banner,
                interaction = Interaction.Tapped,
                form = Form.ManualAdd,
                relation = Relation.Banner
            )

            is ActionableEvent.TimelineShortcutButtonShown -> AnalyticsProviderEvent(
                feature = feature,
                name = when (event.shortcutAction) {
                    // A missing shortcut action is reported as Name.Empty instead of leaving the
                    // name unset; any present action is wrapped in Name.Nested. Form and relation
                    // both come from the same timelineItemType. Because the two helper tables
                    // share no item type, at least one of them is null. For example, BannerItem
                    // gives form Banner and relation null, while FlightItem gives form null and
                    // relation Flight.
                    null -> Name.Empty
                    else -> Name.Nested(event.shortcutAction)
                },
                interaction = Interaction.Shown,
                form = mapAction(event.timelineItemType),
                relation = mapTab(event.timelineItemType),
                reference = event.reference
            )
            is ActionableEvent.TimelineShortcutButtonTapped -> AnalyticsProviderEvent(
                feature = feature,
                name = when (event.shortcutAction) {
                    // This mirrors the shown branch above, so a shown and a tapped event for the
                    // same shortcut produce matching names. That holds both when the action is
                    // null, giving Name.Empty, and when it is present, giving Name.Nested of the
                    // same action.
                    null -> Name.Empty
                    else -> Name.Nested(event.shortcutAction)
                },
                interaction = Interaction.Tapped,
                form = mapAction(event.timelineItemType),
                relation = mapTab(event.timelineItemType),
                reference = event.reference
            )

            is ActionableEvent.ZentaRelShown -> AnalyticsProviderEvent(
                feature = feature,
                name = Name.Labeled(event.title),
                interaction = Interaction.Shown,
                form = Form.ZentaRel,
                relation = mapTab(event.timelineItemType)
            )
            is ActionableEvent.ZentaRelTapped -> AnalyticsProviderEvent(
                feature = feature,
                name = Name.Labeled(event.title),
                interaction = Interaction.Tapped,
                form = Form.ZentaRel,
                relation = mapTab(event.timelineItemType)
            )

            is ActionableEvent.HiFidBannerShown -> AnalyticsProviderEvent(
                feature = feature,
                name = Name.Labeled(event.bannerType),
                interaction = Interaction.Shown,
                form = Form.Banner
            )
            is ActionableEvent.HiFidBannerTapped -> AnalyticsProviderEvent(
                feature = feature,
                name = Name.Labeled(event.bannerType),
                interaction = Interaction.Tapped,
                form = Form.Banner
            )
            is ActionableEvent.HiFidBannerSwiped -> AnalyticsProviderEvent(
                feature = feature,
                name = Name.Labeled(event.bannerType),
                interaction = Interaction.Swiped,
                form = Form.Banner
            )

            is ActionableEvent.TimelineShortcutShown -> AnalyticsProviderEvent(
                feature = feature,
                name = Name.Nested(mapScreen(event.shortcutItemTitle)),
                interaction = Interaction.Shown,
                form = mapAction(event.timelineItemType),
                relation = mapTab(event.timelineItemType)
            )
            is ActionableEvent.TimelineShortcutTapped -> AnalyticsProviderEvent(
                feature = feature,
                name = Name.Nested(mapScreen(event.shortcutItemTitle)),
                interaction = Interaction.Tapped,
                form = mapAction(event.timelineItemType),
                relation = mapTab(event.timelineItemType)
            )

            is ActionableEvent.TripSliceShortcutShown -> AnalyticsProviderEvent(
                feature = feature,
                name = Name.Shortcut,
                interaction = Interaction.Shown,
                relation = Relation.Trip,
                reference = null
            )
            is ActionableEvent.TripSliceShortcutTapped -> AnalyticsProviderEvent(
                feature = feature,
                name = Name.Shortcut,
                interaction = Interaction.Tapped,
                relation = Relation.Trip,
                reference = null
            )
            is ActionableEvent.TripSliceActionShown -> AnalyticsProviderEvent(
                feature = feature,
                name = event.name,
                interaction = Interaction.Shown,
                screen = screen,
                form = Form.Trip,
                relation = Relation.Trip,
                reference = event.reference
            )
            is ActionableEvent.TripSliceActionTapped -> AnalyticsProviderEvent(
                feature = feature,
                name = event.name,
                interaction = Interaction.Tapped,
                screen = screen,
                form = Form.Trip,
                relation = Relation.Trip,
                reference = event.reference
            )
            is ActionableEvent.TripSliceShown -> AnalyticsProviderEvent(
                feature = feature,
                name = Name.Timeline,
                interaction = Interaction.Shown,
                relation = Relation.Trip,
                reference = event.tripId
            )
            is ActionableEvent.TripSliceTapped -> AnalyticsProviderEvent(
                feature = feature,
                name = Name.Timeline,
                interaction = Interaction.Tapped,
                relation = Relation.Trip,
                reference = event.tripId
            )
            is ActionableEvent.TripSliceSwiped -> AnalyticsProviderEvent(
                feature = Feature.Trip,
                name = Name.Dismiss,
                interaction = Interaction.Tapped,
                form = Form.Banner,
                relation = Relation.Dismissed
            )

            is ActionableEvent.SurveySliceShown -> AnalyticsProviderEvent(
                feature = Feature.Survey,
                name = event.name,
                interaction = Interaction.Shown,
                screen = screen,
                form = Form.SurveySlice,
                relation = mapTab(event.upcomingRelation),
                reference = event.reference
            )
            is ActionableEvent.SurveySliceTapped -> AnalyticsProviderEvent(
                feature = Feature.Survey,
                name = event.name,
                interaction = Interaction.Tapped,
                screen = screen,
                origin = Origin.Other(event.origin.value),
                form = Form.StateFooter,
                relation = mapTab(event.relation),
                reference = event.reference
            )
            is ActionableEvent.TripSliceDismissed -> AnalyticsProviderEvent(
                feature = Feature.Trip,
                name = Name.Dismiss,
                interaction = Interaction.Shown,
                form = Form.Banner,
                relation = Relation.Dismissed
            )
        }
    }

    /**
     * Converts a TripAction into a Name and is called only by the TimelineShortcutShown and
     * TimelineShortcutTapped branches, which wrap the result in Name.Nested. The when has no else,
     * so each TripAction needs its own entry and a new action fails compilation until one is
     * added. Several actions share a name, so the mapping cannot be reversed from the analytics
     * data.
     */
    fun mapScreen(action: TripAction): Name =
        when (action) {
            TripAction.CallAction -> Name.Call
            TripAction.ShowFullscreenAction -> Name.ShowFullscreen
            // ShowTaxiDriverAction reuses Name.ShowFullscreen. Analytics therefore cannot tell it
            // apart from ShowFullscreenAction.
            TripAction.ShowTaxiDriverAction -> Name.ShowFullscreen
            TripAction.ShowOnMapAction -> Name.ShowOnMap
            // ExploreAction is reported as Name.Discover, the same name the empty-timeline
            // Discover button uses. The two differ only in form and relation.
            TripAction.ExploreAction -> Name.Discover
            TripAction.DeleteAction -> Name.Delete
            TripAction.TakeMeThereAction -> Name.TakeMeThere
            TripAction.EditTripAction -> Name.EditTrip
        }

    /**
     * Turns a timeline item type into the relation field. A null input and any type not listed
     * give null; for example ShareRideItem, BannerItem and EmptyTimelineItem all give null,
     * leaving the event without a relation. The non-null results are the item kinds that stand for
     * a booking, place or trip. mapAction handles the other item kinds.
     */
    fun mapTab(item: TimelineItemType?): Relation? =
        when (item) {
            // Most entries compare against single values. PlaceItem is the exception: it is
            // matched by type on the unnumbered line below, so its placeType can be carried into
            // Relation.Place. Two places of different types thus yield different relations.
            TimelineItemType.FlightItem -> Relation.Flight
            is TimelineItemType.PlaceItem -> Relation.Place(item.placeType)
            TimelineItemType.PublicTransportItem -> Relation.PublicTransport
            // The check-in, check-out and stay hotel items all collapse into Relation.Hotel. The
            // hotel phase is not visible from the relation alone.
            TimelineItemType.HotelCheckInItem -> Relation.Hotel
            TimelineItemType.HotelCheckOutItem -> Relation.Hotel
            TimelineItemType.HotelStayItem -> Relation.Hotel
            TimelineItemType.AppointmentItem -> Relation.Appointment
            // Pickup and drop-off both map to Relation.CarRental, so the relation records the
            // rental but not which end of it the item was.
            TimelineItemType.CarRentalPickupItem -> Relation.CarRental
            TimelineItemType.CarRentalDropoffItem -> Relation.CarRental
            TimelineItemType.TrainItem -> Relation.Train
            TimelineItemType.OfficeItem -> Relation.Office
            TimelineItemType.TripItem -> Relation.Trip
            // Only the car-service pickup item has an entry. Any other car-service item type falls
            // through to else and gives null.
            TimelineItemType.CarServicePickupItem -> Relation.CarService
            else -> null
        }

    /**
     * Turns a timeline item type into the form field, with null for a null input and for any type
     * not listed. Its table shares no entry with mapTab. For example, LayoverItem gives
     * Form.LayoverItem here and null from mapTab, while TrainItem gives null here and
     * Relation.Train from mapTab.
     */
    fun mapAction(item: TimelineItemType?): Form? =
        when (item) {
            // UnknownTimelineItem still yields a non-null form, Form.UnknownTimelineItem. An
            // unrecognized item is thereby distinguishable from a null input or an unlisted type,
            // both of which give null.
            TimelineItemType.UnknownTimelineItem -> Form.UnknownTimelineItem
            TimelineItemType.ShareRideItem -> Form.ShareRideItem
            TimelineItemType.ShareCoffeeItem -> Form.ShareCoffeeItem
            TimelineItemType.ShareMealItem -> Form.ShareMealItem
            TimelineItemType.LayoverItem -> Form.LayoverItem
            is TimelineItemType.SuggestionAddTransportItem -> Form.SuggestionAddTransportItem
            // SuggestionAddTransportItem, on the unnumbered line above, is matched by type rather
            // than by value, but only its type is used. Every instance gives the same form.
            TimelineItemType.ShowMoreHistoryItem -> Form.ShowMoreHistoryItem
            TimelineItemType.TopBannerItem -> Form.TopBannerItem
            TimelineItemType.BookHotelItem -> Form.BookHotelItem
            TimelineItemType.TravelPolicyItem -> Form.TravelPolicyItem
            // TopDestinationBannerItem reuses Form.TopBannerItem, so both banner kinds report the
            // same form. Only the surrounding fields can separate them.
            TimelineItemType.TopDestinationBannerItem -> Form.TopBannerItem
            // This entry supplies the form for EmptyTimelineTapped, which calls mapAction with
            // EmptyTimelineItem directly rather than with a type taken from the event.
            TimelineItemType.EmptyTimelineItem -> Form.EmptyTimelineItem
            // BannerItem yields Form.Banner, the same form the HiFidBanner branches,
            // HiFidBannerDismissed, TripSliceSwiped and TripSliceDismissed set directly. Analytics
            // must use name, relation or interaction to tell these banner sources apart.
            TimelineItemType.BannerItem -> Form.Banner
            else -> null
        }
}
