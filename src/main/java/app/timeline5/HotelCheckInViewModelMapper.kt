package app.timeline5

import android.content.Context
import appconfig3.AppConfigProvider
import javax.inject.Inject

/**
 * The injected mappers and config TimelineItemMapper builds hotel check-in cards with.
 */
class HotelCheckInViewModelMapper @Inject constructor(val context: Context) {

    @Inject
    lateinit var actionableMapper: TimelineCardMapper

    @Inject
    lateinit var actionsMapper: ActionItemMapper

    @Inject
    lateinit var appConfiguration: AppConfigProvider

    @Inject
    lateinit var zentaRelMapper: TimelineItemHelper
}
