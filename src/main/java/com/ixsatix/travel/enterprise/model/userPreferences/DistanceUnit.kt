package com.ixsatix.travel.enterprise.model.userPreferences

/**
 * Stored by constant name ("Metric", "Imperial"), so renaming a constant breaks reading saved
 * preferences.
 */
enum class DistanceUnit {
    Metric, Imperial
}
