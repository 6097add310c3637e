package app.presentation

import com.ixsatix.travel.enterprise.model.promotion.QuadeLinEnterpriseModel

/**
 * Sealed, so an exhaustive `when` over a filter must handle every subtype here, and a new subtype
 * must be added to each one.
 */
sealed class SearchFilter {
    /**
     * Each option is a singleton object carrying no data, so equality is by identity.
     */
    object FilterOption01 : SearchFilter()
    object FilterOption02 : SearchFilter()
    object FilterOption03 : SearchFilter()
    object FilterOption04 : SearchFilter()
    object FilterOption05 : SearchFilter()
    object FilterOption06 : SearchFilter()
    object FilterOption07 : SearchFilter()
    object FilterOption08 : SearchFilter()
    object FilterOption09 : SearchFilter()
    object FilterOption10 : SearchFilter()
    object FilterOption11 : SearchFilter()
    object FilterOption12 : SearchFilter()
    object FilterOption13 : SearchFilter()
    object FilterOption14 : SearchFilter()
    object FilterOption15 : SearchFilter()
    object FilterOption16 : SearchFilter()
    object FilterOption17 : SearchFilter()
    object FilterOption18 : SearchFilter()
    object FilterOption19 : SearchFilter()
    object FilterOption20 : SearchFilter()
    object FilterOption21 : SearchFilter()
    object FilterOption22 : SearchFilter()
    object FilterOption23 : SearchFilter()
    object FilterOption24 : SearchFilter()
    object FilterOption25 : SearchFilter()
    object FilterOption26 : SearchFilter()
    object FilterOption27 : SearchFilter()
    /**
     * Data class, so filters with the same type compare equal; the type may be null.
     */
    data class QuadeLinFilter(
        val locationType: QuadeLinEnterpriseModel.Type?
    ) : SearchFilter()
    /**
     * Equality compares all five fields, not only id.
     */
    data class CustomFilter(
        val id: String,
        val sortOrder: Int,
        val name: String,
        val imageUrl: String,
        val color: String
    ) : SearchFilter()
}
