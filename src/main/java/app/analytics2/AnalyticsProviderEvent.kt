package app.analytics2

import com.ixsatix.travel.mobileui.model.PlaceViewType

/**
 * Carries one analytics event. Only feature and engagement are required, and every other dimension
 * defaults to null when it does not apply. Equality, hashing and text form are written by hand
 * below, so any new field must be added to all three.
 */
class AnalyticsProviderEvent(
    val feature: Feature,
    val name: Name? = null,
    val engagement: Engagement,
    val screen: Screen? = null,
    val origin: Origin? = null,
    val form: Form? = null,
    val relation: Relation? = null,
    val supplier: Supplier? = null,
    val reference: String? = null,
) {
    /**
     * Sealed, so every option is declared in this file, and an exhaustive when over Feature must
     * handle any option added here.
     */
    sealed class Feature {
        object HeaderVisible : Feature()
        object Mode : Feature()
        object Option24 : Feature()
        /**
         * Free-text escape hatch for a feature that has no fixed option. Two Custom values are
         * equal when their text is equal.
         */
        data class Custom(val text: String) : Feature()
        object Option1 : Feature()
        object Option2 : Feature()
        object Option3 : Feature()
        object Option4 : Feature()
        object Option5 : Feature()
        object Option6 : Feature()
        object Option7 : Feature()
        object Option8 : Feature()
        object Option9 : Feature()
        object Option10 : Feature()
        object Option11 : Feature()
        object Option12 : Feature()
        object Option13 : Feature()
        object Option14 : Feature()
        object Option15 : Feature()
        object Option16 : Feature()
        object Option17 : Feature()
        object Option18 : Feature()
        object Option19 : Feature()
        object Option20 : Feature()
        object Option21 : Feature()
        object Option22 : Feature()
        object Option23 : Feature()
    }

    /**
     * Mixes fixed options with ones that carry data. Some of the data options wrap another Name,
     * so names can nest to any depth.
     */
    sealed class Name {
        object Option1 : Name()
        object Option2 : Name()
        object Option3 : Name()
        object Option4 : Name()
        object Option5 : Name()
        object Option6 : Name()
        object Option7 : Name()
        object Option8 : Name()
        object Option9 : Name()
        object Option10 : Name()
        object Option11 : Name()
        object Option12 : Name()
        object Option13 : Name()
        object Option14 : Name()
        object Option15 : Name()
        /**
         * Equality depends on the category text, so different categories produce distinct names.
         */
        data class SnoozeOption(val category: String) : Name()
        object Option16 : Name()
        object Option17 : Name()
        object Option18 : Name()
        object Option19 : Name()
        object Option20 : Name()
        object Option21 : Name()
        object Option22 : Name()
        object Option23 : Name()
        object Option24 : Name()
        object Option25 : Name()
        data class Currency(val currencyCode: String) : Name()
        object Option26 : Name()
        object Option27 : Name()
        object Option28 : Name()
        object Option29 : Name()
        object Option30 : Name()
        object Option31 : Name()
        object Option32 : Name()
        object Option33 : Name()
        data class SurveyQuestion(val question: String) : Name()
        data class SurveyAnswer(val answer: String) : Name()
        object Option34 : Name()
        object Option35 : Name()
        object Option36 : Name()
        object Option37 : Name()
        /**
         * Collapse, Goto, ShowAll, ShortcutAction and Untappable each wrap another Name. Their
         * inner name can itself be one of these wrappers.
         */
        data class Collapse(val action: Name) : Name()
        data class Goto(val action: Name) : Name()
        object Option38 : Name()
        object Option39 : Name()
        object Option40 : Name()
        object Option41 : Name()
        object Option42 : Name()
        data class ShowAll(val action: Name) : Name()
        object Option43 : Name()
        /**
         * Free-text name used when no fixed option fits.
         */
        data class Custom(val name: String) : Name()
        object Option44 : Name()
        object Option45 : Name()
        object Option46 : Name()
        object Option47 : Name()
        data class ShortcutAction(val action: Name) : Name()
        data class Untappable(val action: Name) : Name()
        object Option48 : Name()
        object Option49 : Name()
        object Option50 : Name()
        object Option51 : Name()
        object Option52 : Name()
        object Option53 : Name()
        object Option54 : Name()
        object Option55 : Name()
        object Option56 : Name()
        object Option57 : Name()
        object Option58 : Name()
        object Option59 : Name()
        object Option60 : Name()
        object Option61 : Name()
        object Option62 : Name()
        object Option63 : Name()
        object Option64 : Name()
        object Option65 : Name()
        object Option66 : Name()
        object Option67 : Name()
        object Option68 : Name()
        object Option69 : Name()
        object Option70 : Name()
        object Option71 : Name()
        object Option72 : Name()
        object Option73 : Name()
        object Option74 : Name()
        object Option75 : Name()
        object Option76 : Name()
        object Option77 : Name()
        object Option78 : Name()
        object Option79 : Name()
        object Option80 : Name()
        object Option81 : Name()
        object Option82 : Name()
        object Option83 : Name()
        object Option84 : Name()
        object Option85 : Name()
        object Option86 : Name()
        object Option87 : Name()
        object Option88 : Name()
        object Option89 : Name()
        object Option90 : Name()
        object Option91 : Name()
        object Option92 : Name()
        object Option93 : Name()
        object Option94 : Name()
        object Option95 : Name()
        object Option96 : Name()
        object Option97 : Name()
        object Option98 : Name()
        object Option99 : Name()
        object Option100 : Name()
        object Option101 : Name()
        object Option102 : Name()
        object Option103 : Name()
        object Option104 : Name()
        object Option105 : Name()
        object Option106 : Name()
        object Option107 : Name()
        object Option108 : Name()
        object Option109 : Name()
    }

    /**
     * Sealed like the other dimensions. AddPlace is keyed by a place type, and Custom is keyed by
     * free text.
     */
    sealed class Screen {
        object Option1 : Screen()
        object Option2 : Screen()
        object Option3 : Screen()
        object Option4 : Screen()
        object Option5 : Screen()
        object Option6 : Screen()
        object Option7 : Screen()
        object Option8 : Screen()
        object Option9 : Screen()
        object Option10 : Screen()
        object Option11 : Screen()
        object Option12 : Screen()
        object Option13 : Screen()
        object Option14 : Screen()
        object Option15 : Screen()
        object Option16 : Screen()
        object Option17 : Screen()
        object Option18 : Screen()
        object Option19 : Screen()
        object Option20 : Screen()
        object Option21 : Screen()
        object Option22 : Screen()
        object Option23 : Screen()
        object Option24 : Screen()
        data class AddPlace(val placeType: PlaceViewType) : Screen()
        data class Custom(val text: String) : Screen()
    }

    /**
     * SurveyQuestion here carries its own question text, and it is a separate type from
     * Name.SurveyQuestion. A value of one never equals a value of the other.
     */
    sealed class Origin {
        data class SurveyQuestion(val question: String) : Origin()
        object Option1 : Origin()
        object Option2 : Origin()
        object Option3 : Origin()
        object Option4 : Origin()
        object Option5 : Origin()
        data class Custom(val text: String) : Origin()
        object Option6 : Origin()
    }

    sealed class Form {
        object Option1 : Form()
        object Option2 : Form()
        object Option3 : Form()
        object Option4 : Form()
        object Option5 : Form()
        object Option6 : Form()
        object Option7 : Form()
        object Option8 : Form()
        object Option9 : Form()
        object Option10 : Form()
        object Option11 : Form()
        object StateFooter : Form()
        object Option12 : Form()
        object ForumGeneratePreview : Form()
        object Option13 : Form()
        object Option14 : Form()
        object Option15 : Form()
        object Option16 : Form()
        object Option17 : Form()
        object Option18 : Form()
        object Option19 : Form()
        object Option20 : Form()
        object Option21 : Form()
        object Option22 : Form()
        object Option23 : Form()
        object Option24 : Form()
        object Option25 : Form()
    }

    /**
     * Place and AddPlace both take a place type but are different subclasses, so they never
     * compare equal to each other.
     */
    sealed class Relation {
        data class Place(val placeType: PlaceViewType) : Relation()
        object Option1 : Relation()
        object Option2 : Relation()
        object Option3 : Relation()
        object Option4 : Relation()
        object Option5 : Relation()
        object Option6 : Relation()
        object Option7 : Relation()
        object Option8 : Relation()
        object Option9 : Relation()
        object Option10 : Relation()
        object Option11 : Relation()
        object Option12 : Relation()
        object Option13 : Relation()
        object Option14 : Relation()
        data class AddPlace(val placeType: PlaceViewType) : Relation()
        object Option15 : Relation()
        object Option16 : Relation()
        object Option17 : Relation()
        data class Custom(val name: String) : Relation()
        object Option18 : Relation()
        object Option19 : Relation()
        object Option20 : Relation()
        object Option21 : Relation()
        object Option22 : Relation()
        object Option23 : Relation()
        object Option24 : Relation()
        object Option25 : Relation()
        object Option26 : Relation()
        object Option27 : Relation()
        object Option28 : Relation()
        object Option29 : Relation()
        object Option30 : Relation()
        object Option31 : Relation()
        object Option32 : Relation()
        object Option33 : Relation()
        object Option34 : Relation()
        object Option35 : Relation()
    }

    sealed class Supplier {
        object Option1 : Supplier()
        object Option2 : Supplier()
        object Option3 : Supplier()
        object Option4 : Supplier()
        object Option5 : Supplier()
        object Option6 : Supplier()
        object Option7 : Supplier()
        object Option8 : Supplier()
        object Option9 : Supplier()
        object Option10 : Supplier()
        data class Custom(val name: String) : Supplier()
    }

    /**
     * Required on every event, unlike most of the other dimensions.
     */
    sealed class Engagement {
        object Option1 : Engagement()
        object Option2 : Engagement()
        object Option3 : Engagement()
        object Option4 : Engagement()
        object Option5 : Engagement()
        object Option6 : Engagement()
        data class Custom(val text: String) : Engagement()
    }

    /**
     * Feature options named by the event mappers; being Features, they go in the feature field.
     */
    sealed class Feature2 : Feature() {
        object Category : Feature2()
        object Checkout : Feature2()
        object Currency : Feature2()
        object CurrencyOption : Feature2()
        object Date : Feature2()
        object Default : Feature2()
        object Flow : Feature2()
        object Generic : Feature2()
        object HeaderVisible : Feature2()
        object Home : Feature2()
        object Journey : Feature2()
        object Location : Feature2()
        object Main : Feature2()
        object Mode : Feature2()
        object Notification : Feature2()
        object Payment : Feature2()
        object Place : Feature2()
        object Profile : Feature2()
        object RiskAndSafety : Feature2()
        object Route : Feature2()
        object Tracking : Feature2()
        object Trip : Feature2()
        /**
         * Keyed by a free label, so two Ids are equal when their labels are.
         */
        data class Id(val label: String) : Feature2()
        data class Template(val code: String) : Feature2()
    }

    /**
     * What the user did on screen; being Engagements, they go in the engagement field.
     */
    sealed class ScreenAction : Engagement() {
        object Back : ScreenAction()
        object Cancel : ScreenAction()
        object Check : ScreenAction()
        object Click : ScreenAction()
        object Close : ScreenAction()
        object Dismiss : ScreenAction()
        object Hide : ScreenAction()
        object Hover : ScreenAction()
        object None : ScreenAction()
        object Open : ScreenAction()
        object Primary : ScreenAction()
        object Refresh : ScreenAction()
        object Secondary : ScreenAction()
        object Show : ScreenAction()
        object Shown : ScreenAction()
        object Swipe : ScreenAction()
        object Tap : ScreenAction()
        object Tapped : ScreenAction()
        object Uncheck : ScreenAction()
        object View : ScreenAction()
        data class Custom(val value: String) : ScreenAction()
        /**
         * Reports the outcome of a finished step, such as "success".
         */
        data class Status(val state: String) : ScreenAction()
    }

    sealed class Action {
        object Open : Action()
        object Close : Action()
        object Change : Action()
    }

    sealed class Interaction {
        object Shown : Interaction()
        object Tapped : Interaction()
        object Swiped : Interaction()
    }

    sealed class ActionType {
        object Viewed : ActionType()
        object Tapped : ActionType()
        object Dismissed : ActionType()
    }

    sealed class Data {
        object Default : Data()
    }

    sealed class Context {
        object Default : Context()
        object Button : Context()
        object Explore : Context()
    }

    /**
     * Compares all nine fields, so two events are equal only if every field matches. Options
     * declared as object are singletons and match only themselves. The data class options match
     * when their properties match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A subclass instance passes this check too, so equality with a subclass depends on the
        // subclass keeping the same fields.
        if (other !is AnalyticsProviderEvent) return false

        if (feature != other.feature) return false
        // Wrapped names such as Collapse and Goto compare through their inner Name, so
        // Collapse(Goto(x)) equals only another Collapse(Goto(x)).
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
     * Must stay in step with equals: every field compared there is mixed in here, in the same
     * order. Null fields add 0, and each step multiplies by 31, wrapping on Int overflow. For
     * example, with feature hash 2, name null and engagement hash 5, the first three steps give 31
     * * (31 * 2 + 0) + 5 = 1927.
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
     * The data class options print their properties. The object options have no toString of their
     * own, so they print the default class name and hash form.
     */
    override fun toString(): String {
        return "AnalyticsProviderEvent(feature=$feature, name=$name, engagement=$engagement, screen=$screen, " +
                "origin=$origin, form=$form, relation=$relation, supplier=$supplier, reference=$reference)"
    }
}
