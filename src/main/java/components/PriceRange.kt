/*
 * Holds a price summary in one currency code: a required median, an optional minimum and maximum,
 * and an optional symbol. Equality and the string form cover all five fields.
 */
package components

class PriceRange(
    val currencyCode: String,
    val currencySymbol: String?,
    val medianPrice: Double,
    val minPrice: Double?,
    val maxPrice: Double?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PriceRange) return false

        if (currencyCode != other.currencyCode) return false
        if (currencySymbol != other.currencySymbol) return false
        if (medianPrice != other.medianPrice) return false
        if (minPrice != other.minPrice) return false
        if (maxPrice != other.maxPrice) return false

        return true
    }

    /**
     * Combines the fields in the same order that equals checks them, multiplying the running value
     * by 31 before adding each one; a null symbol, minimum or maximum adds 0.
     */
    override fun hashCode(): Int {
        var result = currencyCode.hashCode()
        result = 31 * result + (currencySymbol?.hashCode() ?: 0)
        result = 31 * result + medianPrice.hashCode()
        result = 31 * result + (minPrice?.hashCode() ?: 0)
        result = 31 * result + (maxPrice?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PriceRange(currencyCode=$currencyCode, currencySymbol=$currencySymbol, medianPrice=$medianPrice, minPrice=$minPrice, maxPrice=$maxPrice)"
    }
}
