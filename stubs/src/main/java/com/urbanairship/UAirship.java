// Stand-in for the Airship push SDK (not served): takeOff hands the app an airship that sends nothing anywhere;
// pushes reach it through push.PushProviderBridge (the driver's push command), as the push provider hands them over on a phone.
package com.urbanairship;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Member names follow the (minified) names the app's callers use:
 * {@code c()} application context, {@code j()} same as {@code shared()}, {@code g} push manager,
 * {@code h} channel, {@code i} contact, {@code m} named user, {@code r} privacy feature, {@code s} remote data.
 */
public class UAirship {
    private static volatile UAirship sharedAirship;
    private static volatile Context applicationContext;

    public interface OnReadyCallback {
        void onAirshipReady(UAirship airship);
    }

    /** Push manager: keeps the user's notification opt-in flag and the app's notification listener. */
    public static final class PushManager {
        private volatile boolean userNotificationsEnabled;
        private volatile com.urbanairship.push.NotificationListener notificationListener;

        public void setNotificationListener(com.urbanairship.push.NotificationListener listener) {
            notificationListener = listener;
        }

        public com.urbanairship.push.NotificationListener getNotificationListener() {
            return notificationListener;
        }

        public void setUserNotificationsEnabled(boolean enabled) {
            userNotificationsEnabled = enabled;
        }

        public boolean getUserNotificationsEnabled() {
            return userNotificationsEnabled;
        }
    }

    /** Named user: remembers the id it was identified with. */
    public static final class NamedUser {
        private volatile String id;

        /** Identifies the device's user with the given id (null resets it). */
        public void a(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }

    /** Inert component handed out by the app's providers (contact, remote data). */
    public static final class Component {
        private final String name;

        Component(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return "UAirship." + name + " (stand-in)";
        }
    }

    public final PushManager g = new PushManager();
    public final com.urbanairship.channel.AirshipChannel h = new com.urbanairship.channel.AirshipChannel();
    public final Object i = new Component("contact");
    public final NamedUser m = new NamedUser();
    public final airship.AirshipFeature r = new airship.AirshipFeature();
    public final Object s = new Component("remoteData");

    private UAirship() {
    }

    /**
     * Creates the shared airship (again only for a different application, as in tests) and calls the callback with it on the main thread.
     * The options (null in the app) are ignored.
     */
    public static void takeOff(Application application, Object options, OnReadyCallback callback) {
        if (application == null) throw new IllegalArgumentException("application is null");
        synchronized (UAirship.class) {
            Context context = application.getApplicationContext();
            if (sharedAirship == null || applicationContext != context) {
                applicationContext = context;
                sharedAirship = new UAirship();
                com.urbanairship.push.PushProviderBridge.register(context);
            }
        }
        if (callback != null) {
            final UAirship airship = sharedAirship;
            new Handler(Looper.getMainLooper()).post(() -> callback.onAirshipReady(airship));
        }
    }

    public static UAirship shared() {
        UAirship airship = sharedAirship;
        if (airship == null) throw new IllegalStateException("UAirship.takeOff() has not been called");
        return airship;
    }

    public PushManager getPushManager() {
        return g;
    }

    /** Same as {@link #shared()}. */
    public static UAirship j() {
        return shared();
    }

    /** The application context given to takeOff. */
    public static Context c() {
        Context context = applicationContext;
        if (context == null) throw new IllegalStateException("UAirship.takeOff() has not been called");
        return context;
    }
}
