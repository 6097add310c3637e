/*
 * Turns each profile UI event into one AnalyticsProviderEvent under the Profile feature. The same
 * event is matched three times, once each for name, engagement and form. A when used as a value
 * with no else must cover every subtype to compile, so a new subtype needs a case in all three.
 * Only the feature and these three fields are set here.
 */
package app.impact.mapping

import app.analytics2.AnalyticsProviderEvent
import app.analytics2.AnalyticsProviderEvent.Form
import app.analytics2.AnalyticsProviderEvent.Name
import app.timeline7.UiEvent
import javax.inject.Inject

class ActionStateMapper @Inject constructor() {

    /**
     * Events fall into four groups of three, one per name: Currency, HomeLocation, Settings and
     * OfficeLocation. The is checks match by type, while the bare names compare the event for
     * equality against a single value.
     */
    fun mapState(event: UiEvent.ProfileEvent) = AnalyticsProviderEvent(
        feature = AnalyticsProviderEvent.Feature2.Profile,
        name = when (event) {
            is UiEvent.ProfileEvent.ProfileCurrencySaved -> Name.Currency
            UiEvent.ProfileEvent.ProfileBackTapped -> Name.Currency
            UiEvent.ProfileEvent.ProfileRefreshed -> Name.Currency
            is UiEvent.ProfileEvent.ProfileHomeLocationSaved -> Name.HomeLocation
            UiEvent.ProfileEvent.ProfileAvatarTapped -> Name.HomeLocation
            UiEvent.ProfileEvent.ProfileEmailTapped -> Name.HomeLocation
            UiEvent.ProfileEvent.ProfileSettingsOpened -> Name.Settings
            UiEvent.ProfileEvent.ProfileSaved -> Name.Settings
            UiEvent.ProfileEvent.ProfileLoggedOut -> Name.Settings
            is UiEvent.ProfileEvent.ProfileOfficeLocationSaved -> Name.OfficeLocation
            UiEvent.ProfileEvent.ProfileDeleted -> Name.OfficeLocation
            UiEvent.ProfileEvent.ProfileHelpOpened -> Name.OfficeLocation
        },
        engagement = when (event) {
            is UiEvent.ProfileEvent.ProfileCurrencySaved -> AnalyticsProviderEvent.ScreenAction.Status(
                state = "success",
            )

            UiEvent.ProfileEvent.ProfileBackTapped -> AnalyticsProviderEvent.ScreenAction.Back
            UiEvent.ProfileEvent.ProfileRefreshed -> AnalyticsProviderEvent.ScreenAction.Refresh
            is UiEvent.ProfileEvent.ProfileHomeLocationSaved -> AnalyticsProviderEvent.ScreenAction.Status(
                state = "success",
            )

            // Here the pattern differs from the Currency group: the avatar tap maps to Refresh and
            // the email tap maps to Back.
            UiEvent.ProfileEvent.ProfileAvatarTapped -> AnalyticsProviderEvent.ScreenAction.Refresh
            UiEvent.ProfileEvent.ProfileEmailTapped -> AnalyticsProviderEvent.ScreenAction.Back
            // Settings opened is the only event reported as a Status that is not a save. Each of
            // the four Status cases uses the same literal state "success", whatever value was
            // saved.
            UiEvent.ProfileEvent.ProfileSettingsOpened -> AnalyticsProviderEvent.ScreenAction.Status(
                state = "success",
            )

            UiEvent.ProfileEvent.ProfileSaved -> AnalyticsProviderEvent.ScreenAction.Back
            UiEvent.ProfileEvent.ProfileLoggedOut -> AnalyticsProviderEvent.ScreenAction.Refresh
            is UiEvent.ProfileEvent.ProfileOfficeLocationSaved -> AnalyticsProviderEvent.ScreenAction.Status(
                state = "success",
            )

            UiEvent.ProfileEvent.ProfileDeleted -> AnalyticsProviderEvent.ScreenAction.Back
            UiEvent.ProfileEvent.ProfileHelpOpened -> AnalyticsProviderEvent.ScreenAction.Refresh
        },
        form = when (event) {
            is UiEvent.ProfileEvent.ProfileCurrencySaved -> Form.ContentFooter
            UiEvent.ProfileEvent.ProfileBackTapped -> Form.ContentFooter
            UiEvent.ProfileEvent.ProfileRefreshed -> Form.ContentFooter
            is UiEvent.ProfileEvent.ProfileHomeLocationSaved -> Form.ContentFooter
            UiEvent.ProfileEvent.ProfileAvatarTapped -> Form.ContentFooter
            UiEvent.ProfileEvent.ProfileEmailTapped -> Form.ContentFooter
            // Only the Settings group (opened, saved, logged out) uses ProfileFooter, and every
            // other event is reported with ContentFooter.
            UiEvent.ProfileEvent.ProfileSettingsOpened -> Form.ProfileFooter
            UiEvent.ProfileEvent.ProfileSaved -> Form.ProfileFooter
            UiEvent.ProfileEvent.ProfileLoggedOut -> Form.ProfileFooter
            is UiEvent.ProfileEvent.ProfileOfficeLocationSaved -> Form.ContentFooter
            UiEvent.ProfileEvent.ProfileDeleted -> Form.ContentFooter
            UiEvent.ProfileEvent.ProfileHelpOpened -> Form.ContentFooter
        },
    )
}
