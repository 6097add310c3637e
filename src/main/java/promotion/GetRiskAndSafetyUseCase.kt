package promotion

import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.UserModel
import com.ixsatix.travel.enterprise.model.promotion.PromotionEnterpriseModel
import com.ixsatix.travel.enterprise.repository.promotion.PromotionRepository
import com.ixsatix.travel.enterprise.repository.user.UserLocalRepository
import javax.inject.Inject
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.SingleUseCase
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.single.SingleError
import io.reactivex.internal.operators.single.SingleMap

class GetRiskAndSafetyUseCase @Inject constructor(
    val promotionRepository: PromotionRepository,
    val userLocalRepository: UserLocalRepository,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : SingleUseCase<PromotionEnterpriseModel, GetRiskAndSafetyUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * Reused as the supplier id and as the email when the user has none.
     */
    val placeholderId = "00000000-0000-0000-0000-000000000002"

    /**
     * Null params yield a failed single rather than a thrown exception; otherwise the stored user
     * is combined with params into one repository request.
     */
    override fun buildUseCaseSingle(params: Params?): Single<PromotionEnterpriseModel> =
            params?.let {
                // The mapping lambda returns the repository result unchanged.
                SingleMap(userLocalRepository.getUser()) { user: UserModel -> mapToSafetyCategoryRequestModel(user, params) }
                        .flatMap { safetyCategory: Single<PromotionEnterpriseModel> -> safetyCategory }
            }
                    ?: SingleError(Functions.justCallable(Throwable("GetRiskAndSafetyUseCase: null params")))

    /**
     * Request fields come from the stored user for identity and tenant, and from params for
     * destination.
     */
    private fun mapToSafetyCategoryRequestModel(user: UserModel, params: Params): Single<PromotionEnterpriseModel> =
            promotionRepository.getLatestRiskAndSafety(
                    templateId = user.merchantId,
                    countryId = params.countryId,
                    regionId = params.stateId,
                    cityName = params.arrivalCityName,
                    placeId = params.departureCityName,
                    languageCode = params.departureCountry)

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
