/*
 * Builds the application-layer transport suggestion from its enterprise model, the two
 * neighbouring trip items and a list of public transport options. Coordinates, vehicle types and
 * transport options are converted through injected mappers, and mapPosition handles both the start
 * and the end position. The mappers are field-injected, so they must be set before map or
 * mapPosition is called.
 */
package app.di2

import app.mapper3.CoordinateMapper
import app.mapper3.VehicleTypeMapper
import app.transport3.TransportOptionFilterApplicationModel as TransportOptionFilter
import com.ixsatix.travel.enterprise.model.PublicTransportEnterpriseModel
import com.ixsatix.travel.enterprise.model.suggestions.PriteTroTransportOptionsEnterpriseModel
import javax.inject.Inject
import app.trip.model.TripItemModel
import publictransport.PublicTransportEnterpriseMapper
import pritetro.PriteTroNotificationApplicationModel as NotificationSuggestion
import pritetro.PriteTroTransportOptionsApplicationModel as TransportSuggestion

class TransportSuggestionMapper @Inject constructor() {

    @Inject
    lateinit var coordinateMapper: CoordinateMapper

    @Inject
    lateinit var publicTransportMapper: PublicTransportEnterpriseMapper

    @Inject
    lateinit var vehicleTypeMapper: VehicleTypeMapper

    /**
     * Optional notification and filter lists stay null when absent rather than becoming empty, and
     * each list keeps its input order; a notification without a coordinate keeps a null
     * coordinate, and an empty transportOptions list yields an empty list.
     */
    fun map(
        priteTro: PriteTroTransportOptionsEnterpriseModel,
        itemAfter: TripItemModel,
        itemBefore: TripItemModel,
        transportOptions: List<PublicTransportEnterpriseModel>
    ): TransportSuggestion {
        return TransportSuggestion(
            priteTro.id,
            priteTro.dayId,
            itemAfter,
            itemBefore,
            mapPosition(priteTro.from),
            mapPosition(priteTro.to),
            priteTro.notifications?.map { model ->
                NotificationSuggestion(
                    model.id,
                    model.message,
                    model.sendDateTime,
                    model.deeplink,
                    model.coordinate?.let { coordinateMapper.map(it) },
                    model.radiusInMeters
                )
            },
            priteTro.suggestedTransportOption,
            priteTro.transportOptionFilters?.map { filter ->
                TransportOptionFilter(
                    vehicleTypeMapper.map(filter.type),
                    filter.exclude,
                    filter.preferred,
                    filter.source,
                    filter.sort
                )
            },
            transportOptions.map { model -> publicTransportMapper.map(model) }
        )
    }

    /**
     * The date is copied unchanged and only the coordinate goes through coordinateMapper; map uses
     * this for both from and to.
     */
    fun mapPosition(position: PriteTroTransportOptionsEnterpriseModel.Position): TransportSuggestion.Position {
        return TransportSuggestion.Position(
            position.date,
            coordinateMapper.map(position.coordinate)
        )
    }
}
