/*
 * Defines the closed set of UI events as one sealed root with nested sealed groups, and one flat
 * OldEvent. The types only carry payload, such as ids, titles and analytics types. Their one
 * behavior is how each kind compares: objects are single instances, data classes compare their
 * properties, plain classes compare by identity, and a few hand-written classes treat every
 * instance of the class as equal. ActionableEvent adds an isUpcoming flag set through its
 * constructor. Many simple names repeat across groups, so an event is known by its group as well
 * as its name.
 */
package app.timeline7

import app.analytics2.AnalyticsProviderEvent
import app.enums.ReminderTime
import app.enums.TripImportSource
import app.model.action.TripAction
import app.model4.TransportMode
import app.timeline3.ZentaRelType
import app.timeline4.ActionableType
import app.timeline4.TimelineItemType
import app.timeline6.EmptyUpcomingTimelineViewModel
import app.timeline6.TimelineEvent
import appconfig4.AppConfigurationModel.Features.FeatureConfig.CarbonEmission.CarbonEmissionType
import com.ixsatix.travel.enterprise.model.VehicleEnterpriseType
import com.ixsatix.travel.mobileui.model.PlaceViewType

/**
 * The direct subclasses are the sealed groups below plus OldEvent. The five hotel objects declared
 * at this level extend Hotel, not the root. A when over UiEvent can match whole groups with is and
 * leave their members to a nested when.
 */
sealed class UiEvent {
    /**
     * Two dialog outcomes with no payload. DialogEvent.Cancelled and ExtraState.Cancelled are
     * different singletons, so a branch must name the group to tell them apart.
     */
    sealed class DialogEvent : UiEvent() {
        object Automatic : DialogEvent()
        object Cancelled : DialogEvent()
    }

    /**
     * Alpha here and Component.Alpha are separate objects, so UiEvent.ButtonEvent.Alpha ==
     * UiEvent.Component.Alpha is false.
     */
    sealed class ButtonEvent : UiEvent() {
        /**
         * Objects are singletons, so matching with `is` or == gives the same result.
         * Adding a subclass to any sealed group here breaks exhaustive when expressions over that
         * group until a branch is added.
         */
        object Alpha : ButtonEvent()
        object Acknowledged : ButtonEvent()
    }

    /**
     * All three are singletons, so a handler can compare them with == and needs no data from the
     * event.
     */
    sealed class NavigationEvent : UiEvent() {
        object Back : NavigationEvent()
        object BookingEditedEvent : NavigationEvent()
        object BookingCancelledEvent : NavigationEvent()
    }

    /**
     * Four explore outcomes with no payload. Nothing here records what was searched or added, so a
     * consumer that needs the query or item must get it elsewhere.
     */
    sealed class ExploreEvent : UiEvent() {
        object ExploreDismissed : ExploreEvent()
        object ExploreSearched : ExploreEvent()
        object Added : ExploreEvent()
        object Cleared : ExploreEvent()
    }

    /**
     * Both events carry the TripAction imported from app.model.action, not the app.timeline4
     * TripAction that the timeline shortcut events take further down. As data classes they compare
     * by item and class, so ItemShown(a) equals another ItemShown(a) but never ItemTapped(a).
     */
    sealed class ItemEvent : UiEvent() {
        data class ItemShown(val item: TripAction) : ItemEvent()
        data class ItemTapped(val item: TripAction) : ItemEvent()
    }

    /**
     * IdleEvent.AlertShown, Idle.AlertShown and PelnoLor.AlertShown are three distinct singletons
     * with the same simple name. A branch written for one never catches the others, and the same
     * holds for the two AlertDismissed objects.
     */
    sealed class IdleEvent : UiEvent() {
        object AlertShown : IdleEvent()
        object AlertDismissed : IdleEvent()
    }

    /**
     * Most members are singletons. The three saved-value events are data classes with one string
     * each, so ProfileCurrencySaved("EUR") equals another ProfileCurrencySaved("EUR") but not
     * ProfileCurrencySaved("USD"). Nothing checks the strings, so an empty value is kept as given.
     */
    sealed class ProfileEvent : UiEvent() {
        object ProfileAvatarTapped : ProfileEvent()
        object ProfileEmailTapped : ProfileEvent()
        object ProfileSettingsOpened : ProfileEvent()
        object ProfileHelpOpened : ProfileEvent()
        object ProfileSaved : ProfileEvent()
        object ProfileRefreshed : ProfileEvent()
        /**
         * The home event keeps a city while the office event keeps a country, so the two payloads
         * are not the same kind of value even though both are strings.
         */
        data class ProfileHomeLocationSaved(val city: String) : ProfileEvent()
        data class ProfileOfficeLocationSaved(val country: String) : ProfileEvent()
        object ProfileLoggedOut : ProfileEvent()
        data class ProfileCurrencySaved(val currencyCode: String) : ProfileEvent()
        object ProfileDeleted : ProfileEvent()
        object ProfileBackTapped : ProfileEvent()
    }

    /**
     * Nine checkout steps with no payload. Declaration order implies no emission order, and
     * nothing here makes CheckoutStarted come before CheckoutPaid or stops a step from repeating.
     */
    sealed class CheckoutEvent : UiEvent() {
        object CheckoutStarted : CheckoutEvent()
        object CheckoutCompleted : CheckoutEvent()
        object CheckoutCancelled : CheckoutEvent()
        object CheckoutShipping : CheckoutEvent()
        object CheckoutReviewed : CheckoutEvent()
        object CheckoutAddressEntered : CheckoutEvent()
        object CheckoutPaymentSelected : CheckoutEvent()
        object CheckoutPaid : CheckoutEvent()
        object CheckoutCouponApplied : CheckoutEvent()
    }

    /**
     * Opened and Closed are singletons. Tapped and Shown both take a currency code, and since they
     * are separate data classes, a shown event and a tapped event for the same code never compare
     * equal.
     */
    sealed class CurrencyOptionEvent : UiEvent() {
        object CurrencyOptionOpened : CurrencyOptionEvent()
        object CurrencyOptionClosed : CurrencyOptionEvent()
        data class CurrencyOptionTapped(val currencyCode: String) : CurrencyOptionEvent()
        data class CurrencyOptionShown(val currencyCode: String) : CurrencyOptionEvent()
    }

    /**
     * All list events are singletons. ListPageLoaded keeps no page number and ListFilterApplied
     * keeps no filter, so a consumer cannot tell from the event which page or filter it was.
     */
    sealed class ListEvent : UiEvent() {
        object ListOpened : ListEvent()
        object ListClosed : ListEvent()
        object ListItemSwiped : ListEvent()
        object ListPageLoaded : ListEvent()
        object ListFilterApplied : ListEvent()
        object ListSortChanged : ListEvent()
        object ListEmptyShown : ListEvent()
        object ListErrorShown : ListEvent()
    }

    // Notification events

