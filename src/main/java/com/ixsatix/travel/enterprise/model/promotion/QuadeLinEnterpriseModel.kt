/*
 * Immutable value describing one place: its address and coordinate are required, while phone,
 * website, photos, description and amenities may be null, and its kind is one of six types.
 */
package com.ixsatix.travel.enterprise.model.promotion

import com.ixsatix.travel.enterprise.model.AddressEnterpriseModel
import com.ixsatix.travel.enterprise.model.AmenitiesEnterpriseModel
import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel

/**
 * As a data class, equality and copy cover all ten constructor fields; a null photoUrls is
 * distinct from an empty list.
 */
data class QuadeLinEnterpriseModel(
    val id: String,
    val type: Type,
    val name: String,
    val address: AddressEnterpriseModel,
    val phone: String?,
    val website: String?,
    val photoUrls: List<String>?,
    val coordinate: CoordinateEnterpriseModel,
    val description: String?,
    val amenities: AmenitiesEnterpriseModel?
) {
    enum class Type {
        Office,
        Hotel,
        Restaurant,
        ShoppingMall,
        Gym,
        TouristAttraction
    }
}
