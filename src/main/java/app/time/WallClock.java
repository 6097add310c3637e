package app.time;

public class WallClock implements Clock {

    @Override
    public long now() {
        // Epoch milliseconds; jumps whenever the device's wall-clock time is reset.
        return System.currentTimeMillis();
    }
}
