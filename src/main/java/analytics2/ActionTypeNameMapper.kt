package analytics2

import app.analytics2.AnalyticsProviderEvent
import app.analytics2.AnalyticsProviderEvent.ScreenAction
import bn.a_2
import javax.inject.Inject

class ActionTypeNameMapper @Inject constructor() {

    /**
     * Custom passes its own value, while every other action has a fixed lowercase name; each
     * result then goes through a_2.R0 before it is returned.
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
        }.let { a_2.R0(it) }

        return name
    }
}
