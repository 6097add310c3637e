/*
 * Keeps app settings, counters, sync timestamps and migrated profile values in one private
 * SharedPreferences file. The file and a single Editor are opened once in init, and every write
 * goes through that Editor. Setters and removals call commit, which writes synchronously, while
 * the read-once getters call apply. Because the Editor is shared, changes queued by one method are
 * written by whichever commit or apply runs next. Several getters do one-time migration: they read
 * a legacy key, remove it and convert the value, so a second call finds nothing.
 */
package app.local

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import android.util.Log
import app.crypto.KeystoreKeyWrapper
import app.database.stored.StoredLegacyCountry
import app.logging.Logger2
import com.ixsatix.travel.enterprise.model.CountryModel
import com.ixsatix.travel.enterprise.model.userPreferences.DistanceUnit
import com.ixsatix.travel.enterprise.model.userPreferences.TemperatureUnit
import com.ixsatix.travel.enterprise.repository.sharedPreferences.PreferencesHelper
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import java.io.IOException
import java.security.GeneralSecurityException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PreferencesHelperImpl @Inject constructor(
        private val application: Application
) : PreferencesHelper {

    private val preferencesName = "roadmapPreferences"
    private val encryptedPreferencesName = "roadmapPreferencesEnc"
    private val sharedPreferences: SharedPreferences
    private val editor: SharedPreferences.Editor
    /**
     * Joda pattern for all stored timestamps. ZZ writes the zone offset with a colon, such as
     * +02:00, so a value keeps its offset when parsed back.
     */
    private val dateTimePattern = "yyyy-MM-dd\'T\'HH:mm:ssZZ"
    /**
     * Set from the keystore wrapper in init when loading succeeds, and stays null when loading
     * throws.
     */
    private var secret: String? = null

    init {
        if (TextUtils.isEmpty(secret)) {
            try {
                val keystorePackageName = application.packageName
                val wrapper = KeystoreKeyWrapper(application, keystorePackageName)
                // A GeneralSecurityException or IOException is only logged, which leaves secret
                // null, and the preferences below are opened either way.
                secret = wrapper.loadBase64Key()
            } catch (e: GeneralSecurityException) {
                Logger2.error(e)
            } catch (e: IOException) {
                Logger2.error(e)
            }

        }

        // The encrypted and plain stores use different file names, so values written in one mode
        // are not visible after switching to the other.
        // This build has no encrypted store library, so the plain file is used with or without a
        // secret (as core.SessionPrefs does).
        sharedPreferences = application.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)

        // This one Editor is used for the object's whole life. Each put or remove queues on it
        // until the next commit or apply, so edits made anywhere in this class are written
        // together.
        editor = sharedPreferences.edit()
    }

    override fun getRoadmapAccessToken(): String {
        return getString("loginToken")
    }

    override fun setRoadmapAccessToken(token: String?) {
        // A null token is stored as an empty string, so the key is overwritten rather than
        // removed.
        setString("loginToken", token ?: "")
    }

    override fun incrementAppStartupCounter() {
        // Reads with a default of 0 and adds one, so the first call stores 1.
        val currentStartupCounter = sharedPreferences.getInt("appStartupCounter", 0) + 1
        setInt("appStartupCounter", currentStartupCounter)
        Logger2.broadcast.debug("AppStart - PreferencesHelperImpl - Startup counter: $currentStartupCounter")
    }

    override fun getAppStartupCounter(): Int {
        // The default of -1 means the counter was never incremented, which keeps it apart from any
        // stored count, since stored counts start at 1.
        return sharedPreferences.getInt("appStartupCounter", -1)
    }

    override fun incrementNotificationReminderCounter() {
        val currentReminderCounter = sharedPreferences.getInt("notificationReminder", 0) + 1
        setInt("notificationReminder", currentReminderCounter)
    }

    override fun resetNotificationReminderCounter() {
        // Writes 0 rather than removing the key, so the getter then returns 0 instead of the -1
        // used for a missing key.
        setInt("notificationReminder", 0)
    }

    override fun getNotificationReminderCounter(): Int {
        return sharedPreferences.getInt("notificationReminder", -1)
    }

    override fun setUserCitizenship(countryCode: String) {
        setString("userCitizenship", countryCode)
    }

    override fun getUserCitizenship(): String {
        return getString("userCitizenship")
    }

    override fun setEmergencyNumber(number: String) {
        setString("emergency", number)
    }

    override fun getEmergencyNumber(): String {
        return getString("emergency", "")
    }

    override fun clear() {
        // Drops every key in this preferences file, tokens and counters included, and commit
        // writes the change before returning.
        editor.clear()
        editor.commit()
    }

    override fun setUserMerchantId(merchantId: String?) {
        // A null id is stored as an empty string, the same value the getter returns for a missing
        // key.
        setString("merchantId", merchantId.orEmpty())
    }

    override fun getUserMerchantId(): String {
        return getString("merchantId", "")
    }

    override fun getDeviceID(): String {
        return getString("deviceID")
    }

    override fun getUserEmailAddress(): String {
        // The value is read once: a non-empty address is removed with an asynchronous apply, so
        // the next call returns an empty string.
        val emailAddress = getString("emailAddress", "")
        if (emailAddress.isNotEmpty()) {
            editor.remove("emailAddress")
            editor.apply()
        }
        return emailAddress
    }

    override fun setDeviceID(value: String) {
        setString("deviceID", value)
    }

    override fun getTravellerID(): String {
        return getString("travelerId")
    }

    override fun getString(key: String, defaultValue: String): String {
        // The Elvis operator covers a null from the platform call, so callers never get null.
        return sharedPreferences.getString(key, defaultValue) ?: defaultValue
    }

    override fun setString(key: String, value: String) {
        editor.putString(key, value)
        editor.commit()
    }

    override fun getInt(key: String): Int {
        // A missing int key reads as -1.
        return sharedPreferences.getInt(key, -1)
    }

    override fun setInt(key: String, `val`: Int) {
        editor.putInt(key, `val`)
        editor.commit()
    }

    override fun setIntroductionWasShown(value: Boolean) {
        editor.putBoolean("introductionWasShown", value)
        editor.commit()
    }

    override fun getIntroductionWasShown(): Boolean {
        return getBoolean("introductionWasShown", false)
    }

    override fun isUserDataAlreadyMigrated(): Boolean {
        return getBoolean("isUserDataAlreadyMigrated", false)
    }

    override fun setUserDataAlreadyMigrated(value: Boolean) {
        editor.putBoolean("isUserDataAlreadyMigrated", value)
        editor.commit()
    }

    override fun removeUserProfileName() {
        editor.remove("userProfileName")
        editor.commit()
    }

    override fun getUserProfileName(): String {
        return getString("userProfileName", "")
    }

    override fun getUserProfileOfficeLocation(): CountryModel? {
        // The newer JSON key takes priority, and the legacy key is read only when this one is
        // empty or absent.
        val json = getString("userProfileOfficeCountry", "")
        return try {
            if (json.isNotEmpty()) {
                // Both keys are removed before parsing. A value that then fails to parse is still
                // gone, and later calls return null.
                editor.remove("userProfileOfficeCountry")
                editor.remove("userProfileOfficeLocation")
                editor.apply()
                Gson().fromJson(json, CountryModel::class.java)
            } else {
                val legacyJson = getString("userProfileOfficeLocation", "")

                if (legacyJson.isNotEmpty()) {
                    editor.remove("userProfileOfficeCountry")
                    editor.remove("userProfileOfficeLocation")
                    editor.apply()
                    val gson = Gson()
                    val country = gson.fromJson(legacyJson, StoredLegacyCountry::class.java)
                    // A legacy entry is converted only when both code and name are non-empty. For
                    // example, a stored code with an empty name yields null, and both keys have
                    // already been removed.
                    if (!country.countryCode.isNullOrEmpty() && !country.countryName.isNullOrEmpty()) {
                        CountryModel(country.countryCode!!, country.countryName!!)
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
        } catch (exception: JsonSyntaxException) {
            // Malformed JSON in either key gives null instead of an exception.
            null
        }
    }

    override fun getUserCurrencyPreference(): String {
        return getString("userCurrencyPreference", "")
    }

    override fun removeUserCurrencyPreference() {
        editor.remove("userCurrencyPreference")
        editor.commit()
    }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return sharedPreferences.getBoolean(key, defaultValue)
    }

    override fun setBoolean(key: String, value: Boolean) {
        editor.putBoolean(key, value)
        editor.commit()
    }

    override fun getLastKnownUpcomingTripsTimestamp(): DateTime? {
        val dateTimeString: String? = getString("lastKnownUpcomingTripTimestamp")
        if (dateTimeString.isNullOrEmpty()) {
            return null
        }
        // A missing or empty string means no timestamp was saved. A string that does not match the
        // pattern makes parseDateTime throw IllegalArgumentException.
        return DateTimeFormat.forPattern(dateTimePattern).parseDateTime(dateTimeString)
    }

    override fun setLastKnownUpcomingTripsTimestamp(dateTime: DateTime) {
        // The formatter is built on each call from the shared pattern, so this writer and its
        // getter always use the same format.
        val dateTimeString: String = DateTimeFormat.forPattern(dateTimePattern).print(dateTime)
        setString("lastKnownUpcomingTripTimestamp", dateTimeString)
    }

    override fun getLastKnownHistoryTripsTimestamp(): DateTime? {
        val dateTimeString: String? = getString("lastKnownHistoryTripTimestamp")
        if (dateTimeString.isNullOrEmpty()) {
            return null
        }
        return DateTimeFormat.forPattern(dateTimePattern).parseDateTime(dateTimeString)
    }

    override fun setLastKnownHistoryTripsTimestamp(dateTime: DateTime) {
        val dateTimeString: String = DateTimeFormat.forPattern(dateTimePattern).print(dateTime)
        setString("lastKnownHistoryTripTimestamp", dateTimeString)
    }

    override fun getLastKnownFullHistoryTripsTimestamp(): DateTime? {
        val dateTimeString: String? = getString("lastKnownFullHistoryTripTimestamp")
        if (dateTimeString.isNullOrEmpty()) {
            return null
        }
        return DateTimeFormat.forPattern(dateTimePattern).parseDateTime(dateTimeString)
    }

    override fun setLastKnownFullHistoryTripsTimestamp(dateTime: DateTime) {
        val dateTimeString: String = DateTimeFormat.forPattern(dateTimePattern).print(dateTime)
        setString("lastKnownFullHistoryTripTimestamp", dateTimeString)
    }

    override fun getDistanceUnitForMigration(): DistanceUnit? {
        // An absent key means there is nothing to migrate, and null tells the caller so.
        if (!sharedPreferences.contains("distanceUnit")) {
            return null
        }
        val distanceUnit = getBoolean("distanceUnit", false)
        // The old boolean is removed after it is read, so later calls return null. true maps to
        // Metric and false to Imperial.
        editor.remove("distanceUnit")
        editor.commit()
        return if (distanceUnit) {
            DistanceUnit.Metric
        } else {
            DistanceUnit.Imperial
        }
    }

    override fun getTemperatureUnitForMigration(): TemperatureUnit? {
        if (!sharedPreferences.contains("temperatureUnit")) {
            return null
        }

        val temperatureUnit = getBoolean("temperatureUnit", false)
        // true maps to Celsius and false to Fahrenheit. Removing the key makes this migration
        // happen only once.
        editor.remove("temperatureUnit")
        editor.commit()
        return if (temperatureUnit) {
            TemperatureUnit.Celsius
        } else {
            TemperatureUnit.Fahrenheit
        }
    }

    override fun setTaxiLanguageCode(languageCode: String) {
        setString("taxiLanguage", languageCode)
    }

    override fun getTaxiLangugeCode(): String? {
        return getString("taxiLanguage")
    }

    override fun getMessagesLastUpdatedTimestamp(): DateTime? {
        val dateTimeString = getString("messagesTimestamp")
        if (dateTimeString.isNullOrEmpty()) {
            return null
        }
        return DateTimeFormat.forPattern(dateTimePattern).parseDateTime(dateTimeString)
    }

    override fun setMessagesLastUpdatedTimestamp(dateTime: DateTime) {
        // Stored in the same pattern as the trip timestamps, so the getter above parses it the
        // same way.
        val dateTimeString = DateTimeFormat.forPattern(dateTimePattern).print(dateTime)
        setString("messagesTimestamp", dateTimeString)
    }
}
