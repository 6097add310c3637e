/*
 * Builds one AnalyticsProviderEvent from each route-time UI event, which is a promotion, one of
 * two tab bar button events or one of two search bar events. Each field is chosen by its own when
 * over the same event. Every when must stay exhaustive, so a new subtype needs a case in all six.
 * Engagement follows the verb: each Shown event is Back and each Tapped event is Refresh. Tab bar
 * events use StateFooter and search bar events use ContentFooter.
 */
package app.impact.mapping

import app.analytics2.AnalyticsProviderEvent
import app.timeline7.UiEvent
import javax.inject.Inject

/**
 * Holds no state and takes no constructor arguments. Names come from different fields by source:
 * tab bar events use event.title as the Identifier, and search bar events use event.name. For tab
 * bar events the feature code comes from screenTitle rather than title, so the two can differ
 * within one event.
 */
class ContentMapper @Inject constructor() {

    /**
     * Promotion and tab bar events wrap event.promotionType or event.screenTitle in
     * Feature2.Template. The search bar events pass their own feature through unchanged as the
     * feature. PromotionShown sends no name, screen or form, and only the search bar events set a
     * screen. For the first three events the text joins both ids: templateId "t1" and contentId
     * "c2" give "template: t1, content: c2". Search bar events send contentId alone.
     */
    fun mapContent(event: UiEvent.RouteTimeEvent) = AnalyticsProviderEvent(
        feature = when (event) {
            is UiEvent.RouteTimeEvent.PromotionShown -> AnalyticsProviderEvent.Feature2.Template(
                code = event.promotionType,
            )

            is UiEvent.RouteTimeEvent.TabBarButtonShown -> AnalyticsProviderEvent.Feature2.Template(
                code = event.screenTitle,
            )

            is UiEvent.RouteTimeEvent.TabBarButtonTapped -> AnalyticsProviderEvent.Feature2.Template(
                code = event.screenTitle,
            )

            is UiEvent.RouteTimeEvent.SearchBarShown -> event.feature

            is UiEvent.RouteTimeEvent.SearchBarTapped -> event.feature
        },
        name = when (event) {
            is UiEvent.RouteTimeEvent.PromotionShown -> null

            is UiEvent.RouteTimeEvent.TabBarButtonShown -> AnalyticsProviderEvent.Name.Identifier(
                id = event.title,
            )

            is UiEvent.RouteTimeEvent.TabBarButtonTapped -> AnalyticsProviderEvent.Name.Identifier(
                id = event.title,
            )

            is UiEvent.RouteTimeEvent.SearchBarShown -> AnalyticsProviderEvent.Name.Identifier(
                id = event.name,
            )

            is UiEvent.RouteTimeEvent.SearchBarTapped -> AnalyticsProviderEvent.Name.Identifier(
                id = event.name,
            )
        },
        screen = when (event) {
            is UiEvent.RouteTimeEvent.PromotionShown -> null
            is UiEvent.RouteTimeEvent.TabBarButtonShown -> null
            is UiEvent.RouteTimeEvent.TabBarButtonTapped -> null
            is UiEvent.RouteTimeEvent.SearchBarShown -> event.screen
            is UiEvent.RouteTimeEvent.SearchBarTapped -> event.screen
        },
        engagement = when (event) {
            is UiEvent.RouteTimeEvent.PromotionShown -> AnalyticsProviderEvent.ScreenAction.Back
            is UiEvent.RouteTimeEvent.TabBarButtonShown -> AnalyticsProviderEvent.ScreenAction.Back
            is UiEvent.RouteTimeEvent.TabBarButtonTapped -> AnalyticsProviderEvent.ScreenAction.Refresh
            is UiEvent.RouteTimeEvent.SearchBarShown -> AnalyticsProviderEvent.ScreenAction.Back
            is UiEvent.RouteTimeEvent.SearchBarTapped -> AnalyticsProviderEvent.ScreenAction.Refresh
        },
        form = when (event) {
            is UiEvent.RouteTimeEvent.PromotionShown -> null
            is UiEvent.RouteTimeEvent.TabBarButtonShown -> AnalyticsProviderEvent.Form.StateFooter
            is UiEvent.RouteTimeEvent.TabBarButtonTapped -> AnalyticsProviderEvent.Form.StateFooter
            is UiEvent.RouteTimeEvent.SearchBarShown -> AnalyticsProviderEvent.Form.ContentFooter
            is UiEvent.RouteTimeEvent.SearchBarTapped -> AnalyticsProviderEvent.Form.ContentFooter
        },
        text = when (event) {
            is UiEvent.RouteTimeEvent.PromotionShown -> "template: ${event.templateId}, content: ${event.contentId}"

            is UiEvent.RouteTimeEvent.TabBarButtonShown -> "template: ${event.templateId}, content: ${event.contentId}"

            is UiEvent.RouteTimeEvent.TabBarButtonTapped -> "template: ${event.templateId}, content: ${event.contentId}"

            is UiEvent.RouteTimeEvent.SearchBarShown -> event.contentId

            is UiEvent.RouteTimeEvent.SearchBarTapped -> event.contentId
        },
    )
}
