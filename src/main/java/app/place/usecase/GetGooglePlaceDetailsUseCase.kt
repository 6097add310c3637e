/*
 * Loads details for a Google place id, asking only for the fields listed in Params. An exhaustive
 * when translates each PlaceField to its PlaceRequestDetailsFieldEnterpriseModel counterpart. The
 * repository is called with the translated list, and the place it returns is mapped to a
 * PlaceApplicationModel.
 */
package app.place.usecase

import com.ixsatix.travel.enterprise.model.place.PlaceRequestDetailsFieldEnterpriseModel
import com.ixsatix.travel.enterprise.repository.place.PlaceRepository
import io.reactivex.Single
import javax.inject.Inject
import app.di3.PlaceMapper
import app.di3.PlaceRequestDetailsFieldMapper
import app.places.search.PlaceField
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.SingleUseCase
import app.places.search.PlaceApplicationModel

open class GetGooglePlaceDetailsUseCase @Inject constructor(
    private val mapper: PlaceMapper,
    private val fieldsMapper: PlaceRequestDetailsFieldMapper,
    private val placeRepository: PlaceRepository,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : SingleUseCase<PlaceApplicationModel, GetGooglePlaceDetailsUseCase.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(params: Params?): Single<PlaceApplicationModel> =
        if (params == null) {
            // Null params end as an error Single instead of a repository call.
            Single.error(Throwable("GetGooglePlaceDetailsUseCase : null params"))
        } else {
            placeRepository.getGooglePlaceDetails(
                id = params.googlePlaceId,
                fields = params.fields.map { field ->
                    // Each requested field is sent as its enterprise counterpart
                    when (field) {
                        // This when is used as an expression and has no else branch, so it must
                        // cover every PlaceField; a new PlaceField value stops compilation until a
                        // branch is added here.
                        PlaceField.PlaceId -> PlaceRequestDetailsFieldEnterpriseModel.PlaceId
                        PlaceField.Photos -> PlaceRequestDetailsFieldEnterpriseModel.Photos
                        PlaceField.InternationalPhoneNumber -> PlaceRequestDetailsFieldEnterpriseModel.InternationalPhoneNumber
                        PlaceField.Website -> PlaceRequestDetailsFieldEnterpriseModel.Website
                        PlaceField.OpeningHours -> PlaceRequestDetailsFieldEnterpriseModel.OpeningHours
                        PlaceField.Rating -> PlaceRequestDetailsFieldEnterpriseModel.Rating
                        PlaceField.UserRatingsTotal -> PlaceRequestDetailsFieldEnterpriseModel.UserRatingsTotal
                        PlaceField.Reviews -> PlaceRequestDetailsFieldEnterpriseModel.Reviews
                        PlaceField.Name -> PlaceRequestDetailsFieldEnterpriseModel.Name
                    }
                }
            )
                .map(mapper::toApplicationModel)
        }

    /**
     * fields picks what is requested for the place; for example listOf(PlaceField.Name,
     * PlaceField.Rating) sends only Name and Rating to the repository.
     */
    data class Params(val googlePlaceId: String, val fields: List<PlaceField>)
}
