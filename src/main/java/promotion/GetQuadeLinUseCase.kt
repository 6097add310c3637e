/*
 * Fetches one promotion location by id, stores it, and maps it into an optional application model.
 * When the fetch or the store fails, it falls back to the last stored copy under the same id,
 * mapped the same way. Both paths go through mapToQuadeLin, so the fresh result and the fallback
 * come out in the same shape.
 */
package promotion

import app.inject.wiring.QuadeLinAmenitiesMapper
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.SingleUseCase
import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.promotion.QuadeLinEnterpriseModel
import com.ixsatix.travel.enterprise.repository.promotion.QuadeLinRepository
import javax.inject.Inject
import promotion.location2.QuadeLinApplicationModel as QuadeLinModel
import java.util.Optional
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.single.SingleError

/**
 * Use case to retrieve details for a single promotion location
 */
class GetQuadeLinUseCase @Inject constructor(
    val quadeLinRepository: QuadeLinRepository,
    private val quadeLinMapper: QuadeLinAmenitiesMapper,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : SingleUseCase<Optional<QuadeLinModel>, Any?>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(params: Any?): Single<Optional<QuadeLinModel>> {
        return if (params == null) {
            // Null params fail inside the Single instead of throwing to the caller.
            val error = Throwable("GetQuadeLinUseCase: null params")
            SingleError(Functions.justCallable(error))
        } else {
            @Suppress("UNCHECKED_CAST")
            val typeParams = params as Params

            // The fresh result is always wrapped as present, so an empty Optional can only come
            // from the fallback. The error handler is last in the chain, so it also catches
            // failures from save or from mapToQuadeLin.
            quadeLinRepository.getLatest(typeParams.locationId)
                .flatMap(::map)
                .map { mapToQuadeLin(it) }
                .onErrorResumeNext { resultMapper(it, typeParams) }
        }
    }

    /**
     * An empty input gives an empty result. A present one is rebuilt field by field into the
     * application model.
     */
    fun mapToQuadeLin(optional: Optional<QuadeLinEnterpriseModel>): Optional<QuadeLinModel> {
        return if (optional.isPresent) {
            val location = optional.get()
            // Used as an expression, this when must cover every enterprise type, so adding a type
            // there stops compilation until a mapping is added here.
            val type = when (location.type) {
                QuadeLinEnterpriseModel.Type.Office -> QuadeLinModel.LocationType.Office
                QuadeLinEnterpriseModel.Type.Hotel -> QuadeLinModel.LocationType.Hotel
                QuadeLinEnterpriseModel.Type.Restaurant -> QuadeLinModel.LocationType.Restaurant
                QuadeLinEnterpriseModel.Type.ShoppingMall -> QuadeLinModel.LocationType.ShoppingMall
                QuadeLinEnterpriseModel.Type.Gym -> QuadeLinModel.LocationType.Gym
                QuadeLinEnterpriseModel.Type.TouristAttraction -> QuadeLinModel.LocationType.TouristAttraction
            }
            // Address, coordinate and amenities each go through their own sub-mapper held by
            // quadeLinMapper.
            val address = quadeLinMapper.addressMapper.toApplicationModel(location.address)
            val coordinate = quadeLinMapper.coordinateMapper.toApplicationModel(location.coordinate)
            // Absent amenities stay null and skip the mapper.
            val amenities = location.amenities?.let { enterpriseAmenities ->
                quadeLinMapper.amenitiesMapper.toApplicationModel(
                    enterpriseAmenities
                )
            }

            // Id, name, phone, website, photo URLs and description are copied unchanged.
            val quadeLinModel = QuadeLinModel(
                id = location.id,
                type = type,
                name = location.name,
                address = address,
                phone = location.phone,
                website = location.website,
                photoUrls = location.photoUrls,
                coordinate = coordinate,
                description = location.description,
                amenities = amenities
            )
            Optional.of(quadeLinModel)
        } else {
            Optional.empty<QuadeLinModel>()
        }
    }

    data class Params(val locationId: String)

    /**
     * Keeps the fetched location in the local store, so a later failed fetch can fall back to it.
     */
    private fun map(location: QuadeLinEnterpriseModel): Single<Optional<QuadeLinEnterpriseModel>> =
        quadeLinRepository.save(location).andThen(Single.just(Optional.of(location)))

    /**
     * On a failed fetch, the location stored last under the same id; empty when there is none.
     */
    private fun resultMapper(error: Throwable, params: Params): Single<Optional<QuadeLinModel>> =
        quadeLinRepository.getLastKnown(params.locationId).map { mapToQuadeLin(it) }
}
