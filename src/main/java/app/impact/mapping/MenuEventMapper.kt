/*
 * Turns menu item events into analytics events. toScreen reads the item's TripAction, pageName
 * converts it to a page key, and that key becomes Name.Page on an event fixed to the main feature,
 * the menu screen and the StateFooter form. Shown and tapped items differ only in engagement.
 */
package app.impact.mapping

import app.analytics2.AnalyticsProviderEvent
import app.model.action.TripAction
import app.model.action.TripAction.*
import app.timeline7.UiEvent.ItemEvent
import javax.inject.Inject

class MenuEventMapper @Inject constructor() {

    /**
     * This is a member extension, so it can be called only where a MenuEventMapper is in scope.
     * The returned string is the reported page key, so editing one renames that page in analytics.
     * CustomAction passes its own label through unchanged.
     */
    fun TripAction.pageName(): String {
        return when (this) {
            AddAction -> "about"
            GoAction -> "destinations"
            HideAction -> "discover"
            ShareAction -> "useful_links"
            InfoAction -> "frequently_asked_questions"
            JoinAction -> "give_feedback"
            KeepAction -> "introduction"
            LeaveAction -> "license_information"
            FavouriteAction -> "end_user_license_agreement"
            QuitAction -> "roadmap_end_user_license_agreement"
            NextAction -> "privacy_policy"
            DeleteAction -> "contacts"
            RefreshAction -> "travel_policy"
            CancelAction -> "isos"
            OpenAction -> "my_profile"
            BookAction -> "carbon_footprint"
            MoreAction -> "logout"
            PreviousAction -> "risk_and_safety"
            is CustomAction -> label
        }
    }

    /**
     * For example, an ItemTapped whose item is OpenAction yields Name.Page("my_profile") with
     * engagement Tap on Screen.Menu.
     */
    fun toScreen(event: ItemEvent): AnalyticsProviderEvent = when (event) {
        is ItemEvent.ItemShown -> AnalyticsProviderEvent(
            feature = AnalyticsProviderEvent.Feature2.Main,
            name = AnalyticsProviderEvent.Name.Page(event.item.pageName()),
            engagement = AnalyticsProviderEvent.ScreenAction.Show,
            screen = AnalyticsProviderEvent.Screen.Menu,
            form = AnalyticsProviderEvent.Form.StateFooter
        )

        is ItemEvent.ItemTapped -> AnalyticsProviderEvent(
            feature = AnalyticsProviderEvent.Feature2.Main,
            name = AnalyticsProviderEvent.Name.Page(event.item.pageName()),
            engagement = AnalyticsProviderEvent.ScreenAction.Tap,
            screen = AnalyticsProviderEvent.Screen.Menu,
            form = AnalyticsProviderEvent.Form.StateFooter
        )
    }
}
