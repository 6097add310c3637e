// Stand-in for the Airship push SDK (not served): where the push provider (Firebase Messaging on a phone) hands
// a push to Airship, which posts its notification and, when it is opened, tells the app and runs its actions.
package com.urbanairship.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import com.urbanairship.UAirship;

public final class PushProviderBridge {
    static final String ACTION_OPENED = "com.urbanairship.push.ACTION_NOTIFICATION_RESPONSE";
    static final String EXTRA_PUSH = "com.urbanairship.push.EXTRA_PUSH_MESSAGE_BUNDLE";
    static final String EXTRA_ID = "com.urbanairship.push.NOTIFICATION_ID";
    static final String CHANNEL = "com.urbanairship.default";
    private static int nextId = 1000;

    private PushProviderBridge() {
    }

    /**
     * Delivers a push (on the main thread). With the user's notifications on and an alert, Airship posts
     * the notification (title, alert; opening it comes back to Airship) and tells the listener.
     */
    public static void processPush(Context context, PushMessage message) {
        UAirship airship = UAirship.shared();
        if (!airship.g.getUserNotificationsEnabled() || message.getAlert() == null) return;
        Context app = context.getApplicationContext();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
        int id = nextId++;
        Intent opened = new Intent(ACTION_OPENED).setPackage(app.getPackageName())
                .putExtra(EXTRA_PUSH, message.getPushBundle()).putExtra(EXTRA_ID, id);
        int icon = app.getApplicationInfo().icon != 0 ? app.getApplicationInfo().icon : android.R.drawable.stat_notify_chat;
        Notification n = new Notification.Builder(app, CHANNEL)
                .setSmallIcon(icon)
                .setContentTitle(message.getTitle() != null ? message.getTitle() : app.getApplicationInfo().loadLabel(app.getPackageManager()))
                .setContentText(message.getAlert())
                .setStyle(new Notification.BigTextStyle().bigText(message.getAlert()))
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getBroadcast(app, id, opened, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT))
                .build();
        manager.notify(id, n);
        NotificationListener listener = airship.g.getNotificationListener();
        if (listener != null) listener.onNotificationPosted(new NotificationInfo(message, id));
    }

    /** Listens for opened notifications (UAirship.takeOff registers it). */
    public static void register(Context app) {
        IntentFilter filter = new IntentFilter(ACTION_OPENED);
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                opened(context, new PushMessage(intent.getBundleExtra(EXTRA_PUSH)), intent.getIntExtra(EXTRA_ID, -1));
            }
        }, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    private static void opened(Context context, PushMessage message, int id) {
        NotificationListener listener = UAirship.shared().g.getNotificationListener();
        if (listener != null && listener.onNotificationOpened(new NotificationInfo(message, id))) return;
        String link = message.getDeepLink();
        Intent next = link != null
                ? new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(context.getPackageName())
                : context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (next == null) return;
        context.startActivity(next.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }
}
