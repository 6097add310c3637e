// Rome2Rio client: the kind of a vehicle.
package com.ixsatix.r2rlib.enums;

import java.util.Locale;

public enum VehicleKind {
    PLANE, HELICOPTER, CAR, BUS, TAXI, RIDESHARE, SHUTTLE, TOWNCAR, TRAIN, TRAM, CABLECAR, SUBWAY,
    FERRY, FOOT, ANIMAL, BICYCLE, UNKNOWN;

    /** The kind named by the string (any case); null for null, UNKNOWN for an unknown name. */
    public static VehicleKind fromString(String kind) {
        if (kind == null) return null;
        try {
            return valueOf(kind.trim().toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException e) {
            return UNKNOWN;
        }
    }
}
