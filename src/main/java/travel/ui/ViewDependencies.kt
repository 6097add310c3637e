/*
 * Bundles a Context, a nullable reminder counter and a result listener into one object built by
 * constructor injection.
 */
package travel.ui

import android.content.Context
import app.reminder.IncrementNotificationReminderCounter
import app.tracking2.ResultListener
import javax.inject.Inject

class ViewDependencies @Inject constructor(
    val context: Context,
    val configStore: IncrementNotificationReminderCounter?,
    val analyticsGateway: ResultListener
)
