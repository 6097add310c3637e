/*
 * Declares the app's preference store: typed accessors for profile data, access token, sync
 * timestamps, flags and counters, plus generic reads and writes by key. Many typed values come as
 * getter and setter pairs, while several profile values have only a getter or a remove call, and
 * the counters have no setter at all. The one-argument string and boolean reads fill in a default
 * and delegate to the two-argument form.
 */
package com.ixsatix.travel.enterprise.repository.sharedPreferences;

import com.ixsatix.travel.enterprise.model.CountryModel;
import com.ixsatix.travel.enterprise.model.userPreferences.DistanceUnit;
import com.ixsatix.travel.enterprise.model.userPreferences.TemperatureUnit;
import org.joda.time.DateTime;

/**
 * Getter/setter pairs, so Kotlin callers may use either the property (deviceID) or the method
 * (getDeviceID()).
 */
public interface PreferencesHelper {
    String getUserProfileName();
    String getUserEmailAddress();
    CountryModel getUserProfileOfficeLocation();
    String getUserCurrencyPreference();
    DistanceUnit getDistanceUnitForMigration();
    TemperatureUnit getTemperatureUnitForMigration();
    String getDeviceID();
    void setDeviceID(String value);
    String getTravellerID();
    String getRoadmapAccessToken();
    void setRoadmapAccessToken(String token);
    DateTime getLastKnownHistoryTripsTimestamp();
    void setLastKnownHistoryTripsTimestamp(DateTime dateTime);
    DateTime getLastKnownUpcomingTripsTimestamp();
    void setLastKnownUpcomingTripsTimestamp(DateTime dateTime);
    DateTime getLastKnownFullHistoryTripsTimestamp();
    void setLastKnownFullHistoryTripsTimestamp(DateTime dateTime);
    DateTime getMessagesLastUpdatedTimestamp();
    void setMessagesLastUpdatedTimestamp(DateTime dateTime);
    String getTaxiLangugeCode();
    /**
     * taxiLangugeCode has no setter of its own, so it can only change through this one.
     */
    void setTaxiLanguageCode(String languageCode);
    String getEmergencyNumber();
    void setEmergencyNumber(String number);
    boolean getIntroductionWasShown();
    void setIntroductionWasShown(boolean value);
    boolean isUserDataAlreadyMigrated();
    void setUserDataAlreadyMigrated(boolean value);
    /**
     * This counter changes only through resetNotificationReminderCounter and
     * incrementNotificationReminderCounter.
     */
    int getNotificationReminderCounter();
    /**
     * The startup counter has neither setter nor reset here; incrementAppStartupCounter is its
     * only writer in this interface.
     */
    int getAppStartupCounter();
    String getUserMerchantId();
    void setUserMerchantId(String merchantId);
    String getUserCitizenship();
    void setUserCitizenship(String countryCode);

    void resetNotificationReminderCounter();
    void incrementNotificationReminderCounter();
    void incrementAppStartupCounter();
    void removeUserProfileName();
    void removeUserCurrencyPreference();
    void clear();

    // Generic Preferences Functions
    String getString(String key, String defaultValue);
    /** Reads with "" as the default. */
    default String getString(String key) {
        // An implementation supplies only the two-argument form, and this overload inherits
        // whatever that does for a missing key.
        return getString(key, "");
    }
    void setString(String key, String value);
    boolean getBoolean(String key, boolean defaultValue);
    /** Reads with false as the default. */
    default boolean getBoolean(String key) {
        return getBoolean(key, false);
    }
    void setBoolean(String key, boolean value);
    /**
     * Unlike getString and getBoolean, this has no default-value overload, so the value for a
     * missing key is left to the implementation.
     */
    int getInt(String key);
    void setInt(String key, int value);
}
