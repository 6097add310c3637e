package analytics2

import app.analytics2.AnalyticsProviderEvent
import app.analytics2.AnalyticsProviderEvent.ScreenAction
import javax.inject.Inject

class ActionTypeNameMapper @Inject constructor() {

    /**
     * Custom passes its own value, while every other action has a fixed lowercase name; each
     * result is then trimmed before it is returned.
     */
    fun toActionName(type: AnalyticsProviderEvent.ScreenAction): String {
        val name = when (type) {
            ScreenAction.Click -> "click"
            ScreenAction.View -> "view"
            ScreenAction.Swipe -> "swipe"
            ScreenAction.Cancel -> "cancel"
            ScreenAction.Check -> "check"
            ScreenAction.Uncheck -> "uncheck"
            is ScreenAction.Custom -> type.value
            is ScreenAction.Keyed -> type.key
        }.trim()

        return name
    }
}
