/*
 * Copies an enterprise model field for field into the presentation model. Each trip card topic is
 * rebuilt as a presentation topic with the same label, text and color, and topics keep their
 * order.
 */
package app.inject.providers

import com.ixsatix.travel.enterprise.model.evvenex.EvveNexEnterpriseModel
import javax.inject.Inject
import inject.providers.first.Mapper
import app.model3.EvveNexPresentationModel

/**
 * The constructor has no dependencies; it is empty so the injector can create the mapper.
 */
class EvveNexMapper @Inject constructor(
) : Mapper<EvveNexPresentationModel, EvveNexEnterpriseModel> {
    override fun map(applicationModel: EvveNexEnterpriseModel) =
        EvveNexPresentationModel(
            cityName = applicationModel.cityName,
            tripCardTopics = applicationModel.tripCardTopics.map { topic ->
                EvveNexPresentationModel.TripCardTopic(
                    label = topic.label,
                    text = topic.text,
                    color = topic.color
                )
            },
            deeplink = applicationModel.deeplink
        )
}
