/*
 * Clock giving System.currentTimeMillis, epoch milliseconds that shift when system time is set.
 */
package app.time;

import clock.Clock;

public class WallClock implements Clock {

    @Override
    public long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }
}
