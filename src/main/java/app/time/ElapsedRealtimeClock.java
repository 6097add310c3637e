package app.time;

import android.os.SystemClock;

public class ElapsedRealtimeClock implements Clock {

    @Override
    public long now() {
        // Milliseconds since boot, counting deep sleep; wall-clock changes never move it.
        return SystemClock.elapsedRealtime();
    }
}
