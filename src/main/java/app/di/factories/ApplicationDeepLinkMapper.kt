/*
 * Converts a banner collection suggestion into its presentation model. It copies the suggestion's
 * id as tripItemId along with its dayId, and maps each banner in order, so the output list has the
 * same size as the input. Banner links are copied, with the deep link escaped.
 */
package app.di.factories

import app.timeline3.BannerCollectionSuggestionPresentationModel
import pritetro.PriteTroBannerCollectionApplicationModel as BannerCollectionSuggestion
import inject.providers.first.Mapper
import inject.providers.first.MapperFactory
import javax.inject.Inject

class ApplicationDeepLinkMapper @Inject constructor(
    val deepLinkMapper: MapperFactory
) : Mapper<BannerCollectionSuggestionPresentationModel, BannerCollectionSuggestion> {

    override fun map(applicationModel: BannerCollectionSuggestion): BannerCollectionSuggestionPresentationModel {
        return BannerCollectionSuggestionPresentationModel(
            tripItemId = applicationModel.id,
            dayId = applicationModel.dayId,
            banners = applicationModel.banners.map { banner ->
                BannerCollectionSuggestionPresentationModel.Banner(
                    imageUrl = banner.imageUrl,
                    title = banner.title,
                    subtitle = banner.subtitle,
                    bannerType = banner.bannerType,
                    link = banner.link?.let {
                        // A null link gives a null Link, and a null deepLink stays null. replace
                        // with ignoreCase false substitutes every occurrence, so "a+b+c" becomes
                        // "a%2Bb%2Bc"; packageName and websiteUrl are copied unescaped.
                        BannerCollectionSuggestionPresentationModel.Banner.Link(
                            // escape '+' in the deep link
                            deepLink = it.deepLink?.replace("+", "%2B", false),
                            packageName = it.packageName,
                            websiteUrl = it.websiteUrl
                        )
                    }
                )
            }
        )
    }
}
