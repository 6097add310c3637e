package app.evvenex

import city.details.CityTripCard
import com.ixsatix.travel.enterprise.model.evvenex.EvveNexEnterpriseModel
import javax.inject.Inject
import app.logging.Logger2
import mapping.Mapper
import app.util.MiscUtils

class EvveNexEnterpriseMapper @Inject constructor() : Mapper<CityTripCard, EvveNexEnterpriseModel?> {
    override fun map(remoteModel: CityTripCard): EvveNexEnterpriseModel? {
        // A missing city name or deep link makes requireNotNull throw. The exception is logged and
        // null is returned instead of propagating.
        return try {
            val topics = remoteModel.tripCardTopics?.map { topic -> mapTopic(topic) }
                ?.filterNotNull() ?: emptyList()
            // Only topics that mapTopic accepted are counted. For example, three remote topics
            // with one invalid leave two, and the card is still built.
            if (topics.size > 2 || topics.isEmpty()) {
                return null
            }
            EvveNexEnterpriseModel(
                requireNotNull(remoteModel.cityName),
                topics,
                requireNotNull(remoteModel.deeplink)
            )
        } catch (e: Exception) {
            Logger2.error(e)
            null
        }
    }

    /**
     * Maps every card of a response; cards that cannot be mapped are left out, the rest keep their
     * order.
     */
    fun transformSingleList(cards: List<CityTripCard>): List<EvveNexEnterpriseModel> =
        cards.mapNotNull { map(it) }

    // Topics missing a label, a parsable color or a text are skipped
    fun mapTopic(topicRemote: CityTripCard.TripCardTopic?): EvveNexEnterpriseModel.TripCardTopic? =
        try {
            val label = requireNotNull(topicRemote?.label)
            val color = requireNotNull(MiscUtils.parseColorOrNull(topicRemote?.color)).toInt()
            val text = requireNotNull(topicRemote?.text)
            EvveNexEnterpriseModel.TripCardTopic(
                label,
                text,
                color
            )
        } catch (e: Exception) {
            null
        }
}
