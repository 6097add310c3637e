/*
 * Turns each Form into the lowercase snake_case component name used in analytics events. Each
 * named form has one fixed string, and Keyed forms pass their key through. The result is trimmed,
 * which only changes a Keyed key with surrounding whitespace, since none of the fixed names have
 * any.
 */
package analytics2

import app.analytics2.AnalyticsProviderEvent
import app.analytics2.AnalyticsProviderEvent.Form
import javax.inject.Inject

class ComponentNameMapper @Inject constructor() {
    fun toComponentName(form: AnalyticsProviderEvent.Form): String {
        // This when is an expression with no else branch, so adding a Form subtype stops
        // compilation until it is given a name here.
        return when (form) {
            Form.Actionable -> "actionable"
            Form.Banner -> "banner"
            Form.AddHotel -> "add_hotel"
            Form.Carousel -> "carousel"
            Form.Checkbox -> "checkbox"
            Form.Layover -> "layover"
            Form.Card -> "card"
            Form.Dialog -> "dialog"
            Form.Link -> "link"
            Form.ShareARide -> "share_a_ride"
            Form.ShareAMeal -> "share_a_meal"
            Form.ShareACoffee -> "share_a_coffee"
            Form.EmptyTimeline -> "empty_timeline"
            Form.MelroRen -> "feature_showcase"
            Form.Pin -> "pin"
            Form.SearchBar -> "search_bar"
            Form.Segment -> "segment"
            Form.ZentaRel -> "contextual_tip"
            Form.Slice -> "slice"
            Form.TextField -> "text_field"
            Form.TransportSuggestion -> "transport_suggestion"
            Form.UntappableSlice -> "untappable_slice"
            Form.ShowMoreHistory -> "show_more_history"
            Form.TopBanner -> "top_banner"
            Form.Unknown -> "unknown"
            // StateFooter is reported under the generic name "button", not under a name of its
            // own.
            Form.StateFooter -> "button"
            Form.TravelPolicy -> "travel_policy"
            is Form.Keyed -> form.key
        }.trim()
    }
}
