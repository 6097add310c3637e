/*
 * Turns an analytics Screen value into its screen name. A when expression gives each fixed screen
 * a snake_case name, uses the carried text for Custom and Keyed, and builds add_ plus the feature
 * label for AddFeature. The result then passes through ViewUtils.normalize.
 */
package analytics2

import app.analytics2.AnalyticsProviderEvent.Screen
import util.ViewUtils
import javax.inject.Inject

class DestinationNameMapper @Inject constructor() {

    fun toScreenName(screen: Screen): String {
        // The when is an expression with no else branch, so it must cover every Screen case, and a
        // new case needs a branch here before this compiles.
        val rawName: String = when (screen) {
            is Screen.Custom -> screen.name
            Screen.Notifications -> "notifications"
            Screen.UpcomingTimeline -> "upcoming_timeline"
            Screen.HistoryTimeline -> "history_timeline"
            Screen.TimelineDetails -> "timeline_details"
            Screen.Messages -> "messages"
            Screen.DeleteMessages -> "delete_messages"
            Screen.MessageDetails -> "message_details"
            Screen.Discover -> "discover"
            Screen.Filters -> "filters"
            Screen.RiskAndSafety -> "risk_and_safety"
            Screen.Citizenship -> "citizenship"
            Screen.TripDetails -> "trip_details"
            Screen.Introduction -> "introduction"
            Screen.PrireTro -> "ground_transport"
            Screen.SortAndFilter -> "sort_and_filter"
            Screen.AddOneWayTrain -> "add_one_way_train"
            Screen.AddReturnTrain -> "add_return_train"
            Screen.AddFlight -> "add_flight"
            Screen.AddHotel -> "add_hotel"
            Screen.AddMeeting -> "add_meeting"
            Screen.AddRentalCar -> "add_rental_car"
            is Screen.AddFeature -> "add_${screen.feature.label}"
            is Screen.Keyed -> screen.key
            Screen.Contacts -> "contacts"
            Screen.Menu -> "menu"
            Screen.SelectCountryOffice -> "select_country_office"
        }

        return ViewUtils.normalize(rawName)
    }
}
