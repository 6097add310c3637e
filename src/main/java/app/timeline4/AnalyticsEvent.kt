package app.timeline4

/**
 * Analytics descriptor of a timeline action: the trip action it reports, tracked under that
 * action's name.
 */
data class AnalyticsEvent(val action: TripAction) {

    val name: String
        get() = action.name
}
