/*
 * Lists transport kinds and turns names into them regardless of letter case, falling back to
 * UNKNOWN.
 */
package com.ixsatix.travel.enterprise.model

import app.logging.Logger2
import java.util.Locale

enum class VehicleEnterpriseType {
    UNKNOWN,
    PLANE,
    HELICOPTER,
    CAR,
    BUS,
    TAXI,
    RIDESHARE,
    SHUTTLE,
    TOWNCAR,
    TRAIN,
    TRAM,
    CABLECAR,
    SUBWAY,
    FERRY,
    FOOT,
    ANIMAL,
    BICYCLE,
    LYFT,
    UBER;

    companion object {
        fun fromString(name: String): VehicleEnterpriseType {
            try {
                // Upper-casing with Locale.ROOT keeps matching independent of the device language,
                // so "taxi" maps to TAXI.
                return VehicleEnterpriseType.valueOf(name.toUpperCase(Locale.ROOT))
            } catch (e: IllegalArgumentException) {
                // Unmatched names are logged and yield UNKNOWN instead of throwing.
                Logger2.error(e)
                return UNKNOWN
            }
        }

        fun getAll(): List<VehicleEnterpriseType> {
            return VehicleEnterpriseType.values().toList();
        }
    }
}
