package com.ixsatix.travel.enterprise.repository.sharedPreferences

import com.ixsatix.travel.enterprise.model.CountryModel
import com.ixsatix.travel.enterprise.model.userPreferences.DistanceUnit
import com.ixsatix.travel.enterprise.model.userPreferences.TemperatureUnit
import org.joda.time.DateTime

interface PreferencesHelper {
    val userProfileName: String
    val userEmailAddress: String
    val userProfileOfficeLocation: CountryModel
    val userCurrencyPreference: String
    val distanceUnitForMigration: DistanceUnit
    val temperatureUnitForMigration: TemperatureUnit
    var deviceID: String
    val travellerID: String
    var roadmapAccessToken: String
    var lastKnownHistoryTripsTimestamp: DateTime?
    var lastKnownUpcomingTripsTimestamp: DateTime?
    var lastKnownFullHistoryTripsTimestamp: DateTime?
    var messagesLastUpdatedTimestamp: DateTime?
    val taxiLangugeCode: String
    /**
     * taxiLangugeCode is read-only, so it can only change through this setter.
     */
    fun setTaxiLanguageCode(languageCode: String)
    var emergencyNumber: String
    var introductionWasShown: Boolean
    var isUserDataAlreadyMigrated: Boolean
    /**
     * Both counters are read-only and change only through the reset and increment functions below.
     */
    val notificationReminderCounter: Int
    val appStartupCounter: Int
    var userMerchantId: String
    var userCitizenship: String

    fun resetNotificationReminderCounter()
    fun incrementNotificationReminderCounter()
    fun incrementAppStartupCounter()
    fun removeUserProfileName()
    fun removeUserCurrencyPreference()
    fun clear()

    // Generic Preferences Functions
    fun getString(key: String, defaultValue: String = ""): String?
    fun setString(key: String, value: String)
    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean
    fun setBoolean(key: String, value: Boolean)
    /**
     * Unlike getString and getBoolean, getInt has no default, so the implementation decides what a
     * missing key returns.
     */
    fun getInt(key: String): Int
    fun setInt(key: String, value: Int)
}
