/*
 * Converts a suggestion from the enterprise layer, together with the two trip items around it,
 * into an application-layer PriteTro whose concrete shape follows the suggestion's type. Transport
 * suggestions are handed to TransportSuggestionMapper, while the sharing, hotel and banner results
 * are built inline, the hotel one reusing the CoordinateMapper held by AddHotelMapper. The mappers
 * arrive by field injection after construction, so map must only run once injection has filled
 * them, otherwise reading a lateinit field throws.
 */
package app.di2

import app.mapper4.ModelMapper
import app.trip.model.TripItemModel
import com.ixsatix.travel.enterprise.model.suggestions.PriteTroAddHotelEnterpriseModel
import com.ixsatix.travel.enterprise.model.suggestions.PriteTroBannerCollectionEnterpriseModel
import com.ixsatix.travel.enterprise.model.suggestions.PriteTroEnterpriseModel
import com.ixsatix.travel.enterprise.model.suggestions.PriteTroEnterpriseType
import com.ixsatix.travel.enterprise.model.suggestions.PriteTroSharingEnterpriseModel
import com.ixsatix.travel.enterprise.model.suggestions.PriteTroTransportOptionsEnterpriseModel
import javax.inject.Inject
import pritetro.PriteTroAddHotelApplicationModel as AddHotelSuggestion
import pritetro.PriteTroBannerCollectionApplicationModel as BannerCollectionSuggestion
import pritetro.PriteTroSharingApplicationModel as SharingSuggestion
import pritetro.PriteTro

class PriteTroMapper @Inject constructor()
    : ModelMapper<Triple<PriteTroEnterpriseModel, TripItemModel?, TripItemModel?>, PriteTro> {

    @Inject
    lateinit var transportSuggestionMapper: TransportSuggestionMapper

    @Inject
    lateinit var sharingSuggestionMapper: SharingSuggestionMapper

    @Inject
    lateinit var addHotelMapper: AddHotelMapper

    @Inject
    lateinit var bannerMapper: BannerSuggestionMapper

    /**
     * The Triple's second element is read as the item after and the third as the item before, so
     * callers must build it in that order; swapping them swaps them in the result.
     */
    override fun map(input: Triple<PriteTroEnterpriseModel, TripItemModel?, TripItemModel?>): PriteTro {
        val suggestion = input.first
        val itemAfter = input.second
        val itemBefore = input.third
        // There is no else branch, so a new PriteTroEnterpriseType must be handled here
        // before this compiles. Each branch casts to the subtype for its type, and a mismatch
        // throws ClassCastException.
        return when (suggestion.type) {
            // Passes an empty list as the transport options, so suggestions built here always
            // carry an empty option list.
            PriteTroEnterpriseType.AddTransport -> {
                // The null checks run before the cast, so a missing neighbouring item is reported
                // as IllegalArgumentException even when the subtype is also wrong.
                if (itemAfter == null) throw IllegalArgumentException("afterItemModel can't be null")
                if (itemBefore == null) throw IllegalArgumentException("beforeItemModel can't be null")
                transportSuggestionMapper.map(
                    suggestion as PriteTroTransportOptionsEnterpriseModel,
                    itemAfter,
                    itemBefore,
                    emptyList()
                )
            }
            PriteTroEnterpriseType.Sharing -> {
                if (itemAfter == null) throw IllegalArgumentException("afterItemModel can't be null")
                if (itemBefore == null) throw IllegalArgumentException("beforeItemModel can't be null")
                (suggestion as PriteTroSharingEnterpriseModel).run {
                    SharingSuggestion(
                        id,
                        dayId,
                        itemAfter,
                        itemBefore,
                        when (sharingType) {
                            // This inner when is an argument expression, so it must cover every
                            // SharingType; the three values map one to one by name.
                            PriteTroSharingEnterpriseModel.SharingType.ShareAMeal -> SharingSuggestion.SharingType.ShareAMeal
                            PriteTroSharingEnterpriseModel.SharingType.ShareARide -> SharingSuggestion.SharingType.ShareARide
                            PriteTroSharingEnterpriseModel.SharingType.ShareACoffee -> SharingSuggestion.SharingType.ShareACoffee
                        },
                        url,
                        numberOfPeople
                    )
                }
            }
            PriteTroEnterpriseType.AddHotel -> {
                if (itemAfter == null) throw IllegalArgumentException("afterItemModel can't be null")
                if (itemBefore == null) throw IllegalArgumentException("beforeItemModel can't be null")
                (suggestion as PriteTroAddHotelEnterpriseModel).run {
                    // The coordinate is the only field converted; id, day id, dates and place name
                    // are passed through unchanged.
                    AddHotelSuggestion(
                        id,
                        dayId,
                        itemAfter,
                        itemBefore,
                        fromDate,
                        toDate,
                        placeName,
                        addHotelMapper.coordinateMapper.map(coordinate)
                    )
                }
            }
            // Unlike the other types, Banner has no null checks, so either neighbouring item may
            // be null and is passed on as is.
            PriteTroEnterpriseType.Banner -> {
                (suggestion as PriteTroBannerCollectionEnterpriseModel).run {
                    // Banners keep their input order; a banner without a link gets a null Link,
                    // otherwise its three link fields are copied.
                    BannerCollectionSuggestion(
                        id,
                        dayId,
                        itemAfter,
                        itemBefore,
                        banners.map { banner ->
                            BannerCollectionSuggestion.Banner(
                                banner.imageUrl,
                                banner.title,
                                banner.subtitle,
                                banner.bannerType,
                                banner.link?.let { BannerCollectionSuggestion.Banner.Link(it.deepLink, it.packageName, it.websiteUrl) }
                            )
                        }
                    )
                }
            }
        }
    }
}
