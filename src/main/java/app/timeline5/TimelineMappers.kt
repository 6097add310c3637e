/*
 * Bundles a constructor-injected Context with four field-injected mapper and config dependencies,
 * each a lateinit that throws if read before injection.
 */
package app.timeline5

import android.content.Context
import appconfig3.AppConfigProvider
import javax.inject.Inject

internal class TimelineMappers @Inject constructor(val context: Context) {

    @Inject
    internal lateinit var zentaRelMapper: TimelineItemHelper

    @Inject
    internal lateinit var actionableMapper: TimelineCardMapper

    @Inject
    internal lateinit var actionsMapper: ActionItemMapper

    @Inject
    internal lateinit var appConfigProvider: AppConfigProvider
}
