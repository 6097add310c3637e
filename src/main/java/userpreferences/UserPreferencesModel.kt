/*
 * Holds the user's currency, temperature unit, distance unit and office country; the currency and
 * country may be null. All four properties are var, and equals and hashCode read their current
 * values, so an instance changed after being stored in a hash set or used as a map key may no
 * longer be found there.
 */
package userpreferences

import app.model4.Country2 as Country
import com.ixsatix.travel.enterprise.model.userPreferences.DistanceUnit
import com.ixsatix.travel.enterprise.model.userPreferences.TemperatureUnit
import java.util.Currency

class UserPreferencesModel(
    var currency: Currency?,
    var temperatureUnit: TemperatureUnit,
    var distanceUnit: DistanceUnit,
    var officeCountry: Country?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserPreferencesModel) return false

        if (currency != other.currency) return false
        if (temperatureUnit != other.temperatureUnit) return false
        if (distanceUnit != other.distanceUnit) return false
        if (officeCountry != other.officeCountry) return false

        return true
    }

    override fun hashCode(): Int {
        // A null currency hashes to 0 through Kotlin's hashCode extension for nullable receivers,
        // the same result that the ?: 0 form gives for officeCountry.
        var result = currency.hashCode()
        result = 31 * result + temperatureUnit.hashCode()
        result = 31 * result + distanceUnit.hashCode()
        result = 31 * result + (officeCountry?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UserPreferencesModel(currency=$currency, temperatureUnit=$temperatureUnit, distanceUnit=$distanceUnit, officeCountry=$officeCountry)"
    }
}
