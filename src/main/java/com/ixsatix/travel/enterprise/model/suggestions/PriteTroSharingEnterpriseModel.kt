/*
 * Holds a sharing suggestion on one day with a URL and an optional head count; unlike the banner
 * model, it requires both neighbouring trip item ids to be non-null.
 */
package com.ixsatix.travel.enterprise.model.suggestions

data class PriteTroSharingEnterpriseModel(
    override val id: String,
    override val dayId: Int,
    override val afterTripItemId: String,
    override val beforeTripItemId: String,
    val sharingType: SharingType,
    val url: String,
    val numberOfPeople: Int?
) : PriteTroEnterpriseModel {
    override val type = PriteTroEnterpriseType.Sharing

    enum class SharingType {
        ShareAMeal, ShareARide, ShareACoffee
    }
}
