package com.ixsatix.travel.driver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.content.pm.SigningInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.SystemClock;
import android.provider.CalendarContract;
import android.view.View;
import com.google.android.gms.common.GoogleApiAvailability;
import androidx.browser.customtabs.CustomTabsService;
import androidx.browser.customtabs.CustomTabsSessionToken;
import android.net.Uri;
import android.os.Bundle;
import java.util.List;
import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.background.greedy.GreedyScheduler;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowView;

/**
 * Stands in for what a phone gives every app and the Robolectric host lacks (README, "Stand-ins"):
 * the app runs in its default process, as WorkManager's scheduler expects, on a validated network; Google Play services and
 * the Play Store are installed, signed by Google, as the Play services check expects; the maps
 * renderer ({@link mapsrenderer.MapsRenderer}), the fused location provider
 * ({@link device.DeviceLocation}, handed out by {@link PhoneLocationServices}) and the calendar
 * provider ({@link device.DeviceCalendar}) are there, the device without a fix and with an empty
 * calendar; and a browser ({@link #BROWSER}) takes http(s) links and custom tabs. It has no screen
 * here: the driver prints the address it was given. The driver and the tests call {@link #setUp()}
 * once the Application exists, before the app's first screen.
 */
public final class Phone {

    /** The browser's activity: it takes VIEW intents of http(s) links, and offers custom tabs. */
    public static final ComponentName BROWSER = new ComponentName("com.android.browser", "com.android.browser.BrowserActivity");

    /** The browser's signing certificate (hex); the MSAL overlay's browser safelist names its SHA-512. */
    public static final String BROWSER_CERTIFICATE = "636f6d2e616e64726f69642e62726f77736572";

    private Phone() {
    }

