package triptype

/**
 * Resolves the API's item type names to TripType.
 */
object TripTypeProvider {

    /**
     * The name must match a constant exactly; any other name throws IllegalArgumentException.
     */
    @JvmStatic
    fun getTripType(name: String): TripType = TripType.valueOf(name)
}
