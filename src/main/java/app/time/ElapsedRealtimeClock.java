/*
 * Clock giving milliseconds since boot, including sleep, which wall-clock changes never move.
 */
package app.time;

import clock.Clock;

import android.os.SystemClock;

public class ElapsedRealtimeClock implements Clock {

    @Override
    public long getCurrentTimeMillis() {
        return SystemClock.elapsedRealtime();
    }
}
