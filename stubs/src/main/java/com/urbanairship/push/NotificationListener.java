// Stand-in for the Airship push SDK (not served): the app's callbacks for the notifications Airship posts.
package com.urbanairship.push;

public interface NotificationListener {
    /** A push's notification was posted. */
    void onNotificationPosted(NotificationInfo info);

    /** The user opened the notification; false lets Airship run the push's actions (its deep link, else the app's launcher). */
    boolean onNotificationOpened(NotificationInfo info);
}
