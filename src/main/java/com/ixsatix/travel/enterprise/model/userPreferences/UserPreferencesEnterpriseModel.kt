package com.ixsatix.travel.enterprise.model.userPreferences

import com.ixsatix.travel.enterprise.model.CountryModel

/**
 * The user's preferences. Units always have a value; currency and office country stay null until
 * set. Change one field with copy.
 */
data class UserPreferencesEnterpriseModel(
    val currencyCode: String?,
    val temperatureUnit: TemperatureUnit,
    val distanceUnit: DistanceUnit,
    val officeCountry: CountryModel?
)
