/*
 * Maps each intro-carousel CardEvent to an AnalyticsProviderEvent. Every branch sets Feature.Intro
 * and Screen.Intro and leaves the relation at the constructor's default. The card number is used
 * in two ways. Card events put it into the event name with Form.Header. Button events put it into
 * reference with Form.StateFooter.
 */
package app.impact.mapping

import app.analytics2.AnalyticsProviderEvent
import app.analytics2.AnalyticsProviderEvent.ActionType
import app.analytics2.AnalyticsProviderEvent.Feature
import app.analytics2.AnalyticsProviderEvent.Form
import app.analytics2.AnalyticsProviderEvent.Name
import app.analytics2.AnalyticsProviderEvent.Screen
import app.timeline7.UiEvent.CardEvent
import app.timeline7.UiEvent.CardEvent.*
import javax.inject.Inject

class IntroScreenMapper @Inject constructor() {

    /**
     * The when is the expression body, so the compiler makes it cover every CardEvent subtype. For
     * example, if CardShown has cardNumber 3, the result is Name.Custom("screen_3") with Viewed.
     * If BackButtonTapped has cardNumber 3, it keeps Name.Introduction and sets reference to
     * "screen_3".
     */
    fun mapIntroToState(event: CardEvent) = when (event) {
        // CardsStarted is matched by equality and carries no card number, so it gets no reference.
        CardsStarted -> AnalyticsProviderEvent(
            feature = Feature.Intro,
            name = Name.Introduction,
            engagement = ActionType.Viewed,
            screen = Screen.Intro,
            form = Form.StateFooter
        )
        is BackButtonTapped -> AnalyticsProviderEvent(
            feature = Feature.Intro,
            name = Name.Introduction,
            engagement = ActionType.Tapped,
            screen = Screen.Intro,
            form = Form.StateFooter,
            reference = "screen_${event.cardNumber}"
        )
        is CardShown -> AnalyticsProviderEvent(
            feature = Feature.Intro,
            name = Name.Custom("screen_${event.cardNumber}"),
            engagement = ActionType.Viewed,
            screen = Screen.Intro,
            form = Form.Header
        )
        is CardSwiped -> AnalyticsProviderEvent(
            feature = Feature.Intro, name = Name.Custom("screen_${event.cardNumber}"),
            engagement = ActionType.Dismissed,
            screen = Screen.Intro,
            form = Form.Header
        )
        // CardsFinished has the same name as SkipIntroductionTapped, "skip_introduction", but is
        // recorded as Viewed and has no reference. The button branches after it each form a Viewed
        // and Tapped pair under one custom name, and each sets reference from cardNumber.
        CardsFinished -> AnalyticsProviderEvent(
            feature = Feature.Intro, name = Name.Custom("skip_introduction"),
            engagement = ActionType.Viewed,
            screen = Screen.Intro,
            form = Form.StateFooter
        )
        is SkipIntroductionTapped -> AnalyticsProviderEvent(
            feature = Feature.Intro, name = Name.Custom("skip_introduction"),
            engagement = ActionType.Tapped,
            screen = Screen.Intro,
            form = Form.StateFooter,
            reference = "screen_${event.cardNumber}"
        )
        is GetStartedButtonShown -> AnalyticsProviderEvent(
            feature = Feature.Intro, name = Name.Custom("lets_get_started"),
            engagement = ActionType.Viewed,
            screen = Screen.Intro,
            form = Form.StateFooter,
            reference = "screen_${event.cardNumber}"
        )
        is GetStartedButtonTapped -> AnalyticsProviderEvent(
            feature = Feature.Intro, name = Name.Custom("lets_get_started"),
            engagement = ActionType.Tapped,
            screen = Screen.Intro,
            form = Form.StateFooter,
            reference = "screen_${event.cardNumber}"
        )
        is CloseButtonShown -> AnalyticsProviderEvent(
            feature = Feature.Intro,
            name = Name.Custom("close_introduction"),
            engagement = ActionType.Viewed,
            screen = Screen.Intro,
            form = Form.StateFooter,
            reference = "screen_${event.cardNumber}"
        )
        is CloseButtonTapped -> AnalyticsProviderEvent(
            feature = Feature.Intro,
            name = Name.Custom("close_introduction"),
            engagement = ActionType.Tapped,
            screen = Screen.Intro,
            form = Form.StateFooter,
            reference = "screen_${event.cardNumber}"
        )
    }

}
