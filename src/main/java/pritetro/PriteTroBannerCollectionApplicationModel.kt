/*
 * PriteTro carrying a day's list of banners; its type is fixed to Banner and, unlike the hotel
 * model, both trip items may be null.
 */
package pritetro

import app.trip.model.TripItemModel

data class PriteTroBannerCollectionApplicationModel(
    override val id: String,
    val dayId: Int,
    override val afterTripItem: TripItemModel?,
    override val beforeTripItem: TripItemModel?,
    val banners: List<Banner>
) : PriteTro {
    override val type: PriteTroType
        get() = PriteTroType.Banner

    /**
     * Only the image URL and title are required; subtitle, banner type and link may be absent.
     */
    data class Banner(
        val imageUrl: String,
        val title: String,
        val subtitle: String?,
        val bannerType: String?,
        val link: Link?
    ) {
        /**
         * Each link target is nullable on its own, so any mix may be set.
         */
        data class Link(
            val deepLink: String?,
            val packageName: String?,
            val websiteUrl: String?
        )
    }
}
