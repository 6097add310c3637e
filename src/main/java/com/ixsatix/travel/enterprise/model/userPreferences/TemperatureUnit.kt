package com.ixsatix.travel.enterprise.model.userPreferences

/**
 * Stored by constant name ("Celsius", "Fahrenheit"), so renaming a constant breaks reading saved
 * preferences.
 */
enum class TemperatureUnit {
    Celsius, Fahrenheit
}
