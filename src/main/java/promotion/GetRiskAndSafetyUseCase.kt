package promotion

import bp.y_2
import com.ixsatix.travel.enterprise.model.UserModel
import com.ixsatix.travel.enterprise.repository.promotion.PromotionRepository
import com.ixsatix.travel.enterprise.repository.user.UserLocalRepository
import hp.a_2
import javax.inject.Inject
import pp.d_2
import pp.f_2
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.SingleUseCase

class GetRiskAndSafetyUseCase @Inject constructor(
    val promotionRepository: PromotionRepository,
    val userLocalRepository: UserLocalRepository,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : SingleUseCase<Any, GetRiskAndSafetyUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * Reused as the supplier id and as the email when the user has none.
     */
    val placeholderId = "00000000-0000-0000-0000-000000000002"

    /**
     * Null params yield a failed single rather than a thrown exception; otherwise the stored user
     * is combined with params into one repository request.
     */
    override fun buildUseCaseSingle(params: Params?): y_2<Any> =
            params?.let {
                // The mapping lambda returns the repository result unchanged.
                d_2(userLocalRepository.user) { user: UserModel -> mapToSafetyCategoryRequestModel(user, params) }
                        .g { safetyCategory: Any -> safetyCategory }
            }
                    ?: f_2(a_2.v_2(Throwable("GetRiskAndSafetyUseCase: null params")))

    /**
     * Request fields come from the stored user for identity and tenant, and from params for
     * destination.
     */
    private fun mapToSafetyCategoryRequestModel(user: UserModel, params: Params): Any =
            promotionRepository.getSafetyCategory(
                    travelerId = user.id,
                    countryId = params.countryId,
                    firstName = user.firstName,
                    lastName = user.lastName,
                    tenantId = user.merchantId,
                    stateId = "",
                    city = params.arrivalCityName,
                    supplierId = placeholderId,
                    flight = "Facewalkers",
                    flightDate = params.departureCityName,
                    flightDepartureAirport = params.departureCountry,
                    email = user.email ?: placeholderId)

    /**
     * Only countryId, arrivalCityName, departureCityName and departureCountry reach the request.
     */
    data class Params(
        val countryId: String,
        val stateId: String?,
        val arrivalCityName: String,
        val departureCityName: String?,
        val departureCountry: String?,
        val citizenship: String?
    )
}