    sealed class NotificationEvent : UiEvent() {
        object Idle : NotificationEvent()
        /**
         * ExtraState declares its own Dismissed, and DialogEvent its own Cancelled. These are
         * separate objects, so matching needs the group prefix.
         */
        object Dismissed : NotificationEvent()
        object Empty : NotificationEvent()
        object Finished : NotificationEvent()
    }

    /**
     * Each member wraps a TimelineEvent from app.timeline6 under the name type. The shown and
     * tapped forms of one control are distinct classes, so they never compare equal even when they
     * wrap the same value.
     */
    sealed class SurveyEvent : UiEvent() {
        data class SubmitSurveyShown(val type: TimelineEvent) : SurveyEvent()
        data class SubmitSurveyTapped(val type: TimelineEvent) : SurveyEvent()
        data class CloseSurveyShown(val type: TimelineEvent) : SurveyEvent()
        data class CloseSurveyTapped(val type: TimelineEvent) : SurveyEvent()
        data class SliderShown(val type: TimelineEvent) : SurveyEvent()
        data class SliderTapped(val type: TimelineEvent) : SurveyEvent()
        data class RatingBarShown(val type: TimelineEvent) : SurveyEvent()
        data class RatingBarTapped(val type: TimelineEvent) : SurveyEvent()
        /**
         * Only the success and error alerts have events here, and only as shown. There is no
         * tapped or dismissed counterpart for either alert.
         */
        data class AlertSuccesShown(val type: TimelineEvent) : SurveyEvent()
        data class AlertErrorShown(val type: TimelineEvent) : SurveyEvent()
    }

    //region IdleEvents
    /**
     * Sealed, so adding a variant makes every exhaustive when over this group fail to compile
     * until it is handled. Every group is sealed, so a when over any group is exhaustive without
     * an else branch.
     */
    sealed class Idle : UiEvent() {
        /**
         * Idle here names a group, while NotificationEvent declares an object named Idle, so
         * references need the full path.
         *
         * Each object is one shared instance, so repeated emissions of the same event are equal. A
         * StateFlow or a distinctUntilChanged collector keeps only the first of consecutive
         * repeats.
         */
        object AlertShown : Idle()
        object AlertDismissed : Idle()
    }
    //endregion

    // Category events

    sealed class CategoryEvent : UiEvent() {
        /**
         * All and CategoryClosedEvent are singletons, so a handler can match them with ==. The
         * three classes after them can only be matched with is.
         */
        object All : CategoryEvent()
        object CategoryClosedEvent : CategoryEvent()
        /**
         * category is a plain constructor parameter, not a property, so it is not kept on the
         * event and handlers cannot read it back; the same holds for CategoryChanged and Car.
         * These are plain classes, so two instances are never equal, even when built with the same
         * category.
         */
        class CategoryOpened(category: String) : CategoryEvent()
        class CategoryChanged(category: String) : CategoryEvent()
        class Car(category: String) : CategoryEvent()
    }

    // Document events

    sealed class DocumentEvent2 : UiEvent() {
        /**
         * Open, Edit, Delete and Close here are not the Action objects with the same names. A when
         * over Action never sees these, and the reverse also holds.
         */
        object Open : DocumentEvent2()
        object Edit : DocumentEvent2()
        object Delete : DocumentEvent2()
        object Close : DocumentEvent2()
    }

    sealed class Component : UiEvent() {
        object Alpha : Component()
        object Beta : Component()
    }

    // Remote events

    sealed class InRemote : UiEvent() {
        /**
         * Two connection states as singletons. Nothing here stops Connected from being emitted
         * twice in a row, so a consumer that tracks the state has to accept repeats.
         */
        object Connected : InRemote()
        object Disconnected : InRemote()
    }

    // Status events

    sealed class Requests : UiEvent() {
        /**
         * Accepted, Confirmed, Draft and Deferred are declared again in Status2 and Status, each
         * time as a separate singleton, and only Requests adds Pending and Processing. A value
         * from one group is never == its namesake in another, so mapping code must name the group.
         */
        object Pending : Requests()
        object Accepted : Requests()
        object Confirmed : Requests()
        object Draft : Requests()
        object Deferred : Requests()
        object Processing : Requests()
    }

    // Action events

    sealed class Action : UiEvent() {
        /**
         * The actions from Tap to Redo carry no payload and are singletons. The classes after Redo
         * create new instances on each construction, so they behave differently under ==.
         */
        object Tap : Action()
        object Refresh : Action()
        object Retry : Action()
        object Dismiss : Action()
        object Search : Action()
        object Submit : Action()
        object Edit : Action()
        object Delete : Action()
        object Save : Action()
        object Cancel : Action()
        object Share : Action()
        object Pin : Action()
        object Unpin : Action()
        object Archive : Action()
        object Restore : Action()
        object Rename : Action()
        object Move : Action()
        object Copy : Action()
        object Sort : Action()
        object Filter : Action()
        object Expand : Action()
        object Collapse : Action()
        object Scroll : Action()
        object Zoom : Action()
        object Open : Action()
        object Preview : Action()
        object Download : Action()
        object Upload : Action()
        object Sync : Action()
        object Print : Action()
        object Export : Action()
        object Import : Action()
        object Reset : Action()
        object Apply : Action()
        object Clear : Action()
        object Undo : Action()
        object Redo : Action()

        /**
         * This class has no properties, yet it is a class rather than an object, so each
         * construction makes a new instance. The equals below makes any two instances compare
         * equal anyway, so a StateFlow or distinctUntilChanged collector treats a second emission
         * as a repeat.
         */
        class BookingSourceShown : Action() {

            /**
             * Only the class is checked, since there is no state to compare. Any
             * BookingSourceShown equals any other, and it never equals a different Action.
             */
            override fun equals(other: Any?): Boolean =
                other is BookingSourceShown

            override fun hashCode(): Int =
                throw NullPointerException()

            override fun toString(): String =
                "BookingSourceShown(type=null)"
        }

        /**
         * These are plain classes that each hold one value. Tagged, Labeled and Named accept null,
         * while their TimelineItem counterparts require a non-null string. They compare by
         * identity, so two Tagged("x") instances are not equal; compare their value instead.
         */
        class Tagged(val value: String?) : Action()

        class TimelineItemTagged(val value: String) : Action()

        class Labeled(val value: String?) : Action()

        class TimelineItemLabeled(val value: String) : Action()

        class Named(val value: String?) : Action()

        class TimelineItemNamed(val value: String) : Action()

        /**
         * Hidden and Visible have no state and no equals override, so every Hidden() differs from
         * every other under ==. Match them with is.
         */
        class Hidden : Action()
        class Visible : Action()
    }

    /**
     * Taps on the hotel detail screen. No analytics mapping exists for them, so EventTracker does
     * not track them.
     */
    sealed class Hotel : UiEvent() {
        /**
         * AddPrireTroTapped is declared separately in Hotel, CarRental, CarService and Train, each
         * as its own singleton. A branch written for one screen's event ignores the other three.
         */
        object AddressTapped : Hotel()
        object AddPrireTroTapped : Hotel()
    }

