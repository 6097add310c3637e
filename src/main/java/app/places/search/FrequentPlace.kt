package app.places.search

/**
 * A place the user picked before, with how often it was picked; frequency is counted up each
 * time the same place is picked again.
 */
data class FrequentPlace(
    @JvmField val placeId: String,
    @JvmField val description: String,
    @JvmField val title: String,
    @JvmField val subTitle: String?,
    @JvmField var frequency: Int?
)
