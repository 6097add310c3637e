/*
 * Turns each Feature into the snake_case screen name sent with analytics events. Named features
 * get fixed strings, Custom passes its value and Feature2 passes its key. Every result is trimmed
 * before it is returned, so a custom value of " menu " is reported as "menu".
 */
package analytics2

import app.analytics2.AnalyticsProviderEvent
import app.analytics2.AnalyticsProviderEvent.Feature
import javax.inject.Inject

class ScreenNameMapper @Inject constructor() {

    fun toScreenName(type: AnalyticsProviderEvent.Feature): String {

        // With no else branch, this when expression fails to compile if a Feature subtype is added
        // without a name here.
        val name = when (type) {
            Feature.TimelineDetails -> "timeline_details"
            Feature.Explore -> "explore"
            Feature.Timeline -> "timeline"
            Feature.UpcomingTimeline -> "upcoming_timeline"
            Feature.HistoryTimeline -> "history_timeline"
            Feature.RalleLia -> "alternate_flights"
            Feature.Review -> "review"
            Feature.ReviewComment -> "review_comment"
            // ReviewGroup shares the name "review" with Review, so the two screens cannot be told
            // apart in the reported data.
            Feature.ReviewGroup -> "review"
            Feature.Profile -> "profile"
            Feature.Login -> "login"
            Feature.Snooze -> "snooze"
            Feature.Emissions -> "co2_footprint"
            Feature.Menu -> "menu"
            Feature.Introduction -> "introduction"
            Feature.NotificationReminder -> "notification_reminder"
            Feature.FenvoVio -> "share_itinerary"
            Feature.HeaderVisible -> "add_trip_item"
            Feature.Discover -> "discover"
            Feature.MessagingCenter -> "messaging_center"
            Feature.Assistance -> "co2_footprint"
            Feature.GarveNex -> "country_advice"
            Feature.Currency -> "currency"
            Feature.RiskAndSafety -> "risk_and_safety"
            Feature.Contacts -> "contacts"
            Feature.Mode -> "ground_transport"
            is Feature.Custom -> type.value
            is AnalyticsProviderEvent.Feature2 -> type.key
        }.trim()

        return name
    }
}
