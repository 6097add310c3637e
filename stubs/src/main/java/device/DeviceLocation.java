package device;

import android.app.PendingIntent;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Stands in for the phone's fused location provider (Google Play services' location service, which
 * the served play-services-location client binds to on a phone; a JVM has none). The device's
 * position is what {@link #set(double, double)} last gave (the driver's {@code location <lat> <lng>});
 * until then the phone has no fix: the last location is null and updates wait. Each new position
 * goes to every registered callback and listener on its looper or executor, as a moving phone's do.
 * The host hands this client out for {@code LocationServices.getFusedLocationProviderClient}.
 */
public final class DeviceLocation implements FusedLocationProviderClient {

    private static Location current;
    /** Registered callbacks and listeners, each with where it wants its updates. */
    private static final Map<Object, Executor> receivers = new LinkedHashMap<>();

    /** The phone is now at lat, lng: the last location, and an update to every receiver. */
    public static synchronized void set(double lat, double lng) {
        Location l = new Location("fused");
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setAccuracy(10f);
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        current = l;
        for (Map.Entry<Object, Executor> r : receivers.entrySet()) deliver(r.getKey(), r.getValue(), l);
    }

    /** The phone without a fix (a new process starts so). */
    public static synchronized void clear() {
        current = null;
        receivers.clear();
    }

    private static void deliver(Object receiver, Executor where, Location l) {
        where.execute(() -> {
            if (!receivers.containsKey(receiver)) return; // removed meanwhile
            if (receiver instanceof LocationCallback) {
                ((LocationCallback) receiver).onLocationResult(LocationResult.create(Collections.singletonList(l)));
            } else {
                ((LocationListener) receiver).onLocationChanged(l);
            }
        });
    }

    private static Task<Void> register(Object receiver, Executor where) {
        synchronized (DeviceLocation.class) {
            receivers.put(receiver, where);
            if (current != null) deliver(receiver, where, current);
        }
        return Tasks.forResult(null);
    }

    private static Task<Void> unregister(Object receiver) {
        synchronized (DeviceLocation.class) {
            receivers.remove(receiver);
        }
        return Tasks.forResult(null);
    }

    private static Executor on(Looper looper) {
        Handler h = new Handler(looper != null ? looper : Looper.myLooper());
        return h::post;
    }

    private static synchronized Location last() {
        return current == null ? null : new Location(current);
    }

    @Override public Task<Location> getLastLocation() { return Tasks.forResult(last()); }
    @Override public Task<Location> getLastLocation(LastLocationRequest request) { return Tasks.forResult(last()); }
    @Override public Task<Location> getCurrentLocation(int priority, CancellationToken token) { return Tasks.forResult(last()); }
    @Override public Task<Location> getCurrentLocation(CurrentLocationRequest request, CancellationToken token) { return Tasks.forResult(last()); }
    @Override public Task<LocationAvailability> getLocationAvailability() {
        return Tasks.forException(new UnsupportedOperationException("location availability"));
    }
    @Override public Task<Void> flushLocations() { return Tasks.forResult(null); }

    @Override public Task<Void> requestLocationUpdates(LocationRequest r, LocationCallback c, Looper looper) { return register(c, on(looper)); }
    @Override public Task<Void> requestLocationUpdates(LocationRequest r, LocationListener l, Looper looper) { return register(l, on(looper)); }
    @Override public Task<Void> requestLocationUpdates(LocationRequest r, Executor e, LocationCallback c) { return register(c, e); }
    @Override public Task<Void> requestLocationUpdates(LocationRequest r, Executor e, LocationListener l) { return register(l, e); }
    @Override public Task<Void> requestLocationUpdates(LocationRequest r, PendingIntent intent) {
        return Tasks.forException(new UnsupportedOperationException("location updates by PendingIntent"));
    }
    @Override public Task<Void> removeLocationUpdates(LocationCallback c) { return unregister(c); }
    @Override public Task<Void> removeLocationUpdates(LocationListener l) { return unregister(l); }
    @Override public Task<Void> removeLocationUpdates(PendingIntent intent) { return Tasks.forResult(null); }

    @Override public Task<Void> setMockMode(boolean on) { return Tasks.forResult(null); }
    @Override public Task<Void> setMockLocation(Location l) {
        set(l.getLatitude(), l.getLongitude());
        return Tasks.forResult(null);
    }

    @Override public ApiKey<Api.ApiOptions.NoOptions> getApiKey() { return null; }
}
