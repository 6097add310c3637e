/*
 * Routes a suggestion to one of four mappers by its type, casting it to the matching subtype
 * first. The result is nullable because the transport mapper returns null when a suggestion has no
 * options.
 */
package app.di.factories

import javax.inject.Inject
import inject.providers.first.Mapper
import app.timeline3.TimelineItem
import pritetro.PriteTroAddHotelApplicationModel as AddHotelSuggestion
import pritetro.PriteTroBannerCollectionApplicationModel as BannerCollectionSuggestion
import pritetro.PriteTroSharingApplicationModel as SharingSuggestion
import pritetro.PriteTroTransportOptionsApplicationModel as TransportSuggestion
import pritetro.PriteTro
import pritetro.PriteTroType

open class SuggestionMapper @Inject constructor() : Mapper<TimelineItem?, PriteTro> {
    /**
     * These lateinit fields are filled by field injection after construction; calling map on an
     * instance that was not injected throws because the field is still uninitialized.
     */
    @Inject lateinit var transportSuggestionMapper : TransportSuggestionMapper
    @Inject lateinit var sharingSuggestionMapper : SharingSuggestionMapper
    @Inject lateinit var addHotelMapper : ApplicationSummaryMapper
    @Inject lateinit var bannerMapper : ApplicationDeepLinkMapper

    override fun map(applicationModel: PriteTro): TimelineItem? {
        // Each branch relies on type agreeing with the runtime class; a mismatch, such as type
        // Sharing on a transport model, throws ClassCastException.
        return when(applicationModel.type) {
            PriteTroType.AddTransport -> {
                transportSuggestionMapper.map(applicationModel as TransportSuggestion)
            }
            PriteTroType.Sharing -> {
                sharingSuggestionMapper.map(applicationModel as SharingSuggestion)
            }
            PriteTroType.AddHotel -> {
                addHotelMapper.map(applicationModel as AddHotelSuggestion)
            }
            PriteTroType.Banner -> {
                bannerMapper.map(applicationModel as BannerCollectionSuggestion)
            }
        }
    }
}
