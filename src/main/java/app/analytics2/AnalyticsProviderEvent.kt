/*
 * Models one analytics event as a set of dimensions, each drawn from its own sealed hierarchy of
 * singleton objects and data classes. The constructor accepts several alias parameters for
 * feature, engagement, form and reference, and folds each group into one stored property with an
 * elvis chain. A missing feature or engagement fails at construction. Many hierarchies add a Keyed
 * branch whose members carry a string key, and the outer Feature2, Action, Interaction,
 * ActionType, Data and Context hierarchies extend those branches so their values fit the matching
 * field. Equality, hashing and the string form read only the resolved properties, so the alias
 * used to build an event makes no difference.
 */
package app.analytics2

import com.ixsatix.travel.mobileui.model.PlaceViewType

/**
 * Name, screen, origin, relation and supplier become properties straight from their parameters.
 * The feature, engagement, form and reference parameters, and all their aliases, are plain
 * constructor parameters: they are read once by the initializers below and are not kept.
 */
class AnalyticsProviderEvent(
    feature: Feature? = null,
    val name: Name? = null,
    engagement: ScreenAction? = null,
    val screen: Screen? = null,
    val origin: Origin? = null,
    form: Form? = null,
    val relation: Relation? = null,
    val supplier: Supplier? = null,
    reference: String? = null,
    // The event mappers also pass feature, engagement, form and reference under these names.
    feature2: Feature? = null,
    action: ScreenAction? = null,
    interaction: ScreenAction? = null,
    screenAction: ScreenAction? = null,
    location: Form? = null,
    data: Form? = null,
    context: Form? = null,
    uri: String? = null,
    text: String? = null,
    city: String? = null,
    value: String? = null,
) {
    /**
     * Inside these initializers the bare names feature, engagement, form and reference mean the
     * constructor parameters, which shadow the properties of the same name. The primary name wins
     * over its alias, so feature = Login with feature2 = Profile stores Login. If both are null,
     * requireNotNull throws IllegalArgumentException with this message, so no event exists without
     * a feature.
     */
    val feature: Feature = requireNotNull(feature ?: feature2) { "feature is required" }
    /**
     * Aliases are tried in the order engagement, action, interaction, screenAction, and the first
     * non-null one is kept. Example: action = Click with screenAction = View stores Click. If all
     * four are null, an IllegalArgumentException is thrown before the object exists.
     */
    val engagement: ScreenAction =
        requireNotNull(engagement ?: action ?: interaction ?: screenAction) { "engagement is required" }
    /**
     * This field is optional, so there is no check: if form, location, data and context are all
     * null, the property stays null. Priority follows the chain, so form = Card with data = Dialog
     * keeps Card.
     */
    val form: Form? = form ?: location ?: data ?: context
    /**
     * This takes the first non-null of five strings in the order shown. Example: uri = null, text
     * = "a", city = "b" gives "a"; the later city and value arguments are then ignored.
     */
    val reference: String? = reference ?: uri ?: text ?: city ?: value

    /**
     * Plain objects compare by identity, and Custom compares by its value string, so two
     * Custom("x") values are equal. Every Feature2 subtype is also a Feature, whether it is nested
     * here or declared in the outer Feature2 hierarchy.
     */
    sealed class Feature {
        object HeaderVisible : Feature()
        object Mode : Feature()
        object TimelineDetails : Feature()
        data class Custom(val value: String) : Feature()
        object Explore : Feature()
        object Timeline : Feature()
        object UpcomingTimeline : Feature()
        object HistoryTimeline : Feature()
        object RalleLia : Feature()
        object Review : Feature()
        object ReviewComment : Feature()
        object ReviewGroup : Feature()
        object Profile : Feature()
        object Login : Feature()
        object Snooze : Feature()
        object Emissions : Feature()
        object Menu : Feature()
        object Introduction : Feature()
        object NotificationReminder : Feature()
        object FenvoVio : Feature()
        object Discover : Feature()
        object MessagingCenter : Feature()
        object Assistance : Feature()
        object GarveNex : Feature()
        object Currency : Feature()
        object RiskAndSafety : Feature()
        object Contacts : Feature()
        /**
         * Features the event mappers name beyond the fixed list above; see Feature2.
         */
        object Booking : Feature2("booking")
        object Carbon : Feature2("carbon")
        object CarbonEmission : Feature2("carbon_emission")
        object Computed : Feature2("computed")
        /**
         * These objects are nested in Feature yet extend the outer Feature2. As a result,
         * Feature.Default and Feature2.Default are two distinct singletons that share the key
         * "default" and never compare equal; Feature.Trip and Feature2.Trip behave the same way.
         */
        object Default : Feature2("default")
        object Intro : Feature2("intro")
        object Past : Feature2("past")
        object Skip : Feature2("skip")
        object Subject : Feature2("subject")
        object Survey : Feature2("survey")
        object Trip : Feature2("trip")
        object Upcoming : Feature2("upcoming")
    }

    /**
     * Data-class members compare by their fields and class. For example, SnoozeOption("a") equals
     * another SnoozeOption("a") but not CurrencyOption("a"), even though both hold the same text.
     */
    sealed class Name {
        object HeaderImages : Name()
        object OnlineCheckIn : Name()
        object TransportOptions : Name()
        object Explore : Name()
        object TaxiFullscreen : Name()
        object TransportOptionsStart : Name()
        object TransportOptionsEnd : Name()
        object ExploreStart : Name()
        object ExploreStartAlt : Name()
        object Add : Name()
        object Call : Name()
        object EditTrip : Name()
        object Email : Name()
        object Website : Name()
        object Review : Name()
        data class SnoozeOption(val option: String) : Name()
        object VisitReviews : Name()
        object WriteReview : Name()
        object Notes : Name()
        object BookingSource : Name()
        /**
         * Inside Name, the simple name Map resolves to this object rather than
         * kotlin.collections.Map, so code nested here must qualify the collection type.
         */
        object Map : Name()
        object MapStart : Name()
        object MapEnd : Name()
        object Copyright : Name()
        object RalleLia : Name()
        object GarveNex : Name()
        data class CurrencyOption(val code: String) : Name()
        object CorporateBenefits : Name()
        object Close : Name()
        object Share : Name()
        object FenvoVio : Name()
        object DepartureTime : Name()
        object ArrivalTime : Name()
        object Index : Name()
        object Topic : Name()
        data class SurveyTitle(val title: String) : Name()
        data class SurveyName(val name: String) : Name()
        object Slider : Name()
        object RatingBar : Name()
        object AlertSuccess : Name()
        object AlertError : Name()
        /**
         * Collapse, GoTo, ShowAll, ShortcutAction and Untappable each wrap another Name. Their
         * inner name can itself be one of these wrappers.
         */
        data class Collapse(val target: Name) : Name()
        /**
         * Because target is any Name, wrappers can nest. GoTo(Collapse(Close)) equals another
         * GoTo(Collapse(Close)) because data-class equality recurses into target; GoTo(Close) is a
         * different value from Collapse(Close).
         */
        data class GoTo(val target: Name) : Name()
        object Submit : Name()
        object Select : Name()
        object UpcomingButton : Name()
        object HistoryButton : Name()
        object Delete : Name()
        data class ShowAll(val target: Name) : Name()
        object Expense : Name()
        data class Custom(val name: String) : Name()
        /**
         * Equality rests on the integer alone. No range is checked, so zero and negative values
         * are accepted.
         */
        data class Numbered(val value: Int) : Name()
        object Insurance : Name()
        object TravelDocuments : Name()
        object Refuel : Name()
        object TimelineItem : Name()
        data class ShortcutAction(val target: Name) : Name()
        data class Untappable(val target: Name) : Name()
        object Minovo : Name()
        object Shortcut : Name()
        object Book : Name()
        object BookOnline : Name()
        object ContactTravelManager : Name()
        object Snooze : Name()
        object Timeline : Name()
        object TravelTips : Name()
        object Contacts : Name()
        object Discover : Name()
        object Menu : Name()
        object Faq : Name()
        object TopDestinations : Name()
        object MyProfile : Name()
        object Introduction : Name()
        object Skip : Name()
        object GotIt : Name()
        object HomeCity : Name()
        object Trip : Name()
        object Edit : Name()
        object Save : Name()
        object Notifications : Name()
        object Settings : Name()
        object CarbonEmission : Name()
        object HomesPowered : Name()
        object TreesPlanted : Name()
        object PlasticBags : Name()
        object GreenhouseGasProtocol : Name()
        object Messages : Name()
        object Read : Name()
        object Unread : Name()
        object Cancel : Name()
        object DeleteMessages : Name()
        object CustomEmptyTimelineButton : Name()
        object More : Name()
        object Filter : Name()
        object TripItem : Name()
        object AddToTimeline : Name()
        object TakeMeThere : Name()
        object ShowTaxiDriver : Name()
        object Co2Footprint : Name()
        object ExternalLink : Name()
        object ExtraInformation : Name()
        object SelectYourDestination : Name()
        object SelectDepartureCity : Name()
        object RiskAndSafety : Name()
        object LearnMore : Name()
        object Back : Name()
        object SortAndFilter : Name()
        object Ok : Name()
        object AddReturnTrain : Name()
        object AddSelection : Name()
        object CalendarEvent : Name()
        object SaveToProfile : Name()
        object SelectCountryOffice : Name()
        object OfficeLocation : Name()
        object Hometown : Name()
        object NameEntry : Name()
        object CollectData : Name()
        object DeleteData : Name()
        object ManageData : Name()
        object Currency : Name()
        /**
         * Options the event mappers name beyond the fixed list above. Each reports its own key;
         * a wrapper joins its key to the name it wraps.
         */
        sealed class Keyed(val key: String, val wrapped: Any? = null) : Name()
        /**
         * Keyed takes a key and an optional wrapped value. Objects here pass only a key, so
         * wrapped stays null. Although they are nested in Name, they extend Name.Keyed and
         * therefore are Names that can fill the name field.
         */
        object AddressEntered : Keyed("address_entered")
        object Anvil : Keyed("anvil")
        object Apply : Keyed("apply")
        object Attachment : Keyed("attachment")
        object Banner : Keyed("banner")
        object Blank : Keyed("blank")
        object Bookmark : Keyed("bookmark")
        object Browse : Keyed("browse")
        object Cancelled : Keyed("cancelled")
        object Carbon : Keyed("carbon")
        object CarbonEmissionCard : Keyed("carbon_emission_card")
        object CarbonFootprint : Keyed("carbon_footprint")
        object Category : Keyed("category")
        object Choice : Keyed("choice")
        object Compare : Keyed("compare")
        object Completed : Keyed("completed")
        object CouponApplied : Keyed("coupon_applied")
        object Default : Keyed("default")
        object Destinations : Keyed("destinations")
        object Detail : Keyed("detail")
        object Dismiss : Keyed("dismiss")
        object EditButton : Keyed("edit_button")
        object Empty : Keyed("empty")
        object Expand : Keyed("expand")
        object Flag : Keyed("flag")
        object Generic : Keyed("generic")
        object Hidden : Keyed("hidden")
        object Hint : Keyed("hint")
        object History : Keyed("history")
        object HomeLocation : Keyed("home_location")
        object Import : Keyed("import")
        object ImportSource : Keyed("import_source")
        object Isos : Keyed("isos")
        object Layout : Keyed("layout")
        /**
         * Inside Name, an unqualified List resolves to this object before kotlin.collections.List.
         * Code nested in Name that needs the collection must name it in full.
         */
        object List : Keyed("list")
        object Load : Keyed("load")
        object Mail : Keyed("mail")
        object Main : Keyed("main")
        object Mark : Keyed("mark")
        object Missing : Keyed("missing")
        object Move : Keyed("move")
        object Named : Keyed("named")
        object Notice : Keyed("notice")
        object Open : Keyed("open")
        object Ordering : Keyed("ordering")
        object Other : Keyed("other")
        object Paid : Keyed("paid")
        object PaymentSelected : Keyed("payment_selected")
        object Photo : Keyed("photo")
        object Pin : Keyed("pin")
        object Placeholder : Keyed("placeholder")
        object Preview : Keyed("preview")
        object Primary : Keyed("primary")
        object Print : Keyed("print")
        object Ranking : Keyed("ranking")
        object Redacted : Keyed("redacted")
        object Reminder : Keyed("reminder")
        object Rename : Keyed("rename")
        object Reset : Keyed("reset")
        object Results : Keyed("results")
        object Reviewed : Keyed("reviewed")
        object Reviews : Keyed("reviews")
        object RiskAndSafetyLearnMore : Keyed("risk_and_safety_learn_more")
        object Route : Keyed("route")
        object RouteList : Keyed("route_list")
        object RoutePriceExport : Keyed("route_price_export")
        object RoutePriceHide : Keyed("route_price_hide")
        object RoutePriceLoad : Keyed("route_price_load")
        object RoutePriceRename : Keyed("route_price_rename")
        object RoutePriceReset : Keyed("route_price_reset")
        object RoutePriceSelect : Keyed("route_price_select")
        object RoutePriceSort : Keyed("route_price_sort")
        object RoutePriceSource : Keyed("route_price_source")
        object Search : Keyed("search")
        object Secondary : Keyed("secondary")
        object Section : Keyed("section")
        object Shipping : Keyed("shipping")
        object ShowFullscreen : Keyed("show_fullscreen")
        object ShowOnMap : Keyed("show_on_map")
        object Sort : Keyed("sort")
        object Started : Keyed("started")
        object SubjectList : Keyed("subject_list")
        object Summary : Keyed("summary")
        object Swipe : Keyed("swipe")
        object Tab : Keyed("tab")
        object Tagged : Keyed("tagged")
        object Tap : Keyed("tap")
        object Taxi : Keyed("taxi")
        object Toggle : Keyed("toggle")
        object Transport : Keyed("transport")
        object TravelProgram : Keyed("travel_program")
        object TripImport : Keyed("trip_import")
        object Unavailable : Keyed("unavailable")
        object Undo : Keyed("undo")
        object Unset : Keyed("unset")
        object Upcoming : Keyed("upcoming")
        object Validate : Keyed("validate")
        object Verify : Keyed("verify")
        object Visibility : Keyed("visibility")
        object Web : Keyed("web")
        object Zoom : Keyed("zoom")
        /**
         * orEmpty turns a null text into an empty key, but the data class still compares the
         * original field. So Text(null) and Text("") share a key yet are not equal.
         */
        data class Text(val text: String?) : Keyed(text.orEmpty())
        data class Value(val value: String?) : Keyed(value.orEmpty())
        data class Identifier(val id: String?) : Keyed(id.orEmpty())
        /**
         * The companion object is itself a Keyed with key "page", so the bare expression Name.Page
         * is already a Name. Name.Page("p2") builds the data class, whose key is "p2". The
         * companion and any Page instance never compare equal.
         */
        data class Page(val page: String?) : Keyed(page.orEmpty()) { companion object : Keyed("page") }
        data class Query(val value: String?) : Keyed(value.orEmpty())
        data class Literal(val text: String) : Keyed(text)
        data class DayKey(val day: String) : Keyed(day)
        data class SurveyQuestionText(val text: String?) : Keyed(text.orEmpty())
        /**
         * Because label is Any?, Kotlin's toString on a null receiver yields "null", so
         * Labeled(null) gets the key "null"; other labels use their own toString. Equality still
         * compares the label objects, not the keys. The bare Name.Labeled is the companion, with
         * key "labeled".
         */
        data class Labeled(val label: Any?) : Keyed(label.toString()) { companion object : Keyed("labeled") }
        /**
         * Wrappers report their prefix joined to the name they wrap, like Collapse and Goto above.
         */
        data class Nested(val target: Any?) : Keyed("nested", target) { companion object : Keyed("nested") }
        /**
         * Nested, Boxed and Scoped accept any value as target and pass it to Keyed as wrapped,
         * alongside a fixed key. Fallback and Note restrict target to Name. Equality compares
         * target within one class, so Boxed(Close) and Scoped(Close) differ even though both hold
         * Close.
         */
        data class Boxed(val target: Any?) : Keyed("boxed", target)
        data class Scoped(val target: Any?) : Keyed("scoped", target)
        data class Fallback(val target: Name) : Keyed("fallback", target)
        /**
         * The bare Name.Note is the companion, a Keyed with key "note" and no wrapped value.
         * Note(target) carries the target it was given.
         */
        data class Note(val target: Name) : Keyed("note", target) { companion object : Keyed("note") }
    }

    /**
     * Sealed like the other dimensions. AddFeature is keyed by a place type, and Custom is keyed by
     * free text.
     */
    sealed class Screen {
        object Notifications : Screen()
        object UpcomingTimeline : Screen()
        object HistoryTimeline : Screen()
        object TimelineDetails : Screen()
        object Messages : Screen()
        object DeleteMessages : Screen()
        object MessageDetails : Screen()
        object Discover : Screen()
        object Filters : Screen()
        object RiskAndSafety : Screen()
        object Citizenship : Screen()
        object TripDetails : Screen()
        object Introduction : Screen()
        object PrireTro : Screen()
        object SortAndFilter : Screen()
        object AddOneWayTrain : Screen()
        object AddReturnTrain : Screen()
        object AddFlight : Screen()
        object AddHotel : Screen()
        object AddMeeting : Screen()
        object AddRentalCar : Screen()
        object Contacts : Screen()
        object Menu : Screen()
        object SelectCountryOffice : Screen()
        /**
         * Two AddFeature screens are equal exactly when their PlaceViewType values are equal.
         * Custom is equal only when the names match.
         */
        data class AddFeature(val feature: PlaceViewType) : Screen()
        data class Custom(val name: String) : Screen()
        /**
         * Options the event mappers name beyond the fixed list above. Each reports its own key;
         * a wrapper joins its key to the name it wraps.
         */
        sealed class Keyed(val key: String) : Screen()
        /**
         * Unlike Name.Keyed, Screen.Keyed stores only a key and has no wrapped value.
         */
        object Default : Keyed("default")
        object Edit : Keyed("edit")
        object Home : Keyed("home")
        object Intro : Keyed("intro")
        object Main : Keyed("main")
        object Off : Keyed("off")
        object On : Keyed("on")
        object Overview : Keyed("overview")
        object Past : Keyed("past")
        object Place : Keyed("place")
        object Results : Keyed("results")
        object Route : Keyed("route")
        object Timeline : Keyed("timeline")
        object Unknown : Keyed("unknown")
        object Upcoming : Keyed("upcoming")
        /**
         * The key is "detail_" followed by the place's label, so a null place gives just
         * "detail_". The companion, reached as the bare Screen.Detail, has the key "detail" with
         * no underscore, so it differs from Detail(null) in both key and equality.
         */
        data class Detail(val place: PlaceViewType?) : Keyed("detail_${place?.label.orEmpty()}") { companion object : Keyed("detail") }
        /**
         * The key is the text as given, so Named("home") shares its key with the Home object but
         * is a different, unequal value.
         */
        data class Named(val text: String) : Keyed(text)
        /**
         * A null title yields an empty key; Tab(null) and Tab("") still differ because the data
         * class compares the title field.
         */
        data class Tab(val title: String?) : Keyed(title.orEmpty())
    }

    /**
     * Origin here carries its own question text, and it is a separate type from
     * Name.SurveyTitle. A value of one never equals a value of the other.
     */
    sealed class Origin {
        /**
         * Inside the sealed class Origin, the simple name Origin resolves to this nested data
         * class. The supertype is therefore spelled out as AnalyticsProviderEvent.Origin here and
         * on every sibling; an unqualified Origin() would name this final data class, which cannot
         * be extended.
         */
        data class Origin(val value: String) : AnalyticsProviderEvent.Origin()
        object Timeline : AnalyticsProviderEvent.Origin()
        object BottomBar : AnalyticsProviderEvent.Origin()
        object SliceSwipe : AnalyticsProviderEvent.Origin()
        object Toolbar : AnalyticsProviderEvent.Origin()
        object More : AnalyticsProviderEvent.Origin()
        data class Custom(val value: String) : AnalyticsProviderEvent.Origin()
        object PrireTro : AnalyticsProviderEvent.Origin()
        /**
         * Options the event mappers name beyond the fixed list above. Each reports its own key;
         * a wrapper joins its key to the name it wraps.
         */
        sealed class Keyed(val key: String) : AnalyticsProviderEvent.Origin()
        /**
         * Origin.Keyed members carry only a key. Other and Value both key by a free string, but
         * Other rejects null while Value maps null to an empty key.
         */
        object Default : Keyed("default")
        object Empty : Keyed("empty")
        object Item : Keyed("item")
        object None : Keyed("none")
        object SurveyOrigin : Keyed("survey_origin")
        data class Other(val value: String) : Keyed(value)
        data class Value(val value: String?) : Keyed(value.orEmpty())
    }

    /**
     * Besides the plain objects, the outer Data and Context hierarchies extend Form.Keyed, so
     * their objects also fit the form field.
     */
    sealed class Form {
        object Actionable : Form()
        object Banner : Form()
        object AddHotel : Form()
        object Carousel : Form()
        object Checkbox : Form()
        object Layover : Form()
        object Card : Form()
        object Dialog : Form()
        object Link : Form()
        object ShareARide : Form()
        object ShareAMeal : Form()
        object StateFooter : Form()
        object ShareACoffee : Form()
        object TravelPolicy : Form()
        object EmptyTimeline : Form()
        object MelroRen : Form()
        object Pin : Form()
        object SearchBar : Form()
        object Segment : Form()
        object ZentaRel : Form()
        object Slice : Form()
        object TextField : Form()
        object TransportSuggestion : Form()
        object UntappableSlice : Form()
        object ShowMoreHistory : Form()
        object TopBanner : Form()
        object Unknown : Form()
        /**
         * Options the event mappers name beyond the fixed list above. Each reports its own key;
         * a wrapper joins its key to the name it wraps.
         */
        sealed class Keyed(val key: String) : Form()
        /**
         * These keyed objects are distinct from the plain objects above even where the concept
         * matches. Form.Keyed.Empty and Form.EmptyTimeline, for example, are unrelated values.
         */
        object Body : Keyed("body")
        object BookHotelItem : Keyed("book_hotel_item")
        object ContentFooter : Keyed("content_footer")
        object Empty : Keyed("empty")
        object EmptyTimelineItem : Keyed("empty_timeline_item")
        object Error : Keyed("error")
        object Filter : Keyed("filter")
        object Footer : Keyed("footer")
        object Header : Keyed("header")
        object ItemFooter : Keyed("item_footer")
        object LayoverItem : Keyed("layover_item")
        object LocationFooter : Keyed("location_footer")
        object ManualAdd : Keyed("manual_add")
        object Plain : Keyed("plain")
        object PointFooter : Keyed("point_footer")
        object ProfileFooter : Keyed("profile_footer")
        object RiskAndSafety : Keyed("risk_and_safety")
        object Search : Keyed("search")
        object ShareCoffeeItem : Keyed("share_coffee_item")
        object ShareMealItem : Keyed("share_meal_item")
        object ShareRideItem : Keyed("share_ride_item")
        object ShowMoreHistoryItem : Keyed("show_more_history_item")
        object Sort : Keyed("sort")
        object StateHeader : Keyed("state_header")
        object SuggestionAddTransportItem : Keyed("suggestion_add_transport_item")
        object SurveySlice : Keyed("survey_slice")
        object TopBannerItem : Keyed("top_banner_item")
        object TravelPolicyItem : Keyed("travel_policy_item")
        object Trip : Keyed("trip")
        object UnknownTimelineItem : Keyed("unknown_timeline_item")
        object Unspecified : Keyed("unspecified")
        object Untappable : Keyed("untappable")
    }

    /**
     * Place and AddTagged both take a place type but are different subclasses, so they never
     * compare equal to each other.
     */
    sealed class Relation {
        data class Place(val placeType: PlaceViewType) : Relation()
        object Hotel : Relation()
        object Flight : Relation()
        object Poi : Relation()
        object Meeting : Relation()
        object Train : Relation()
        object CarService : Relation()
        object CarRental : Relation()
        object Office : Relation()
        object PublicTransport : Relation()
        object Helicopter : Relation()
        object Car : Relation()
        object Bus : Relation()
        object Rideshare : Relation()
        object Shuttle : Relation()
        data class AddTagged(val tag: PlaceViewType) : Relation()
        object Towncar : Relation()
        object Tram : Relation()
        object Cablecar : Relation()
        /**
         * Raw stores any string without checks, and two Raw values are equal when their strings
         * are.
         */
        data class Raw(val value: String) : Relation()
        object Subway : Relation()
        object Ferry : Relation()
        object Foot : Relation()
        object Animal : Relation()
        object Bicycle : Relation()
        object Uber : Relation()
        object Lyft : Relation()
        object TripsOnTimeline : Relation()
        object Profile : Relation()
        object Trip : Relation()
        object Departure : Relation()
        object Destination : Relation()
        object Recommended : Relation()
        object AddFlight : Relation()
        object AddHotel : Relation()
        object AddMeeting : Relation()
        object AddRentalCar : Relation()
        object ManageYourData : Relation()
        /**
         * Options the event mappers name beyond the fixed list above. Each reports its own key;
         * a wrapper joins its key to the name it wraps.
         */
        sealed class Keyed(val key: String) : Relation()
        /**
         * These objects carry fixed keys. The data classes below take their key from their
         * argument, so Relation.Keyed.City("home") has the same key as the Home object but never
         * equals it.
         */
        object Appointment : Keyed("appointment")
        object Banner : Keyed("banner")
        object Button : Keyed("button")
        object Collapse : Keyed("collapse")
        object Default : Keyed("default")
        object Dismiss : Keyed("dismiss")
        object Dismissed : Keyed("dismissed")
        object Empty : Keyed("empty")
        object Expand : Keyed("expand")
        object Expanded : Keyed("expanded")
        object Explore : Keyed("explore")
        object Filter : Keyed("filter")
        object Hide : Keyed("hide")
        object Home : Keyed("home")
        object Linked : Keyed("linked")
        object Loading : Keyed("loading")
        object Meta : Keyed("meta")
        object None : Keyed("none")
        object Primary : Keyed("primary")
        object Query : Keyed("query")
        object Retry : Keyed("retry")
        object Secondary : Keyed("secondary")
        object Show : Keyed("show")
        object Skip : Keyed("skip")
        object Sorted : Keyed("sorted")
        object TripEdit : Keyed("trip_edit")
        object Unlinked : Keyed("unlinked")
        object UserAction : Keyed("user_action")
        data class City(val city: String) : Keyed(city)
        /**
         * The key is read from item.label once, at construction, but equality compares item, not
         * the key.
         */
        data class Item(val item: PlaceViewType) : Keyed(item.label)
        /**
         * The bare Relation.Reference is the companion, keyed "reference", while Reference(x) is
         * keyed by x. These values are never equal to each other.
         */
        data class Reference(val reference: String) : Keyed(reference) { companion object : Keyed("reference") }
        data class Tagged(val tag: String) : Keyed(tag)
        data class Value(val value: String?) : Keyed(value.orEmpty())
    }

    /**
     * Known suppliers are singletons. Custom and the Keyed members name any other supplier by
     * string.
     */
    sealed class Supplier {
        object Delta : Supplier()
        object BookingDotCom : Supplier()
        object Isos : Supplier()
        object Anvil : Supplier()
        object Lumo : Supplier()
        object Lyft : Supplier()
        object Uber : Supplier()
        object Google : Supplier()
        object Okta : Supplier()
        object Adal : Supplier()
        data class Custom(val name: String) : Supplier()
        /**
         * Options the event mappers name beyond the fixed list above. Each reports its own key;
         * a wrapper joins its key to the name it wraps.
         */
        sealed class Keyed(val key: String) : Supplier()
        /**
         * Id and Value both map null to an empty key. As separate classes, Id("x") and Value("x")
         * share the key "x" but are not equal.
         */
        data class Id(val id: String?) : Keyed(id.orEmpty())
        data class Value(val value: String?) : Keyed(value.orEmpty())
    }

    /**
     * ScreenAction is the only dimension besides feature that every event must carry. Its
     * singletons compare by identity, and Custom compares by its value string.
     */
    sealed class ScreenAction {
        object Click : ScreenAction()
        object View : ScreenAction()
        object Swipe : ScreenAction()
        object Cancel : ScreenAction()
        object Check : ScreenAction()
        object Uncheck : ScreenAction()
        data class Custom(val value: String) : ScreenAction()

        /**
         * What the user did on screen, as the event mappers name it; each reports its own key.
         */
        sealed class Keyed(val key: String) : ScreenAction()
        /**
         * Several keys here recur in the outer hierarchies. ScreenAction.Keyed.Tapped,
         * Interaction.Tapped and ActionType.Tapped are three singletons all keyed "tapped" yet
         * mutually unequal, so two events match only if both use the same one.
         */
        object Back : Keyed("back")
        object Close : Keyed("close")
        object Dismiss : Keyed("dismiss")
        object Hide : Keyed("hide")
        object Hover : Keyed("hover")
        object None : Keyed("none")
        object Open : Keyed("open")
        object Primary : Keyed("primary")
        object Refresh : Keyed("refresh")
        object Secondary : Keyed("secondary")
        object Show : Keyed("show")
        object Shown : Keyed("shown")
        object Tap : Keyed("tap")
        object Tapped : Keyed("tapped")
        /**
         * Reports the outcome of a finished step, such as "success".
         */
        data class Status(val state: String) : Keyed(state)
    }

    /**
     * Feature options named by the event mappers; being Features, they go in the feature field.
     */
    sealed class Feature2(val key: String) : Feature() {
        /**
         * Feature2 stores its key as a property and extends Feature directly. It is also the
         * supertype of the Booking through Upcoming objects nested in Feature.
         */
        object Category : Feature2("category")
        object Checkout : Feature2("checkout")
        object Currency : Feature2("currency")
        object CurrencyOption : Feature2("currency_option")
        object Date : Feature2("date")
        object Default : Feature2("default")
        object Flow : Feature2("flow")
        object Generic : Feature2("generic")
        /**
         * Feature2.HeaderVisible, keyed "header_visible", is a separate value from the plain
         * Feature.HeaderVisible object, and the two are never equal.
         */
        object HeaderVisible : Feature2("header_visible")
        object Home : Feature2("home")
        object Journey : Feature2("journey")
        object Location : Feature2("location")
        object Main : Feature2("main")
        object Mode : Feature2("mode")
        object Notification : Feature2("notification")
        object Payment : Feature2("payment")
        object Place : Feature2("place")
        object Profile : Feature2("profile")
        object RiskAndSafety : Feature2("risk_and_safety")
        object Route : Feature2("route")
        object Tracking : Feature2("tracking")
        object Trip : Feature2("trip")
        /**
         * Keyed by a free label, so two Ids are equal when their labels are.
         */
        data class Id(val label: String) : Feature2(label)
        /**
         * Template and Id both use a free string as key. Template("x") and Id("x") share a key but
         * differ by class, so they are not equal.
         */
        data class Template(val code: String) : Feature2(code)
    }

    /**
     * Engagements named by the trip item, timeline and screen mappers; being ScreenActions, they go
     * in the engagement field.
     */
    sealed class Action(key: String) : ScreenAction.Keyed(key) {
        /**
         * Action passes its key straight to ScreenAction.Keyed. Action.Open and
         * ScreenAction.Keyed.Open both have the key "open" but are different singletons.
         */
        object Open : Action("open")
        object Close : Action("close")
        object Change : Action("change")
    }

    /**
     * Interaction.Shown and Interaction.Tapped mirror ScreenAction.Keyed.Shown and Tapped by key
     * only; equality keeps them apart.
     */
    sealed class Interaction(key: String) : ScreenAction.Keyed(key) {
        object Shown : Interaction("shown")
        object Tapped : Interaction("tapped")
        object Swiped : Interaction("swiped")
    }

    /**
     * ActionType adds past-tense keys; its Tapped is a third "tapped" singleton alongside those in
     * Interaction and ScreenAction.Keyed.
     */
    sealed class ActionType(key: String) : ScreenAction.Keyed(key) {
        object Viewed : ActionType("viewed")
        object Tapped : ActionType("tapped")
        object Dismissed : ActionType("dismissed")
    }

    /**
     * Components named by the card and trip item mappers; being Forms, they go in the form field.
     */
    sealed class Data(key: String) : Form.Keyed(key) {
        /**
         * Data.Default and Context.Default both extend Form.Keyed with the key "default", but as
         * two singletons they never equal each other or Form.Keyed members.
         */
        object Default : Data("default")
    }

    sealed class Context(key: String) : Form.Keyed(key) {
        object Default : Context("default")
        /**
         * Context.Button and Context.Explore are Forms here. They are unrelated to
         * Relation.Keyed.Button and Relation.Keyed.Explore, which belong to a different dimension.
         */
        object Button : Context("button")
        object Explore : Context("explore")
    }

    /**
     * Compares the resolved properties, not the constructor arguments, so an event built with
     * action = Click equals one built with engagement = Click when the other fields match. Checks
     * run in declaration order and stop at the first difference. Each field uses its own equals:
     * identity for objects and field-wise comparison for data classes.
     */
    override fun equals(other: Any?): Boolean {
        // The identity shortcut skips all field comparisons when an event is compared with itself.
        if (this === other) return true
        // This rejects null and any object that is not an event. The class is not open, so the
        // check matches only this exact type.
        if (other !is AnalyticsProviderEvent) return false

        if (feature != other.feature) return false
        if (name != other.name) return false
        if (engagement != other.engagement) return false
        if (screen != other.screen) return false
        if (origin != other.origin) return false
        if (form != other.form) return false
        if (relation != other.relation) return false
        if (supplier != other.supplier) return false
        if (reference != other.reference) return false

        return true
    }

    /**
     * Mixes the same fields as equals, in the same order, so equal events always give equal
     * hashes. Each step multiplies the running value by 31 and adds the next hash, and a null
     * optional adds 0. Example: two events differing only in name, one null, usually hash apart.
     * Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = feature.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + engagement.hashCode()
        result = 31 * result + (screen?.hashCode() ?: 0)
        result = 31 * result + (origin?.hashCode() ?: 0)
        result = 31 * result + (form?.hashCode() ?: 0)
        result = 31 * result + (relation?.hashCode() ?: 0)
        result = 31 * result + (supplier?.hashCode() ?: 0)
        result = 31 * result + (reference?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints the resolved values, never the alias used to pass them. Data-class members print
     * their fields. Plain objects that declare no toString print Kotlin's default form of class
     * name and hash code.
     */
    override fun toString(): String {
        return "AnalyticsProviderEvent(feature=$feature, name=$name, engagement=$engagement, screen=$screen, " +
                "origin=$origin, form=$form, relation=$relation, supplier=$supplier, reference=$reference)"
    }
}
