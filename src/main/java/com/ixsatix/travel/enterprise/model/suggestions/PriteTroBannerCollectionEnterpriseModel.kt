/*
 * Holds a suggestion that places a list of banners on one trip day, between two trip items; each
 * banner has display text, an optional link and a list of offline data entries.
 */
package com.ixsatix.travel.enterprise.model.suggestions

data class PriteTroBannerCollectionEnterpriseModel(
    override val id: String,
    override val dayId: Int,
    override val afterTripItemId: String?,
    override val beforeTripItemId: String?,
    val banners: List<Banner>
) : PriteTroEnterpriseModel {
    /**
     * Fixed for every instance of this class rather than passed in through the constructor.
     */
    override val type = PriteTroEnterpriseType.Banner

    data class Banner(
        val imageUrl: String,
        val title: String,
        val subtitle: String?,
        val bannerType: String?,
        val link: Link?,
        val offlineData: List<OfflineData>
    ) {
        data class Link(
            val deepLink: String?,
            val packageName: String?,
            val websiteUrl: String?
        )

        /**
         * Sealed, so a `when` over offline data entries covers exactly the two subclasses below.
         */
        sealed class OfflineData {
            data class OfflinePromotion(val templateId: String, val contentId: String) : OfflineData()
            data class OfflineLocation(val locationId: String) : OfflineData()
        }
    }
}