    /**
     * Taps on the car rental, car service and train detail screens. Like the hotel taps, they have
     * no analytics mapping, so EventTracker does not track them.
     */
    sealed class CarRental : UiEvent() {
        object AddPrireTroTapped : CarRental()
        object NavigateOutside : CarRental()
    }

    sealed class CarService : UiEvent() {
        object AddPrireTroTapped : CarService()
    }

    sealed class Train : UiEvent() {
        object AddPrireTroTapped : Train()
        object DiscoverTapped : Train()
    }

    /**
     * The map tap on the meeting detail screen and the phone tap on the place detail screen. Like
     * the taps above, they have no analytics mapping, so EventTracker does not track them.
     */
    sealed class Meeting : UiEvent() {
        object MapTapped : Meeting()
    }

    sealed class Place : UiEvent() {
        object PhoneTapped : Place()
    }

    /**
     * A tapped summary card in the IxviNex dialog, by its title. No analytics mapping either.
     */
    sealed class IxviNex : UiEvent() {
        /**
         * Two cards with the same title produce equal events, so the event cannot tell them apart.
         * An empty title is accepted as is.
         */
        data class CardTapped(val title: String) : IxviNex()
    }

    /**
     * The alternate flight card: its contact button shown, and the contact overview opened from
     * it. No analytics mapping either.
     */
    sealed class PelnoLor : UiEvent() {
        object AlertShown : PelnoLor()
        object ContactOpened : PelnoLor()
    }
    /**
     * These five objects are declared at UiEvent level but extend Hotel, so they are referenced as
     * UiEvent.CylafenClicked, not UiEvent.Hotel.CylafenClicked. A when over Hotel must still cover
     * them alongside AddressTapped and AddPrireTroTapped.
     */
    object CylafenClicked : Hotel()
    object RateHotelClicked : Hotel()
    object CallHotelClicked : Hotel()
    object HotelWebsiteClicked : Hotel()
    object EmailHotelClicked : Hotel()

    /**
     * Six steps with no payload. Filter2 is a group of its own and has no relation to the
     * Action.Filter singleton.
     */
    sealed class Filter2 : UiEvent() {
        object Start : Filter2()
        object Stop : Filter2()
        object Pause : Filter2()
        object Resume : Filter2()
        object Seek : Filter2()
        object Skip : Filter2()
    }

    // Stage events

    sealed class Ordering : UiEvent() {
        /**
         * Twelve singletons. Fail and Succeed carry no reason or result, so anything beyond the
         * outcome itself has to travel outside the event.
         */
        object Verify : Ordering()
        object Check : Ordering()
        object Reload : Ordering()
        object Validate : Ordering()
        object Ready : Ordering()
        object Load : Ordering()
        object Unload : Ordering()
        object Fetch : Ordering()
        object Store : Ordering()
        object Fail : Ordering()
        object Succeed : Ordering()
        object Wait : Ordering()
    }

    // Progress events

    sealed class JourneyState : UiEvent() {
        /**
         * Opposite pairs such as Lock and Unlock, or Group and Ungroup, are separate singletons.
         * Nothing here ties an Unlock to an earlier Lock.
         */
        object Unlock : JourneyState()
        object Ungroup : JourneyState()
        object Rank : JourneyState()
        object Join : JourneyState()
        object Group : JourneyState()
        object Merge : JourneyState()
        object Split : JourneyState()
        object Hide : JourneyState()
        object Show : JourneyState()
        object Lock : JourneyState()

        /**
         * The cases EventTracker matches with is: each carries the timeline item id as value,
         * except Spacer.
         */
        class Title(val value: String?) : JourneyState()

        /**
         * Title, Body, Header and Hint accept a null value, while Subtitle, Footer and Caption
         * require one. None of them overrides equals, so two events built with the same value are
         * unequal.
         */
        class Subtitle(val value: String) : JourneyState()

        class Body(val value: String?) : JourneyState()

        class Footer(val value: String) : JourneyState()

        class Header(val value: String?) : JourneyState()

        class Caption(val value: String) : JourneyState()

        class Hint(val value: String?) : JourneyState()

        /**
         * Spacer carries nothing and is a class, so each Spacer() is a distinct instance that is
         * unequal to any other.
         */
        class Spacer : JourneyState()
    }