    public static void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // A phone has been up for hours when the app starts; the host's clocks (uptime, elapsed realtime) started
        // near 0, and the app's DebouncedClickListener dropped every tap of the first second. The host's
        // setCurrentTimeMillis moves them forward (never back, so a second setUp leaves them).
        SystemClock.setCurrentTimeMillis(5 * 3600_000L);
        // A phone names the app's default process after its package; the host leaves it unnamed, so
        // WorkManager took itself for a secondary process and ran no work.
        app.getApplicationInfo().processName = app.getPackageName();
        // a phone's network is validated, which WorkManager's network constraint asks for
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        mapsrenderer.MapsRenderer.install();
        installPlayServices(app, "com.google.android.gms");
        installPlayServices(app, "com.android.vending");
        installBrowser(app);
        device.NetworkRoute.install(); // the MSAL SDK's own https connections follow stubs.server too
        device.DeviceLocation.clear();
        device.DeviceCalendar.clear();
        Robolectric.setupContentProvider(device.DeviceCalendar.class, CalendarContract.AUTHORITY);
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(); // null until the app first asks for it
        if (workManager != null) {
            for (Scheduler s : workManager.getSchedulers()) {
                if (s instanceof GreedyScheduler) forgetProcessCheck((GreedyScheduler) s);
            }
        }
    }

    /**
     * The phone's screen: from now on a view animation moves only as {@link #frame} draws its window, as on
     * a phone. The host otherwise steps each one on its own and skips the view's start and end calls, so
     * a pull to refresh never told the app. The driver turns it on, and so does a test of such a gesture.
     */
    public static void screenOn() {
        ShadowView.setUseRealViewAnimations(true);
    }

    private static Bitmap frameBitmap;

    /**
     * One frame of the screen: draws the window at the main looper's time, as a phone's ViewRootImpl draws
     * it at each Choreographer frame (the host's draws nothing and sets no drawing time), so its view animations move on.
     */
    public static void frame(View window) throws ReflectiveOperationException {
        if (window.getWidth() <= 0 || window.getHeight() <= 0) return;
        if (frameBitmap == null || frameBitmap.getWidth() < window.getWidth() || frameBitmap.getHeight() < window.getHeight()) {
            frameBitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Field attach = View.class.getDeclaredField("mAttachInfo");
        attach.setAccessible(true);
        Object info = attach.get(window);
        if (info != null) {
            Field time = info.getClass().getDeclaredField("mDrawingTime");
            time.setAccessible(true);
            time.setLong(info, SystemClock.uptimeMillis());
        }
        window.draw(new Canvas(frameBitmap));
    }

    /**
     * A Play services package as a phone has it: enabled, a system app, at least the version this app
     * was built against, and signed with Google's certificate (the first one the Play services
     * library itself trusts).
     */
    private static void installPlayServices(Application app, String name) {
        PackageInfo p = new PackageInfo();
        p.packageName = name;
        p.versionCode = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE;
        p.applicationInfo = new ApplicationInfo();
        p.applicationInfo.packageName = name;
        p.applicationInfo.enabled = true;
        p.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_INSTALLED;
        try {
            Field googleCerts = Class.forName("com.google.android.gms.common.zzm").getDeclaredField("zza");
            googleCerts.setAccessible(true);
            Object first = java.lang.reflect.Array.get(googleCerts.get(null), 0);
            Method bytes = Class.forName("com.google.android.gms.common.zzj").getDeclaredMethod("zzf");
            bytes.setAccessible(true);
            p.signatures = new Signature[]{new Signature((byte[]) bytes.invoke(first))};
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Play services library without the expected certificate list", e);
        }
        shadowOf(app.getPackageManager()).installPackage(p);
    }

    private static void installBrowser(Application app) {
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        // signed, as every installed app is (sign-in SDKs open only browsers whose signature they know)
        PackageInfo p = new PackageInfo();
        p.packageName = BROWSER.getPackageName();
        p.versionName = "1.0";
        p.applicationInfo = new ApplicationInfo();
        p.applicationInfo.packageName = p.packageName;
        p.applicationInfo.enabled = true;
        p.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_INSTALLED;
        p.signatures = new Signature[]{new Signature(BROWSER_CERTIFICATE)};
        p.signingInfo = new SigningInfo();
        shadowOf(p.signingInfo).setSignatures(p.signatures);
        pm.installPackage(p);
        pm.addActivityIfNotPresent(BROWSER);
        IntentFilter view = new IntentFilter(Intent.ACTION_VIEW);
        view.addCategory(Intent.CATEGORY_DEFAULT);
        view.addCategory(Intent.CATEGORY_BROWSABLE);
        view.addDataScheme("http");
        view.addDataScheme("https");
        pm.addIntentFilterForActivity(BROWSER, view);
        ComponentName tabs = new ComponentName(BROWSER.getPackageName(), "com.android.browser.CustomTabsService");
        pm.addServiceIfNotPresent(tabs);
        pm.addIntentFilterForService(tabs, new IntentFilter(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION));
        Intent connection = new Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION).setPackage(BROWSER.getPackageName());
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(connection, tabs, new BrowserTabs().onBind(connection));
    }

    /** The browser's custom-tabs service, as an app binds it: warm-up and sessions are taken; pages open through VIEW intents. */
    static final class BrowserTabs extends CustomTabsService {
        @Override protected boolean warmup(long flags) { return true; }
        @Override protected boolean newSession(CustomTabsSessionToken session) { return true; }
        @Override protected boolean mayLaunchUrl(CustomTabsSessionToken session, Uri url, Bundle extras, List<Bundle> others) { return true; }
        @Override protected Bundle extraCommand(String name, Bundle args) { return null; }
        @Override protected boolean updateVisuals(CustomTabsSessionToken session, Bundle bundle) { return false; }
        @Override protected boolean requestPostMessageChannel(CustomTabsSessionToken session, Uri origin) { return false; }
        @Override protected int postMessage(CustomTabsSessionToken session, String message, Bundle extras) { return RESULT_FAILURE_DISALLOWED; }
        @Override protected boolean validateRelationship(CustomTabsSessionToken session, int relation, Uri origin, Bundle extras) { return false; }
        @Override protected boolean receiveFile(CustomTabsSessionToken session, Uri uri, int purpose, Bundle extras) { return false; }
    }

    private static long clockAhead;

    /**
     * The phone's clock moves ahead (a night passes while the phone lies still): the app's clock
     * (Joda's), WorkManager's and the main looper's, so the work and messages due by then run.
     */
    public static void later(java.time.Duration ahead) {
        clockAhead += ahead.toMillis();
        org.joda.time.DateTimeUtils.setCurrentMillisOffset(clockAhead);
        androidx.work.Clock clock = () -> System.currentTimeMillis() + clockAhead;
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(RuntimeEnvironment.getApplication());
        try {
            set(androidx.work.Configuration.class, workManager.getConfiguration(), "clock", clock);
            for (Scheduler s : workManager.getSchedulers()) {
                if (!(s instanceof GreedyScheduler)) continue;
                Field f = GreedyScheduler.class.getDeclaredField("mDelayedWorkTracker");
                f.setAccessible(true);
                set(androidx.work.impl.background.greedy.DelayedWorkTracker.class, f.get(s), "mClock", clock);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("WorkManager without the expected clock", e);
        }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(ahead);
    }

    private static void set(Class<?> type, Object on, String name, Object value) throws ReflectiveOperationException {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        f.set(on, value);
    }

    /** The scheduler remembers its first process check; asked again, it finds the default process. */
    private static void forgetProcessCheck(GreedyScheduler scheduler) {
        try {
            Field f = GreedyScheduler.class.getDeclaredField("mInDefaultProcess");
            f.setAccessible(true);
            f.set(scheduler, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("WorkManager without the expected process check", e);
        }
    }
}
