/*
 * Turns a JSON payload from the work request's input data into a system notification and posts it.
 * doWork parses the "notification" string into a NotificationViewModel and renders its large-icon
 * resource into a bitmap. It then builds a big-text notification whose tap opens the model's
 * intent. On API 26 and later it registers the model's channel, then posts under a time-derived
 * id. The work always reports success, so it is never retried.
 */
package com.ixsatix.travel.mobileui.notification

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import androidx.core.app.NotificationCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.ixsatix.travel.mobileui.notification.model.NotificationViewModel
import com.google.gson.Gson

class NotifyWorker (private val context: Context, params: WorkerParameters): Worker(context, params) {

    override fun doWork(): Result {
        val notificationJson = inputData.getString("notification")
        // A missing "notification" key gives a null model, and then no notification is built
        // below.
        val notificationData =
            if (notificationJson == null) null else NotificationJson.gson.fromJson(notificationJson, NotificationViewModel::class.java)

        var notification : Notification? = null
        if (notificationData != null) {
            val drawable = context.resources.getDrawable(notificationData.bigIcon)
            // Use the drawable's own bitmap when it has one, otherwise render it onto a new bitmap
            val bitmap = if (drawable is BitmapDrawable && drawable.bitmap != null) {
                drawable.bitmap
            } else {
                // Drawables with no intrinsic size report -1 and get a 1x1 bitmap. A 48x48 vector
                // gets a 48x48 ARGB_8888 bitmap.
                val tempBitmap: Bitmap = if (drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) {
                    Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
                } else {
                    Bitmap.createBitmap(
                        drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
                    )
                }
                val canvas = Canvas(tempBitmap)
                // Bounds must be set before draw, or the drawable paints into an empty rectangle
                // and the bitmap stays transparent.
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
                tempBitmap
            }

            // The PendingIntent request code is the current time cut to an Int. Successive
            // notifications therefore get distinct PendingIntents instead of matching one made
            // earlier for the same intent.
            notification =
                NotificationCompat.Builder(context, notificationData.channel)
                    .setSmallIcon(notificationData.smallIcon)
                    .setStyle(
                        NotificationCompat.BigTextStyle()
                            .bigText(notificationData.body)
                    )
                    .setContentTitle(notificationData.title)
                    .setLargeIcon(bitmap)
                    .setAutoCancel(true)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setContentIntent(
                        PendingIntent.getActivity(
                            context, System.currentTimeMillis().toInt(), notificationData.intent, PendingIntent.FLAG_IMMUTABLE
                        )
                    )
                    .build()
        }

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        // from API 26 a notification shows only in a channel that exists
        if (notificationData != null && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) notificationManager?.createNotificationChannel(
            android.app.NotificationChannel(notificationData.channel, notificationData.channel, NotificationManager.IMPORTANCE_DEFAULT))
        // The notification id is also the current time cut to an Int, so each run posts a new
        // notification rather than replacing an earlier one.
        notificationManager!!.notify(System.currentTimeMillis().toInt(), notification)

        return Result.success()
    }
}
