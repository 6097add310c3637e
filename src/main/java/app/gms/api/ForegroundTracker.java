/*
 * Tracks whether the app is in the foreground from activity lifecycle and memory-trim callbacks on
 * one shared instance. register hooks INSTANCE into an Application once, checking a flag under the
 * instance lock. Creating or resuming an activity flips inBackground from true to false, and a
 * TRIM_MEMORY_UI_HIDDEN trim flips it from false to true. Only the caller whose compareAndSet
 * succeeds notifies listeners, so each change is reported once, and listeners are called while the
 * INSTANCE lock is held.
 */
package app.gms.api;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.concurrent.GuardedBy;

public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2
{
    /**
     * Process-wide instance. register and notifyListeners both synchronize on it.
     */
    public static final ForegroundTracker INSTANCE = new ForegroundTracker();
    /**
     * Starts false, so the app counts as foreground until the first UI-hidden trim.
     */
    public final AtomicBoolean inBackground = new AtomicBoolean();
    public final AtomicBoolean hasActivity = new AtomicBoolean();
    @GuardedBy("sInstance")
    public final ArrayList<ForegroundListener> listeners = new ArrayList();
    @GuardedBy("sInstance")
    public boolean registered = false;

    public static void register(@RecentlyNonNull Application application)
    {
        ForegroundTracker tracker = INSTANCE;
        synchronized (tracker)
        {
            // After the first registration, later calls do nothing, even when they pass a
            // different Application.
            if (!tracker.registered)
            {
                application.registerActivityLifecycleCallbacks(tracker);
                application.registerComponentCallbacks(tracker);
                tracker.registered = true;
            }
        }
    }

    public final void notifyListeners(boolean inBackground)
    {
        ForegroundTracker tracker = INSTANCE;
        synchronized (tracker)
        {
            // A listener must not add or remove listeners from inside its callback, or this
            // iterator throws ConcurrentModificationException.
            Iterator iterator = this.listeners.iterator();
            while (iterator.hasNext())
            {
                ((ForegroundListener)iterator.next()).onForegroundChanged(inBackground);
            }

        }
    }

    @Override
    public final void onActivityCreated(@RecentlyNonNull Activity activity, @Nullable Bundle savedInstanceState)
    {
        // Succeeds only on a change from background to foreground, for example the first create
        // after a UI-hidden trim. A create while already in the foreground leaves changed false
        // and notifies no one.
        boolean changed = this.inBackground.compareAndSet(true, false);
        this.hasActivity.set(true);
        if (changed)
        {
            this.notifyListeners(false);
        }
    }

    @Override
    public final void onActivityDestroyed(@RecentlyNonNull Activity activity)
    {
    }

    @Override
    public final void onActivityPaused(@RecentlyNonNull Activity activity)
    {
    }

    @Override
    public final void onActivityResumed(@RecentlyNonNull Activity activity)
    {
        // Same change as in onActivityCreated, so returning to an existing activity also counts as
        // coming back to the foreground.
        boolean changed = this.inBackground.compareAndSet(true, false);
        this.hasActivity.set(true);
        if (changed)
        {
            this.notifyListeners(false);
        }
    }

    @Override
    public final void onActivitySaveInstanceState(@RecentlyNonNull Activity activity, @RecentlyNonNull Bundle outState)
    {
    }

    @Override
    public final void onActivityStarted(@RecentlyNonNull Activity activity)
    {
    }

    @Override
    public final void onActivityStopped(@RecentlyNonNull Activity activity)
    {
    }

    @Override
    public final void onConfigurationChanged(@RecentlyNonNull Configuration newConfig)
    {
    }

    @Override
    public final void onLowMemory()
    {
    }

    @Override
    public final void onTrimMemory(int level)
    {
        // The compareAndSet makes repeated UI-hidden trims report background only once, until an
        // activity is created or resumed again.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN && this.inBackground.compareAndSet(false, true))
        {
            this.hasActivity.set(true);
            this.notifyListeners(true);
        }
    }

    /**
     * Gets true on moving to the background and false on coming back to the foreground.
     */
    public interface ForegroundListener
    {
        void onForegroundChanged(boolean inBackground);
    }
}
