/*
 * Records a new place on a trip by turning one Params bundle into a single call to
 * TripsRepository.addPlace and returning its Completable. The location, the type and any address
 * go through the injected mappers first, and every other field passes through unchanged. The
 * executor and scheduler are only handed on to CompletableUseCase.
 */
package app.injection.factory

import app.di3.PlaceTypeMapper
import app.mapper3.AddressMapper
import app.mapper3.CoordinateMapper
import app.model4.AddressApplicationModel
import app.model4.Coordinate2
import app.places.search.SearchFilter
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.CompletableUseCase
import com.ixsatix.travel.enterprise.repository.trips.TripsRepository
import io.reactivex.Completable
import javax.inject.Inject
import org.joda.time.DateTime

class AddPlaceUseCase @Inject constructor(
    val tripsRepository: TripsRepository,
    val addressMapper: AddressMapper,
    val coordinateMapper: CoordinateMapper,
    val placeTypeMapper: PlaceTypeMapper,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : CompletableUseCase<AddPlaceUseCase.Params>(
    threadExecutor,
    postExecutionThread
) {

    /**
     * Arguments are positional, so their order follows addPlace and not Params. For example,
     * externalId is the fourth argument here but the sixth field in Params.
     */
    override fun buildUseCaseCompletable(params: Params): Completable {
        // A null address skips addressMapper through ?.let and reaches the repository as null,
        // while location and type are mapped on every call because Params makes them non-null.
        return tripsRepository.addPlace(
            params.name,
            coordinateMapper.toEnterpriseModel(params.location),
            placeTypeMapper.toEnterpriseModel(params.type),
            params.externalId,
            params.startDateTime,
            params.endDateTime,
            params.phone,
            params.website,
            params.address?.let { addressMapper.toEnterpriseModel(it) },
            params.summary,
            params.rating,
            params.descriptionText,
            params.copyright,
            params.photoUrls
        )
    }

    /**
     * The fields are read-only vals, and photoUrls is required but may be an empty list.
     */
    data class Params(
        val name: String,
        val location: Coordinate2,
        val type: SearchFilter,
        val startDateTime: DateTime,
        val endDateTime: DateTime,
        val externalId: String?,
        val phone: String?,
        val website: String?,
        val address: AddressApplicationModel?,
        val summary: String?,
        val rating: Double?,
        val descriptionText: String?,
        val copyright: String?,
        val photoUrls: List<String>
    )
}