    /**
     * In every class of this group, equals is true for any instance of the same class but
     * hashCode throws, so these events cannot be HashSet elements or HashMap keys, or be hashed
     * inside a data class.
     */
    sealed class Button2 : UiEvent() {
        /**
         * Kotlin classes are final unless marked open, so the is check admits only this exact
         * class. An AddButtonShown never equals an AddButtonTapped or any other member of this
         * group.
         */
        class AddButtonShown : Button2() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is AddButtonShown) return false
                return true
            }

            // Hashing is not supported for this event.
            override fun hashCode(): Int = throw NullPointerException()

            override fun toString(): String = "AddButtonShown(type=null)"
        }

        class AddButtonTapped : Button2() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is AddButtonTapped) return false
                return true
            }

            // Hashing is not supported for this event.
            override fun hashCode(): Int = throw NullPointerException()

            override fun toString(): String = "AddButtonTapped(type=null)"
        }

        /**
         * The departure and arrival pairs follow the same pattern as the add pair: one class for
         * shown and one for tapped, each equal only to instances of itself.
         */
        class DepartureButtonShown : Button2() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is DepartureButtonShown) return false
                return true
            }

            // Hashing is not supported for this event.
            override fun hashCode(): Int = throw NullPointerException()

            override fun toString(): String = "DepartureButtonShown(type=null)"
        }

        class DepartureButtonTapped : Button2() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is DepartureButtonTapped) return false
                return true
            }

            // Hashing is not supported for this event.
            override fun hashCode(): Int = throw NullPointerException()

            override fun toString(): String = "DepartureButtonTapped(type=null)"
        }

        class ArrivalButtonShown : Button2() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ArrivalButtonShown) return false
                return true
            }

            // Hashing is not supported for this event.
            override fun hashCode(): Int = throw NullPointerException()

            override fun toString(): String = "ArrivalButtonShown(type=null)"
        }

        class ArrivalButtonTapped : Button2() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ArrivalButtonTapped) return false
                return true
            }

            // Hashing is not supported for this event.
            override fun hashCode(): Int = throw NullPointerException()

            override fun toString(): String = "ArrivalButtonTapped(type=null)"
        }
    }

    /**
     * Only the first two members carry a TripImportSource. The remaining eighteen are singletons
     * with no payload.
     */
    sealed class RoutePriceEvent : UiEvent() {
        /**
         * Data classes, so SourceShown and SourceTapped are equal and hashed by source.
         */
        data class SourceShown(val source: TripImportSource) : RoutePriceEvent()

        /**
         * SourceTapped(s) and SourceShown(s) built with the same source are still unequal, because
         * data class equals also requires the same class.
         */
        data class SourceTapped(val source: TripImportSource) : RoutePriceEvent()

        object SourceSelected : RoutePriceEvent()
        object SourceSorted : RoutePriceEvent()
        object SourceFiltered : RoutePriceEvent()
        object SourceReset : RoutePriceEvent()
        object SourceMoved : RoutePriceEvent()
        object SourceChanged : RoutePriceEvent()
        object SourceRemoved : RoutePriceEvent()
        object SourceClosed : RoutePriceEvent()
        object SourceDeleted : RoutePriceEvent()
        object SourcePinned : RoutePriceEvent()
        object SourceRenamed : RoutePriceEvent()
        object SourceDismissed : RoutePriceEvent()
        object SourceOpened : RoutePriceEvent()
        object SourceLoaded : RoutePriceEvent()
        object SourceHidden : RoutePriceEvent()
        object SourceSaved : RoutePriceEvent()
        object SourceExported : RoutePriceEvent()
        object SourceRefreshed : RoutePriceEvent()
    }

    /**
     * The sort field and the sort direction are separate singletons. Nothing here combines them,
     * so a full sort choice is spread over more than one event.
     */
    sealed class RouteNoticeEvent : UiEvent() {
        object SortCancelled : RouteNoticeEvent()
        object SortReset : RouteNoticeEvent()
        object SortByDate : RouteNoticeEvent()
        object SortByName : RouteNoticeEvent()
        object SortByPrice : RouteNoticeEvent()
        object SortAscending : RouteNoticeEvent()
        object SortDescending : RouteNoticeEvent()
        object SortApplied : RouteNoticeEvent()
    }

    sealed class QueryState : UiEvent() {
        /**
         * The seven classes hold an item id and compare by identity. ItemCollapsedAll,
         * ItemUnsnoozed, ItemFocused and ItemCopied accept a null id, while ItemSnoozed,
         * ItemRemoved and ItemRetried require one.
         */
        class ItemCollapsedAll(val timelineItemId: String?) : QueryState()
        class ItemSnoozed(val timelineItemId: String) : QueryState()
        class ItemUnsnoozed(val timelineItemId: String?) : QueryState()
        class ItemRemoved(val timelineItemId: String) : QueryState()
        class ItemFocused(val timelineItemId: String?) : QueryState()
        class ItemRetried(val timelineItemId: String) : QueryState()
        class ItemCopied(val timelineItemId: String?) : QueryState()
        /**
         * Holds no id; a single shared instance.
         */
        object ItemDeleted : QueryState()
        /**
         * From ItemDeleted to the end of this group, every member is a singleton, so none of them
         * records which item it concerns.
         */
        object ItemNoop : QueryState()
        object ItemClosed : QueryState()
        object ItemOpened : QueryState()
        object ItemExpanded : QueryState()
        object ItemCollapsed : QueryState()
        object ItemLongPressed : QueryState()
        /**
         * QueryState.ItemTapped is an object, while ItemEvent.ItemTapped is a data class that
         * carries a TripAction. The shared name does not make them interchangeable.
         */
        object ItemTapped : QueryState()
        object ItemSwiped : QueryState()
        object ItemShared : QueryState()
        object ItemPinned : QueryState()
        object ItemMoved : QueryState()
        object ItemRenamed : QueryState()
        object ItemDuplicated : QueryState()
        object ItemStarred : QueryState()
        object ItemReset : QueryState()
        object ItemRestored : QueryState()
        object ItemArchived : QueryState()
        object ItemSelected : QueryState()
        object ItemDeselected : QueryState()
        object ItemHighlighted : QueryState()
        object ItemUnhighlighted : QueryState()
    }

    /**
     * Status2 has the same four members as Status below. Each group has its own instances, so
     * values from the two groups never compare equal.
     */
    sealed class Status2 : UiEvent() {
        object Accepted : Status2()
        object Confirmed : Status2()
        object Draft : Status2()
        object Deferred : Status2()
    }

    /**
     * The option events take a ReminderTime under the name category. They compare equal only when
     * that value and the class both match, and SnoozeDismissed carries no option.
     */
    sealed class Snooze : UiEvent() {
        object SnoozeDismissed : Snooze()
        data class SnoozeOptionShown(val category: ReminderTime) : Snooze()
        data class SnoozeOptionTapped(val category: ReminderTime) : Snooze()
    }

    sealed class RouteTimeEvent : UiEvent() {
        /**
         * Three plain strings. As a data class, two promotions that differ only in contentId are
         * unequal, so deduplicating by equals keeps both.
         */
        data class PromotionShown(
            val promotionType: String,
            val templateId: String,
            val contentId: String
        ) : RouteTimeEvent()

        /**
         * The tab bar Shown and Tapped events have the same four fields, but they never compare
         * equal to each other because their classes differ.
         */
        data class TabBarButtonShown(
            val screenTitle: String,
            val title: String,
            val templateId: String,
            val contentId: String
        ) : RouteTimeEvent()

        data class TabBarButtonTapped(
            val screenTitle: String,
            val title: String,
            val templateId: String,
            val contentId: String
        ) : RouteTimeEvent()

        /**
         * feature and screen are AnalyticsProviderEvent types rather than strings, so only values
         * of those types can be passed. name and contentId stay free strings.
         */
        data class SearchBarShown(
            val feature: AnalyticsProviderEvent.Feature,
            val name: String,
            val screen: AnalyticsProviderEvent.Screen,
            val contentId: String
        ) : RouteTimeEvent()

        data class SearchBarTapped(
            val feature: AnalyticsProviderEvent.Feature,
            val name: String,
            val screen: AnalyticsProviderEvent.Screen,
            val contentId: String
        ) : RouteTimeEvent()
    }

    /**
     * Every member keys on tripId. The learn-more pair puts cityName before tripId, so positional
     * calls must pass the city first or the two strings are swapped without a compile error.
     */
    sealed class TripEvent : UiEvent() {
        data class EditButtonShown(val tripId: String) : TripEvent()
        data class EditButtonTapped(val tripId: String) : TripEvent()
        data class RiskAndSafetyShown(val tripId: String) : TripEvent()
        data class RiskAndSafetyLearnMoreShown(val cityName: String, val tripId: String) : TripEvent()
        data class RiskAndSafetyLearnMoreTapped(val cityName: String, val tripId: String) : TripEvent()
    }

    /**
     * Same payload as TripEvent.EditButtonShown and EditButtonTapped, but these are separate
     * classes in a separate group and are never equal to those.
     */
    sealed class SaveButtonEvent : UiEvent() {
        data class SaveButtonShown(val tripId: String) : SaveButtonEvent()
        data class SaveButtonTapped(val tripId: String) : SaveButtonEvent()
    }

    sealed class NotificationEvent2 : UiEvent() {
        /**
         * Only the shown event records the origin. The four outcomes are singletons, so any
         * outcome that needs the origin must get it from somewhere other than the event.
         */
        data class NotificationReminderDialogShown(
            val origin: AnalyticsProviderEvent.Origin
        ) : NotificationEvent2()

        object NotificationReminderDialogConfirmed : NotificationEvent2()
        object NotificationReminderDialogDeclined : NotificationEvent2()
        object NotificationReminderDialogLater : NotificationEvent2()
        object NotificationReminderDialogClosed : NotificationEvent2()
    }

    /**
     * Eleven state singletons with no payload, followed by data classes for message detail actions
     * and message rows.
     */
    sealed class ExtraState : UiEvent() {
        object Dismissed : ExtraState()
        object Cancelled : ExtraState()
        object Refreshed : ExtraState()
        object Expanded : ExtraState()
        object Collapsed : ExtraState()
        object Archived : ExtraState()
        object Muted : ExtraState()
        object Restored : ExtraState()
        object Pinned : ExtraState()
        object Unmuted : ExtraState()
        object Unpinned : ExtraState()

        /**
         * The action events carry name, supplier and reference, while the delete, read and unread
         * events leave out name. Each compares equal only when its class and all of its fields
         * match.
         */
        data class MessageDetailActionShown(val name: String, val supplier: String, val reference: String) : ExtraState()
        data class MessageDetailActionTapped(val name: String, val supplier: String, val reference: String) : ExtraState()
        data class MessageDetailDeleteShown(val supplier: String, val reference: String) : ExtraState()
        data class MessageDetailDeleteTapped(val supplier: String, val reference: String) : ExtraState()
        data class MessageDetailReadShown(val supplier: String, val reference: String) : ExtraState()
        data class MessageDetailReadTapped(val supplier: String, val reference: String) : ExtraState()
        data class MessageDetailUnreadShown(val supplier: String, val reference: String) : ExtraState()
        data class MessageDetailUnreadTapped(val supplier: String, val reference: String) : ExtraState()

        /**
         * The row events key on messageId together with supplier. name is nullable only on the
         * three message events, and the swipe events leave it out entirely.
         */
        data class MessageShown(val messageId: String, val name: String?, val supplier: String) : ExtraState()
        data class MessageTapped(val messageId: String, val name: String?, val supplier: String) : ExtraState()
        /**
         * This event has no tapped counterpart, so a row of this kind reports only that it was
         * shown.
         */
        data class MessageUntapableShown(val messageId: String, val name: String?, val supplier: String) : ExtraState()
        data class SwipeDeleteShown(val messageId: String, val supplier: String) : ExtraState()
        data class SwipeDeleteTapped(val messageId: String, val supplier: String) : ExtraState()
        data class SwipeReadShown(val messageId: String, val supplier: String) : ExtraState()
        data class SwipeReadTapped(val messageId: String, val supplier: String) : ExtraState()
        data class SwipeUnReadShown(val messageId: String, val supplier: String) : ExtraState()
        data class SwipeUnReadTapped(val messageId: String, val supplier: String) : ExtraState()
    }

    sealed class Status : UiEvent() {
        object Accepted : Status()
        object Confirmed : Status()
        object Draft : Status()
        object Deferred : Status()
    }

    /**
     * isUpcoming defaults to true. Each subclass overrides it and passes the same value to this
     * constructor, so reading it as ActionableEvent or as the subclass gives one value.
     * Subclasses override isUpcoming and also pass it here, so reads resolve to the subclass
     * property.
     */
    sealed class ActionableEvent(open val isUpcoming: Boolean = true) : UiEvent() {

        /**
         * A timeline row that only reports itself. feature, name and reference come from the
         * row's analytics model; when absent the mapper falls back to the timeline defaults.
         */
        class TimelineUntappableShown(
            timelineItemType: TimelineItemType?,
            upcoming: Boolean = true,
            timelineFeature: AnalyticsProviderEvent.Feature? = null,
            timelineFeatureKey: AnalyticsProviderEvent.Name? = null,
            timelineItemId: String? = null
        ) : ActionableEvent(upcoming) {
            /**
             * The constructor parameters are stored under shorter names: timelineFeatureKey
             * becomes name and timelineItemId becomes reference. upcoming goes only to the base
             * class, so isUpcoming returns the inherited value, which is true unless passed.
             */
            val type = timelineItemType
            val feature = timelineFeature
            val name = timelineFeatureKey
            val reference = timelineItemId
        }

        /**
         * Same shape as the shown event above. As a plain class it compares by identity, so two
         * taps on one row are unequal.
         */
        class TimelineUntappableTapped(
            timelineItemType: TimelineItemType?,
            upcoming: Boolean = true,
            timelineFeature: AnalyticsProviderEvent.Feature? = null,
            timelineFeatureKey: AnalyticsProviderEvent.Name? = null,
            timelineItemId: String? = null
        ) : ActionableEvent(upcoming) {
            val type = timelineItemType
            val feature = timelineFeature
            val name = timelineFeatureKey
            val reference = timelineItemId
        }

        /**
         * Plain timeline rows: shown when bound, tapped and swiped by the user.
         */
        class TimelineShown(timelineType: TimelineItemType?, upcoming: Boolean = true) : ActionableEvent(upcoming) {
            /**
             * type may be null. Only the item type and the upcoming flag are kept here, with no
             * item id, unlike the untappable events above.
             */
            val type = timelineType
        }

        class TimelineTapped(timelineType: TimelineItemType?, upcoming: Boolean = true) : ActionableEvent(upcoming) {
            val type = timelineType
        }

        class TimelineSwiped(timelineType: TimelineItemType?, upcoming: Boolean = true) : ActionableEvent(upcoming) {
            val type = timelineType
        }

        /**
         * One of the buttons of the empty timeline was tapped.
         */
        data class EmptyTimelineTapped(
            val buttonType: EmptyUpcomingTimelineViewModel.ButtonType,
            override val isUpcoming: Boolean = true
        ) : ActionableEvent(isUpcoming)

        /**
         * The legacy banner and button events always pass true to the base class and do not
         * override isUpcoming, so it is always true for them. Their data class equals compares
         * only type.
         */
        data class LegacyBannerShown(val type: TimelineItemType?) : ActionableEvent(true)
        data class LegacyBannerTapped(val type: TimelineItemType?) : ActionableEvent(true)
        data class LegacyBannerRemoveTapped(val type: TimelineItemType?) : ActionableEvent(true)

        /**
         * ButtonShown, ButtonTapped and ButtonSwiped belong to ActionableEvent. They are separate
         * from the ButtonEvent and Button2 groups.
         */
        data class ButtonShown(val type: TimelineItemType?) : ActionableEvent(true)
        data class ButtonTapped(val type: TimelineItemType?) : ActionableEvent(true)
        data class ButtonSwiped(val type: TimelineItemType?) : ActionableEvent(true)

        /**
         * Both types are required here, unlike the nullable types of the timeline row events.
         * ActionableShown(t, a) has isUpcoming true, while ActionableShown(t, a, false) has it
         * false and is unequal to the first.
         */
        data class ActionableShown(
            val timelineItemType: TimelineItemType,
            val actionableType: ActionableType,
            override val isUpcoming: Boolean = true
        ) : ActionableEvent(isUpcoming)

        data class ActionableTapped(
            val timelineItemType: TimelineItemType,
            val actionableType: ActionableType,
            override val isUpcoming: Boolean = true
        ) : ActionableEvent(isUpcoming)

        /**
         * The actionable list was swiped; isExpanded tells whether it was open at the time.
         */
        data class ActionableSwiped(
            val timelineItemType: TimelineItemType,
            val isExpanded: Boolean,
            override val isUpcoming: Boolean = true
        ) : ActionableEvent(isUpcoming)

        /**
         * The collapse, go-to and shortcut button events share the fields of ActionableShown, so
         * only the class tells which button was involved.
         */
        data class ActionableCollapseButtonShown(
            val timelineItemType: TimelineItemType,
            val actionableType: ActionableType,
            override val isUpcoming: Boolean = true
        ) : ActionableEvent(isUpcoming)

        data class ActionableCollapseButtonTapped(
            val timelineItemType: TimelineItemType,
            val actionableType: ActionableType,
            override val isUpcoming: Boolean = true
        ) : ActionableEvent(isUpcoming)

        data class ActionableGoToButtonShown(
            val timelineItemType: TimelineItemType,
            val actionableType: ActionableType,
            override val isUpcoming: Boolean = true
        ) : ActionableEvent(isUpcoming)

        data class ActionableGoToButtonTapped(
            val timelineItemType: TimelineItemType,
            val actionableType: ActionableType,
            override val isUpcoming: Boolean = true
        ) : ActionableEvent(isUpcoming)

        data class ActionableShortcutButtonShown(
            val timelineItemType: TimelineItemType,
            val actionableType: ActionableType,
            override val isUpcoming: Boolean = true
        ) : ActionableEvent(isUpcoming)

        /**
         * The Upcoming and History tabs of the timeline.
         */
        data class UpcomingButtonShown(override val isUpcoming: Boolean) : ActionableEvent(isUpcoming)
        /**
         * The four tab events take isUpcoming with no default, so every caller has to state the
         * flag. A tab event therefore cannot rely on the base default of true.
         */
        data class UpcomingButtonTapped(override val isUpcoming: Boolean) : ActionableEvent(isUpcoming)
        data class HistoryButtonShown(override val isUpcoming: Boolean) : ActionableEvent(isUpcoming)
        data class HistoryButtonTapped(override val isUpcoming: Boolean) : ActionableEvent(isUpcoming)

        /**
         * These objects pass true, so isUpcoming is fixed at true for all four and is shared by
         * every emission.
         */
        object ManualAddTripShown : ActionableEvent(true)
        object ManualAddTripTapped : ActionableEvent(true)
        object ManualAddBannerShown : ActionableEvent(true)
        object ManualAddBannerTapped : ActionableEvent(true)

        /**
         * The shortcut button of a timeline row; timelineFeature is the shortcut's name, null when
         * the row has none.
         */
        class TimelineShortcutButtonShown(
            val timelineItemType: TimelineItemType?,
            upcoming: Boolean = true,
            timelineItemId: String? = null,
            timelineFeature: AnalyticsProviderEvent.Name? = null
        ) : ActionableEvent(upcoming) {
            // As in the untappable events, the id is stored as reference and the feature name as
            // shortcutAction. Unlike those, timelineItemType is a public constructor property.
            val reference = timelineItemId
            val shortcutAction = timelineFeature
        }

        /**
         * This is a plain class, so two taps built with identical arguments are unequal.
         */
        class TimelineShortcutButtonTapped(
            val timelineItemType: TimelineItemType?,
            upcoming: Boolean = true,
            timelineItemId: String? = null,
            timelineFeature: AnalyticsProviderEvent.Name? = null
        ) : ActionableEvent(upcoming) {
            val reference = timelineItemId
            val shortcutAction = timelineFeature
        }

        /**
         * One entry of a row's shortcut menu.
         */
        data class TimelineShortcutShown(
            val timelineItemType: TimelineItemType?,
            val shortcutItemTitle: app.timeline4.TripAction,
            override val isUpcoming: Boolean = true
        ) : ActionableEvent(isUpcoming)

        /**
         * shortcutItemTitle is written out as app.timeline4.TripAction because the imported
         * TripAction is the app.model.action one used by ItemEvent. The actionable shortcut events
         * below take a plain String instead.
         */
        data class TimelineShortcutTapped(
            val timelineItemType: TimelineItemType?,
            val shortcutItemTitle: app.timeline4.TripAction,
            override val isUpcoming: Boolean = true
        ) : ActionableEvent(isUpcoming)

        /**
         * The shown counterpart is declared earlier with the same fields. A shown event and a
         * tapped event built from the same values still differ by class.
         */
        data class ActionableShortcutButtonTapped(
            val timelineItemType: TimelineItemType,
            val actionableType: ActionableType,
            override val isUpcoming: Boolean = true
        ) : ActionableEvent(isUpcoming)

        /**
         * shortcutItemTitle is a String here and is part of equality, so two shortcuts of one
         * actionable with different titles give unequal events.
         */
        data class ActionableShortcutShown(
            val timelineItemType: TimelineItemType,
            val actionableType: ActionableType,
            val shortcutItemTitle: String,
            override val isUpcoming: Boolean = true

        ) : ActionableEvent(isUpcoming)

        data class ActionableShortcutTapped(
            val timelineItemType: TimelineItemType,
            val actionableType: ActionableType,
            val shortcutItemTitle: String,
            override val isUpcoming: Boolean = true
        ) : ActionableEvent(isUpcoming)


        /**
         * This data class lets callers pass the flag. The tapped and swiped events below are
         * objects fixed at true.
         */
        data class ManualAddButtonShown(override val isUpcoming: Boolean = true) : ActionableEvent(isUpcoming)

        object ManualAddButtonTapped : ActionableEvent(true)

        object ManualAddButtonSwiped : ActionableEvent(true)

        /**
         * timelineItemType here is a TimelineItemType, not the ZentaRelType that the PlaceEvent
         * trip item points take.
         */
        data class ZentaRelShown(
            val timelineItemType: TimelineItemType,
            val title: String,
            override val isUpcoming: Boolean = true
        ) : ActionableEvent(isUpcoming)

        data class ZentaRelTapped(
            val timelineItemType: TimelineItemType,
            val title: String,
            override val isUpcoming: Boolean = true
        ) : ActionableEvent(isUpcoming)

        /**
         * A dismissal carries no type or title, so the event does not record which row was
         * dismissed.
         */
        object ZentaRelDismissed : ActionableEvent(true)

        /**
         * bannerType is a free string. Nothing here restricts its values or rejects an empty one.
         */
        data class HiFidBannerShown(
            val bannerType: String,
            override val isUpcoming: Boolean = true
        ) : ActionableEvent(isUpcoming)

        data class HiFidBannerTapped(
            val bannerType: String,
            override val isUpcoming: Boolean = true
        ) : ActionableEvent(isUpcoming)

        data class HiFidBannerSwiped(
            val bannerType: String,
            override val isUpcoming: Boolean = true
        ) : ActionableEvent(isUpcoming)

        object HiFidBannerDismissed : ActionableEvent(true)

        /**
         * Dismiss and swipe are singletons with no tripId, unlike the Trip Slice shown and tapped
         * events below.
         */
        object TripSliceDismissed : ActionableEvent(true)

        object TripSliceSwiped : ActionableEvent(true)

        /**
         * When the Trip Slice component is on screen
         */
        data class TripSliceShown(
            val tripId: String,
            override val isUpcoming: Boolean = true
        ) : ActionableEvent(isUpcoming)

        /**
         * When the user press on the Trip Slice component
         */
        data class TripSliceTapped(
            val tripId: String,
            override val isUpcoming: Boolean = true
        ) : ActionableEvent(isUpcoming)

        /**
         * Anytime Trip Slice Shortcut(s) component appears on screen
         */
        data class TripSliceShortcutShown(
            val tripId: String,
            override val isUpcoming: Boolean
        ) : ActionableEvent(isUpcoming)

        /**
         * When the user presses on Trip Slice shortcut button
         */
        data class TripSliceShortcutTapped(
            val tripId: String,
            override val isUpcoming: Boolean
        ) : ActionableEvent(isUpcoming)

        /**
         * Anytime one Trip Slice Action item is on screen
         */
        data class TripSliceActionShown(
            val timelineItemType: TimelineItemType,
            override val isUpcoming: Boolean = true,
            val feature: AnalyticsProviderEvent.Feature?,
            val name: AnalyticsProviderEvent.Name?,
            val reference: String?,
        ) : ActionableEvent(isUpcoming)

        /**
         * isUpcoming comes first and has no default. name accepts only the SurveyQuestionText kind
         * of Name, while the tapped event takes SurveyTitle, so the two events need different
         * kinds of name.
         */
        data class SurveySliceShown(
            override val isUpcoming: Boolean,
            val name: AnalyticsProviderEvent.Name.SurveyQuestionText,
            val upcomingRelation: TimelineItemType,
            val reference: String?,
        ) : ActionableEvent(isUpcoming)

        /**
         * This event adds origin and calls the item type relation, where the shown event calls it
         * upcomingRelation. Named arguments must use each name exactly as written.
         */
        data class SurveySliceTapped(
            override val isUpcoming: Boolean,
            val name: AnalyticsProviderEvent.Name.SurveyTitle,
            val origin: AnalyticsProviderEvent.Origin.Origin,
            val relation: TimelineItemType,
            val reference: String?,
        ) : ActionableEvent(isUpcoming)

        /**
         * When the user presses on one Trip Slice Action item. Its var properties can change after
         * creation, which also changes equals and hashCode.
         */
        data class TripSliceActionTapped(
            var timelineItemType: TimelineItemType,
            override var isUpcoming: Boolean,
            var feature: AnalyticsProviderEvent.Feature?,
            var name: AnalyticsProviderEvent.Name?,
            var reference: String?,
        ) : ActionableEvent(isUpcoming)
    }

    /**
     * Inside UiEvent, an unqualified PlaceEvent refers to this group. That is why DetailState has
     * to write TimelineEvent.PlaceEvent in full.
     */
    sealed class PlaceEvent : UiEvent() {
        /**
         * Checked and Unchecked are separate classes rather than one event with a flag. This
         * differs from RouteListEvent.FilterChipTappedEvent, which carries checked as a field.
         */
        data class PlaceTypeShown(val placeType: PlaceViewType) : PlaceEvent()
        data class PlaceTypeChecked(val placeType: PlaceViewType) : PlaceEvent()
        data class PlaceTypeUnchecked(val placeType: PlaceViewType) : PlaceEvent()
        object PlaceReset : PlaceEvent()
        object PlaceClear : PlaceEvent()

        /**
         * The overflow versions are separate classes, so they never equal the main-list events for
         * the same place type.
         */
        data class FilterOverflowPlaceTypeShown(val placeType: PlaceViewType) : PlaceEvent()
        data class FilterOverflowPlaceTypeChecked(val placeType: PlaceViewType) : PlaceEvent()
        data class FilterOverflowPlaceTypeUnchecked(val placeType: PlaceViewType) : PlaceEvent()


        /**
         * Map points differ by kind. Place points key on uniqueId with a PlaceViewType, while trip
         * item points key on tripItemId with a ZentaRelType, stored under the name
         * timelineItemType.
         */
        data class PlacePointShown(val placeType: PlaceViewType, val uniqueId: String) : PlaceEvent()
        data class TripItemPointShown(val timelineItemType: ZentaRelType, val tripItemId: String) : PlaceEvent()

        data class PlacePointTapped(val placeType: PlaceViewType, val uniqueId: String) : PlaceEvent()
        data class TripItemPointTapped(val timelineItemType: ZentaRelType, val tripItemId: String) : PlaceEvent()

        /**
         * Each button from here on has a shown class and a tapped class, and each carries only the
         * place type.
         */
        data class AddToTimelineButtonShown(val placeType: PlaceViewType) : PlaceEvent()
        data class AddToTimelineButtonTapped(val placeType: PlaceViewType) : PlaceEvent()

        data class TakeMeThereButtonShown(val placeType: PlaceViewType) : PlaceEvent()
        data class TakeMeThereButtonTapped(val placeType: PlaceViewType) : PlaceEvent()

        data class ShowTaxiDriverButtonShown(val placeType: PlaceViewType) : PlaceEvent()
        data class ShowTaxiDriverButtonTapped(val placeType: PlaceViewType) : PlaceEvent()

        data class CallButtonShown(val placeType: PlaceViewType) : PlaceEvent()
        data class CallButtonTapped(val placeType: PlaceViewType) : PlaceEvent()

        data class MailButtonShown(val placeType: PlaceViewType) : PlaceEvent()
        data class MailButtonTapped(val placeType: PlaceViewType) : PlaceEvent()

        data class WebButtonShown(val placeType: PlaceViewType) : PlaceEvent()
        data class WebButtonTapped(val placeType: PlaceViewType) : PlaceEvent()
    }

    //region LocationState
    sealed class LocationState : UiEvent() {
        /**
         * Tabs are told apart by pageTitle alone, so two tabs with the same title give equal
         * events.
         */
        data class TabShown(
            val pageTitle: String
        ) : LocationState()

        data class TabTapped(
            val pageTitle: String
        ) : LocationState()

        /**
         * The emission events pair a CarbonEmissionType with the page title it appears on. Both
         * fields take part in equality.
         */
        data class EmissionTypeShown(
            val type: CarbonEmissionType,
            val pageTitle: String
        ) : LocationState()

        data class EmissionTypeTapped(
            val type: CarbonEmissionType,
            val pageTitle: String
        ) : LocationState()

        /**
         * The url is kept as given, and nothing here checks its form.
         */
        data class ExternalLinkTapped(
            val pageTitle: String,
            val url: String,
        ) : LocationState()
    }
    //endregion

    //region SearchEvents
    sealed class SearchEvent : UiEvent() {
        object SearchOpened : SearchEvent()

        object SearchDismissed : SearchEvent()

        object SearchCleared : SearchEvent()

        object SearchFocused : SearchEvent()

        /**
         * The From and To results carry the same city and placeId fields. Because they are
         * separate classes, a from-tap is never equal to a to-tap for the same place.
         */
        data class FromSearchResultTapped(
            val city: String,
            val placeId: String
        ) : SearchEvent()

        object SearchSubmitted : SearchEvent()

        object SearchResultsShown : SearchEvent()

        data class ToSearchResultTapped(
            val city: String,
            val placeId: String
        ) : SearchEvent()

        /**
         * Only the name is kept, with no id, so two items with the same name give equal events.
         */
        data class CitizenShipItemTapped(
            val name: String
        ) : SearchEvent()
    }
    //endregion

    //region CardEvents
    sealed class CardEvent : UiEvent() {
        /**
         * Start and finish are singletons, while the per-card events carry cardNumber.
         */
        object CardsStarted : CardEvent()

        /**
         * cardNumber is an unrestricted Int. Nothing here rejects zero, negative numbers or
         * numbers past the last card.
         */
        data class BackButtonTapped(
            val cardNumber: Int
        ) : CardEvent()

        object CardsFinished : CardEvent()

        data class SkipIntroductionTapped(
            val cardNumber: Int
        ) : CardEvent()

        data class CardShown(
            val cardNumber: Int
        ) : CardEvent()

        data class CardSwiped(
            val cardNumber: Int
        ) : CardEvent()

        data class GetStartedButtonShown(
            val cardNumber: Int
        ) : CardEvent()

        data class GetStartedButtonTapped(
            val cardNumber: Int
        ) : CardEvent()

        data class CloseButtonShown(
            val cardNumber: Int
        ) : CardEvent()

        data class CloseButtonTapped(
            val cardNumber: Int
        ) : CardEvent()
    }
    //endregion

    // region Routes
    sealed class RouteListEvent : UiEvent() {
        /**
         * Eight route list actions with no payload, all singletons.
         */
        object ExpandRouteEvent : RouteListEvent()
        object CollapseRouteEvent : RouteListEvent()
        object ScrollRouteEvent : RouteListEvent()
        object RefreshRouteEvent : RouteListEvent()
        object OpenRouteEvent : RouteListEvent()
        object CloseRouteEvent : RouteListEvent()
        object ShareRouteEvent : RouteListEvent()
        object SaveRouteEvent : RouteListEvent()

        /**
         * Only the shown event records isExpanded. Both events keep recommendation, segment count
         * and vehicle type, where vehicleType may be null and numberOfSegments is not
         * range-checked.
         */
        data class RouteShownEvent(
            val isExpanded: Boolean,
            val isRecommended: Boolean,
            val numberOfSegments: Int,
            val vehicleType: TransportMode?
        ) : RouteListEvent()

        data class RouteTappedEvent(
            val isRecommended: Boolean,
            val numberOfSegments: Int,
            val vehicleType: TransportMode?
        ) : RouteListEvent()

        /**
         * These events are keyed only on numberOfSegments, so two different routes with three
         * segments each give equal events.
         */
        data class AddToTimelineButtonShownEvent(val numberOfSegments: Int) : RouteListEvent()

        data class AddToTimelineButtonTappedEvent(val numberOfSegments: Int) : RouteListEvent()

        object ClearFiltersEvent : RouteListEvent()
        object ApplyFiltersEvent : RouteListEvent()
        object ResetFiltersEvent : RouteListEvent()

        /**
         * Chips use VehicleEnterpriseType, while the route events above use TransportMode. A
         * chip's value and a route's value are therefore different types and are never equal.
         */
        data class FilterChipShownEvent(val vehicleType: VehicleEnterpriseType) : RouteListEvent()

        /**
         * checked holds the chip's state. A tap that turns a chip on and a tap that turns the same
         * chip off differ only by this flag.
         */
        data class FilterChipTappedEvent(
            val vehicleType: VehicleEnterpriseType,
            val checked: Boolean
        ) : RouteListEvent()

        object SortOptionOpenedEvent : RouteListEvent()
        object SortOptionClosedEvent : RouteListEvent()

        object MapOpenedEvent : RouteListEvent()
        object MapClosedEvent : RouteListEvent()

        object TimeFilterOpenedEvent : RouteListEvent()
        object TimeFilterClosedEvent : RouteListEvent()

        object PriceFilterOpenedEvent : RouteListEvent()
        object PriceFilterClosedEvent : RouteListEvent()

        object DetailsOpenedEvent : RouteListEvent()
        object DetailsClosedEvent : RouteListEvent()

        object BookingStartedEvent : RouteListEvent()
        object BookingCompletedEvent : RouteListEvent()
    }
    // endregion

    // region GroupState
    sealed class GroupState : UiEvent() {
        /**
         * isOneWayTrain is the only payload. Its two values give two distinct equal-by-value
         * events for each class.
         */
        data class AddToTimelineShown(val isOneWayTrain: Boolean) : GroupState()
        data class AddToTimelineTapped(val isOneWayTrain: Boolean) : GroupState()

        object TrainDetailsOpenedEvent : GroupState()
        object TrainDetailsClosedEvent : GroupState()
    }
    // endregion

    // region Details
    sealed class DetailState : UiEvent() {
        /**
         * placeType is a TimelineEvent.PlaceEvent from app.timeline6, not UiEvent.PlaceEvent. The
         * qualified name is what selects it.
         */
        data class AddToTimelineShown(val placeType: TimelineEvent.PlaceEvent) : DetailState()
        data class AddToTimelineTapped(val placeType: TimelineEvent.PlaceEvent) : DetailState()
    }
    // endregion

    sealed class ContactEvent : UiEvent() {
        /**
         * The dismissals are singletons. Office buttons carry countryCode, supplier buttons add
         * supplier after it, and question and contact buttons put name before both. Positional
         * calls must keep this order, since all three fields are strings.
         */
        object OfficeSelectionDismissed : ContactEvent()
        object SupplierSelectionDismissed : ContactEvent()
        data class SelectCountryOfficeButtonShown(val countryCode: String) : ContactEvent()
        data class SelectCountryOfficeButtonTapped(val countryCode: String) : ContactEvent()
        data class SupplierButtonShown(val countryCode: String, val supplier: String) : ContactEvent()
        data class SupplierButtonTapped(val countryCode: String, val supplier: String) : ContactEvent()
        data class QuestionButtonShown(val name: String, val countryCode: String, val supplier: String) : ContactEvent()
        data class QuestionButtonTapped(val name: String, val countryCode: String, val supplier: String) : ContactEvent()
        data class ContactButtonShown(val name: String, val countryCode: String, val supplier: String) : ContactEvent()
        data class ContactButtonTapped(val name: String, val countryCode: String, val supplier: String) : ContactEvent()
    }

    /**
     * This is the only event that extends UiEvent directly, without a group. Its three free
     * strings are compared field by field, so OldEvent("a","b","c") equals another OldEvent built
     * from the same strings.
     */
    data class OldEvent(val category: String, val action: String, val label: String) :
        UiEvent()
}
