/*
 * Gson-mapped country record whose equality, hash and text form cover code, name and prefix.
 */
package app.database.stored

import com.google.gson.annotations.SerializedName

class StoredLegacyCountry {
    @SerializedName("countryCode")
    var countryCode: String? = null
        /**
         * Public to read, but only Gson or this class can assign it.
         */
        private set

    @SerializedName("countryName")
    var countryName: String? = null
        private set

    /**
     * Private with no accessor, yet still compared in equals and hashCode.
     */
    @SerializedName("prefix")
    private var prefix: Int? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoredLegacyCountry) return false
        if (countryCode != other.countryCode) return false
        if (countryName != other.countryName) return false
        if (prefix != other.prefix) return false
        return true
    }

    /**
     * A null field contributes 0, so equal objects hash equally.
     */
    override fun hashCode(): Int {
        var result = countryCode?.hashCode() ?: 0
        result = 31 * result + (countryName?.hashCode() ?: 0)
        result = 31 * result + (prefix?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "StoredLegacyCountry(countryCode=$countryCode, countryName=$countryName, prefix=$prefix)"
    }
}
