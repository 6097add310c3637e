/*
 * Lists every navigation request as a closed set of types, so a `when` over NavigationAction can
 * cover all cases without an else branch. Requests that need data carry it as data-class fields,
 * and the rest are single objects.
 */
package app.navigation2

import app.transport3.PublicTransportRoute
import app.trip.model.TripItemModel

sealed class NavigationAction {

    data class OpenTravelPolicyUseMainMenu(
        val anchor: String?
    ) : NavigationAction()

    /**
     * scrollToReview is false unless a caller asks for it, so the default request opens the item
     * without scrolling.
     */
    data class OpenDetailScreen(
        val tripItem: TripItemModel,
        val scrollToReview: Boolean = false
    ) : NavigationAction()

    /**
     * OpenTransportDetails has the same fields, but data-class equality also compares type, so the
     * two are never equal.
     */
    data class OpenZenleRixCard(
        val timelineItemId: String?,
        val suggestionId: String,
        val index: Int
    ) : NavigationAction()

    data class OpenDeepLink(
        val deepLink: String
    ) : NavigationAction()

    /**
     * Only url is required; every flight and booking field may be null.
     */
    data class OpenCheckInWebView(
        val url: String,
        val flightNumber: String?,
        val flightReference: String?,
        val eTicketNumber: String?,
        val bookingReference: String?,
    ) : NavigationAction()

    data class OpenTransportDetails(
        val timelineItemId: String?,
        val suggestionId: String,
        val index: Int,
    ) : NavigationAction()

    data class OpenRouteCard(val segment: PublicTransportRoute.Segment) :
        NavigationAction()

    /**
     * Each object below is a singleton, so equal requests are the same instance and carry no data.
     */
    object OpenPromotion : NavigationAction()
    object OpenContactIsosAssistance : NavigationAction()
    object OpenLogin : NavigationAction()
    object OpenEula : NavigationAction()
    object OpenEulaDetail : NavigationAction()
    object OpenLicenses : NavigationAction()
    object OpenAbout : NavigationAction()
    object OpenHelp : NavigationAction()
    object RunStartupTasks : NavigationAction()
    object RestartApp : NavigationAction()
}
