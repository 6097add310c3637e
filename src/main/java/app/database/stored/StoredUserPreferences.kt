/*
 * Room entity holding user preference settings, keyed by id: currency, temperature and distance
 * units, and office country code and name.
 */
package app.database.stored

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.ixsatix.travel.enterprise.model.userPreferences.DistanceUnit
import com.ixsatix.travel.enterprise.model.userPreferences.TemperatureUnit

/**
 * Currency code and both unit fields are mutable, while the office fields are fixed; of the
 * settings, only the two units are non-null.
 */
@Entity(tableName = "userPreferences", primaryKeys = ["id"])
data class StoredUserPreferences(
        @ColumnInfo(name = "id") val id: String,
        @ColumnInfo(name = "currencyCode") var currencyCode: String?,
        @ColumnInfo(name = "temperatureUnit") var temperatureUnit: TemperatureUnit,
        @ColumnInfo(name = "distanceUnit") var distanceUnit: DistanceUnit,
        @ColumnInfo(name = "officeCountryIso2Code") val officeCountryIso2Code: String?,
        @ColumnInfo(name = "officeCountryName") val officeCountryName: String?)
