/*
 * Searches for places near a coordinate through either Cylafen or Google and converts the result
 * to application Place models. The provider setting is read from AppConfigProvider each time
 * buildUseCaseSingle runs. Both branches map the coordinate and SearchFilter to enterprise models
 * in the same way. Only the Google result passes through TripItemMappers.PLACE_CONVERTER before
 * the shared final mapping.
 */
package app.place.usecase

import appconfig3.AppConfigProvider
import appconfig4.AppConfigurationModel
import app.functions.TripItemMappers
import app.mapper3.CoordinateMapper
import app.model4.Coordinate2 as Coordinate
import app.di3.PlaceMapper
import app.di3.PlaceTypeMapper
import app.places.search.PlaceApplicationModel as Place
import app.places.search.SearchFilter
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.SingleUseCase
import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.place.PlaceEnterpriseModel
import com.ixsatix.travel.enterprise.repository.place.PlaceRepository
import javax.inject.Inject
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.single.SingleError

class FindPlaceByProviderUseCase @Inject constructor(
    private val placeRepository: PlaceRepository,
    private val placeApplicationModelMapper: PlaceMapper,
    private val placeApplicationTypeMapper: PlaceTypeMapper,
    private val coordinateMapper: CoordinateMapper,
    private val appConfiguration: AppConfigProvider,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : SingleUseCase<List<Place>, FindPlaceByProviderUseCase.Params?>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(params: Params?): Single<List<Place>> {
        // Null params give a Single that errors on subscription rather than throwing; the message
        // names FindPlaceUseCase.
        params ?: return SingleError(Functions.justCallable(Throwable("FindPlaceUseCase null params")))
        // Cylafen is used only when the config selects it and no filter is set. Any specific
        // SearchFilter goes to Google, even when Cylafen is configured.
        val featureApplied = appConfiguration.get().features.discover.placeProvider == AppConfigurationModel.Features.FeatureConfig.Discover.PlaceProvider.Cylafen
            && params.type == SearchFilter.UnspecifiedFilter
        val single = if (featureApplied) {
            placeRepository.getCylafenPlacesNearby(
                coordinate = coordinateMapper.toEnterpriseModel(params.coordinate),
                radius = params.radius,
                type = placeApplicationTypeMapper.toEnterpriseModel(params.type),
                keyword = params.keyword)
        } else {
            // PLACE_CONVERTER reshapes the Google result so that both branches reach the final
            // mapping as lists of PlaceEnterpriseModel.
            placeRepository.getGooglePlaceNearby(
                coordinate = coordinateMapper.toEnterpriseModel(params.coordinate),
                radius = params.radius,
                type = placeApplicationTypeMapper.toEnterpriseModel(params.type),
                keyword = params.keyword).map(TripItemMappers.PLACE_CONVERTER)
        }

        // Both branches are treated as List<PlaceEnterpriseModel>, and each item is mapped one by
        // one, so order and size are kept.
        return single.map { places -> (places as List<PlaceEnterpriseModel>).map(placeApplicationModelMapper::map) }
    }

    /**
     * radius, type and keyword go unchanged to whichever repository call is chosen. keyword
     * defaults to null, and type also decides which provider is used.
     */
    data class Params(
        val coordinate: Coordinate,
        val radius: Double,
        val type: SearchFilter,
        val keyword: String? = null
    )
}
