/*
 * Converts user preferences between the stored record and the enterprise model, with no
 * encryption. Without a stored record, reading derives defaults from the system locale; otherwise
 * it copies currency and units and rebuilds the office country only when both its name and ISO
 * code are present. Writing splits the office country into two nullable values and always passes
 * the literal "UserPreferences" first.
 */
package com.ixsatix.travel.storage.mapper

import android.content.res.Resources
import androidx.core.os.ConfigurationCompat
import app.database.stored.StoredUserPreferences
import com.ixsatix.travel.enterprise.model.CountryModel
import com.ixsatix.travel.enterprise.model.userPreferences.DistanceUnit
import com.ixsatix.travel.enterprise.model.userPreferences.TemperatureUnit
import com.ixsatix.travel.enterprise.model.userPreferences.UserPreferencesEnterpriseModel
import java.util.Locale
import javax.inject.Inject

class UserPreferencesMapper @Inject constructor() : StorageMapper<StoredUserPreferences?, UserPreferencesEnterpriseModel> {

    override fun toEnterpriseModel(storageModel: StoredUserPreferences?): UserPreferencesEnterpriseModel {
        if (storageModel == null) {
            // Uses the first locale of the system configuration, not the app's own; it may be
            // null, hence the safe calls below.
            val systemLocale = ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0]
            val defaultTemperatureUnit = when(systemLocale) {
                // Only an exact match with Locale.US, language en and country US, gives
                // Fahrenheit; for example en_GB, es_US or a null locale give Celsius.
                Locale.US -> TemperatureUnit.Fahrenheit
                else -> TemperatureUnit.Celsius
            }
            val defaultDistanceUnit = when {
                // Compares the three-letter country code ignoring case, so any language in the USA
                // or Myanmar gives Imperial; a null locale yields false on both checks and gives
                // Metric.
                systemLocale?.isO3Country.equals("usa", true) || systemLocale?.isO3Country.equals("mmr", true) -> DistanceUnit.Imperial
                else -> DistanceUnit.Metric
            }

            return UserPreferencesEnterpriseModel(currencyCode = null, temperatureUnit = defaultTemperatureUnit, distanceUnit = defaultDistanceUnit, officeCountry = null)
        }

        val currencyCode = storageModel.currencyCode
        val temperatureUnit = storageModel.temperatureUnit
        val distanceUnit = storageModel.distanceUnit
        val officeCountryName = storageModel.officeCountryName
        val officeCountryIso2Code = storageModel.officeCountryIso2Code
        // Both parts must be non-null and non-empty; for example a name of France with a null or
        // empty code gives no office country.
        val officeCountry = if (officeCountryName?.isNotEmpty() == true && officeCountryIso2Code?.isNotEmpty() == true)
            CountryModel(
                iso2Code = officeCountryIso2Code,
                name = officeCountryName
            )
        else
            null

        return UserPreferencesEnterpriseModel(currencyCode, temperatureUnit, distanceUnit, officeCountry)
    }

    override fun toStorageModel(enterpriseModel: UserPreferencesEnterpriseModel) : StoredUserPreferences {
        val currencyCode = enterpriseModel.currencyCode
        val temperatureUnit = enterpriseModel.temperatureUnit
        val distanceUnit = enterpriseModel.distanceUnit
        val officeCountryName = enterpriseModel.officeCountry?.name
        val officeCountryIso2Code = enterpriseModel.officeCountry?.iso2Code
        return StoredUserPreferences("UserPreferences",
            currencyCode = currencyCode,
            temperatureUnit = temperatureUnit,
            distanceUnit = distanceUnit,
            officeCountryIso2Code = officeCountryIso2Code,
            officeCountryName = officeCountryName)
    }
}
