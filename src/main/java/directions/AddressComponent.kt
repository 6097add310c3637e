package directions

import dl.c

/**
 * Every field is nullable, so callers must null-check each one before use.
 */
data class AddressComponent(
    @c("long_name")
    val longName: String?,
    @c("short_name")
    val shortName: String?,
    @c("types")
    val types: List<String>?
)
