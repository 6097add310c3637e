package com.ixsatix.travel.driver;

import android.content.Context;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The phone's Play services location service for the host: {@code LocationServices} hands out the
 * device's fused location provider (the stand-in {@link device.DeviceLocation}), as Play services
 * does on a phone. Robolectric applies it everywhere (src/test/resources/robolectric.properties).
 */
@Implements(LocationServices.class)
public class PhoneLocationServices {

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new device.DeviceLocation();
    }
}
