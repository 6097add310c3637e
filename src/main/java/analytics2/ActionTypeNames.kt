/*
 * Turns an analytics event name into the action string that gets reported, by matching each Name
 * case in a single when expression and passing the chosen text through ViewUtils.normalize. Fixed
 * cases map to constant snake_case literals, and cases that carry data splice in their own fields.
 * Wrapper cases recurse on their target, so compound strings are built from the inner name
 * outward. The class holds no state, so one injected instance can serve every caller in any order.
 */
package analytics2

import app.analytics2.AnalyticsProviderEvent
import util.ViewUtils
import javax.inject.Inject

/**
 * Has no fields and an empty injectable constructor, so the injector can create it without any
 * bindings, and every instance returns the same output for the same input.
 */
class ActionTypeNames @Inject constructor() {
    /**
     * Evaluates the when to a raw string and normalizes that string once per call. Because
     * ShowAll, Collapse, GoTo, ShortcutAction and Untappable call toActionName on their target,
     * the inner text is normalized first and then normalized again inside the prefixed result. For
     * example, Collapse with target Map first gives normalize("map"), and the outer call then
     * normalizes "collapse_" joined to it. The when has no else branch, so it compiles only while
     * it covers every Name case, and a new case needs a branch here.
     */
    fun toActionName(type: AnalyticsProviderEvent.Name): String = ViewUtils.normalize(when (type) {
        AnalyticsProviderEvent.Name.HeaderImages -> "header_images"
        AnalyticsProviderEvent.Name.OnlineCheckIn -> "online_check_in"
        AnalyticsProviderEvent.Name.TransportOptions -> "transport_options"
        AnalyticsProviderEvent.Name.Explore -> "explore"
        AnalyticsProviderEvent.Name.TaxiFullscreen -> "taxi_fullscreen"
        AnalyticsProviderEvent.Name.TransportOptionsStart -> "transport_options_start"
        AnalyticsProviderEvent.Name.TransportOptionsEnd -> "transport_options_end"
        // Two distinct cases share one string here, so the reported value cannot tell ExploreStart
        // from ExploreStartAlt.
        AnalyticsProviderEvent.Name.ExploreStart, AnalyticsProviderEvent.Name.ExploreStartAlt -> "explore_start"
        AnalyticsProviderEvent.Name.Add -> "add"
        AnalyticsProviderEvent.Name.Call -> "call"
        AnalyticsProviderEvent.Name.EditTrip -> "edit_trip"
        AnalyticsProviderEvent.Name.Email -> "email"
        AnalyticsProviderEvent.Name.Website -> "website"
        AnalyticsProviderEvent.Name.Review -> "review"
        AnalyticsProviderEvent.Name.VisitReviews -> "visit_reviews"
        AnalyticsProviderEvent.Name.WriteReview -> "write_review"
        AnalyticsProviderEvent.Name.Notes -> "notes"
        AnalyticsProviderEvent.Name.BookingSource -> "booking_source"
        AnalyticsProviderEvent.Name.Map -> "map"
        AnalyticsProviderEvent.Name.MapStart -> "map_start"
        AnalyticsProviderEvent.Name.MapEnd -> "map_end"
        AnalyticsProviderEvent.Name.Copyright -> "copyright"
        AnalyticsProviderEvent.Name.OnlineCheckIn -> "online_check_in"
        // The strings for RalleLia, GarveNex and FenvoVio do not derive from their case names, so
        // match reported values against these literals rather than against the names.
        AnalyticsProviderEvent.Name.RalleLia -> "alternate_flights"
        AnalyticsProviderEvent.Name.GarveNex -> "country_advice"
        AnalyticsProviderEvent.Name.CorporateBenefits -> "corporate_benefits"
        AnalyticsProviderEvent.Name.Close -> "close"
        AnalyticsProviderEvent.Name.Share -> "share"
        AnalyticsProviderEvent.Name.FenvoVio -> "share_itinerary"
        AnalyticsProviderEvent.Name.DepartureTime -> "departure_time"
        AnalyticsProviderEvent.Name.ArrivalTime -> "arrival_time"
        is AnalyticsProviderEvent.Name.ShowAll -> "show_all_${toActionName(type.target)}"
        AnalyticsProviderEvent.Name.Index -> "index"
        AnalyticsProviderEvent.Name.Topic -> "topic"
        AnalyticsProviderEvent.Name.Slider -> "slider"
        AnalyticsProviderEvent.Name.RatingBar -> "rating_bar"
        AnalyticsProviderEvent.Name.AlertSuccess -> "alert_success"
        AnalyticsProviderEvent.Name.AlertError -> "alert_error"
        AnalyticsProviderEvent.Name.Submit -> "submit"
        AnalyticsProviderEvent.Name.Select -> "select"
        is AnalyticsProviderEvent.Name.CurrencyOption -> "currency_${type.code}"
        AnalyticsProviderEvent.Name.UpcomingButton -> "upcoming_button"
        AnalyticsProviderEvent.Name.HistoryButton -> "history_button"
        AnalyticsProviderEvent.Name.Delete -> "delete"
        AnalyticsProviderEvent.Name.Expense -> "expense"
        AnalyticsProviderEvent.Name.Insurance -> "insurance"
        AnalyticsProviderEvent.Name.TravelDocuments -> "travel_documents"
        // The Numbered branch after Refuel reports its value alone with no prefix, so a value of 3
        // becomes the text "3" before normalization.
        AnalyticsProviderEvent.Name.Refuel -> "refuel"
        is AnalyticsProviderEvent.Name.Numbered -> type.value.toString()
        is AnalyticsProviderEvent.Name.Collapse -> "collapse_${toActionName(type.target)}"
        is AnalyticsProviderEvent.Name.GoTo -> "goto_${toActionName(type.target)}"
        is AnalyticsProviderEvent.Name.ShortcutAction -> "shortcut_action_${toActionName(type.target)}"
        AnalyticsProviderEvent.Name.TimelineItem -> "timeline_item"
        AnalyticsProviderEvent.Name.Minovo -> "minovo"
        AnalyticsProviderEvent.Name.Shortcut -> "shortcut"
        AnalyticsProviderEvent.Name.Book -> "book"
        AnalyticsProviderEvent.Name.BookOnline -> "book_online"
        AnalyticsProviderEvent.Name.ContactTravelManager -> "contact_travel_manager"
        is AnalyticsProviderEvent.Name.Untappable -> "untappable_${toActionName(type.target)}"
        // Snooze reports a bare "snooze", while SnoozeOption just below appends the string form of
        // its option, so an option whose text is "2" reports as "snooze_option_2" before
        // normalization.
        AnalyticsProviderEvent.Name.Snooze -> "snooze"
        is AnalyticsProviderEvent.Name.SnoozeOption -> "snooze_option_${type.option}"
        AnalyticsProviderEvent.Name.Timeline -> "timeline"
        AnalyticsProviderEvent.Name.TravelTips -> "travel_tips"
        AnalyticsProviderEvent.Name.Contacts -> "contacts"
        AnalyticsProviderEvent.Name.Discover -> "discover"
        AnalyticsProviderEvent.Name.Menu -> "menu"
        AnalyticsProviderEvent.Name.Faq -> "faq"
        AnalyticsProviderEvent.Name.TopDestinations -> "top_destinations"
        AnalyticsProviderEvent.Name.MyProfile -> "my_profile"
        AnalyticsProviderEvent.Name.Introduction -> "introduction"
        AnalyticsProviderEvent.Name.Skip -> "skip"
        AnalyticsProviderEvent.Name.GotIt -> "got_it"
        AnalyticsProviderEvent.Name.HomeCity -> "home_city"
        AnalyticsProviderEvent.Name.Trip -> "trip"
        AnalyticsProviderEvent.Name.Edit -> "edit"
        AnalyticsProviderEvent.Name.Save -> "save"
        AnalyticsProviderEvent.Name.Notifications -> "notifications"
        AnalyticsProviderEvent.Name.Settings -> "settings"
        AnalyticsProviderEvent.Name.CarbonEmission -> "carbon_emission"
        AnalyticsProviderEvent.Name.HomesPowered -> "homes_powered"
        AnalyticsProviderEvent.Name.TreesPlanted -> "trees_planted"
        AnalyticsProviderEvent.Name.PlasticBags -> "plastic_bags"
        AnalyticsProviderEvent.Name.GreenhouseGasProtocol -> "greenhouse_gas_protocol"
        AnalyticsProviderEvent.Name.Messages -> "messages"
        AnalyticsProviderEvent.Name.Read -> "read"
        AnalyticsProviderEvent.Name.Unread -> "unread"
        AnalyticsProviderEvent.Name.Delete -> "delete"
        AnalyticsProviderEvent.Name.Cancel -> "cancel"
        AnalyticsProviderEvent.Name.DeleteMessages -> "delete_messages"
        AnalyticsProviderEvent.Name.CustomEmptyTimelineButton -> "custom_empty_timeline_button"
        AnalyticsProviderEvent.Name.More -> "more"
        AnalyticsProviderEvent.Name.Filter -> "filter"
        AnalyticsProviderEvent.Name.TripItem -> "trip_item"
        AnalyticsProviderEvent.Name.AddToTimeline -> "add_to_timeline"
        AnalyticsProviderEvent.Name.TakeMeThere -> "take_me_there"
        AnalyticsProviderEvent.Name.ShowTaxiDriver -> "show_taxi_driver"
        AnalyticsProviderEvent.Name.Co2Footprint -> "co2_footprint"
        AnalyticsProviderEvent.Name.ExternalLink -> "external_link"
        AnalyticsProviderEvent.Name.ExtraInformation -> "extra_information"
        AnalyticsProviderEvent.Name.SelectYourDestination -> "select_your_destination "
        AnalyticsProviderEvent.Name.SelectDepartureCity -> "select_departure_city"
        AnalyticsProviderEvent.Name.RiskAndSafety -> "risk_and_safety"
        // After LearnMore, SurveyTitle and SurveyName report their carried text as given, so their
        // output depends on what callers pass and is shaped only by ViewUtils.normalize.
        AnalyticsProviderEvent.Name.LearnMore -> "learn_more"
        is AnalyticsProviderEvent.Name.SurveyTitle -> type.title
        is AnalyticsProviderEvent.Name.SurveyName -> type.name
        AnalyticsProviderEvent.Name.Back -> "back"
        AnalyticsProviderEvent.Name.SortAndFilter -> "sort_and_filter"
        AnalyticsProviderEvent.Name.Ok -> "ok"
        AnalyticsProviderEvent.Name.AddReturnTrain -> "add_return_train"
        AnalyticsProviderEvent.Name.AddSelection -> "add_selection"
        AnalyticsProviderEvent.Name.CalendarEvent -> "calendar_event"
        AnalyticsProviderEvent.Name.SaveToProfile -> "save_to_profile"
        AnalyticsProviderEvent.Name.SelectCountryOffice -> "select_country_office"
        AnalyticsProviderEvent.Name.OfficeLocation -> "office_location"
        AnalyticsProviderEvent.Name.Currency -> "currency"
        AnalyticsProviderEvent.Name.Hometown -> "hometown"
        // NameEntry reports as plain "name", not a form built from its case name.
        AnalyticsProviderEvent.Name.NameEntry -> "name"
        AnalyticsProviderEvent.Name.CollectData -> "collect_data"
        AnalyticsProviderEvent.Name.DeleteData -> "delete_data"
        // Custom, below, likewise reports its name as given. Keyed, last, reports its bare key
        // when it wraps nothing, so key "tab" with no wrapped value gives "tab". A wrapped value
        // that is not a Name is inserted by its string form instead of being converted through
        // toActionName.
        AnalyticsProviderEvent.Name.ManageData -> "manage_data"
        is AnalyticsProviderEvent.Name.Custom -> type.name
        // A keyed wrapper joins its key to the name it wraps, as Collapse and GoTo do above.
        is AnalyticsProviderEvent.Name.Keyed -> type.wrapped
            ?.let { "${type.key}_${(it as? AnalyticsProviderEvent.Name)?.let(::toActionName) ?: it}" } ?: type.key
    })
}
