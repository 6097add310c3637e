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
import io.reactivex.functions.Function
import app.injection.sessions.CaseMapper

class GetRiskAndSafetyUseCase @Inject constructor(
    val promotionRepository: PromotionRepository,
    val userLocalRepository: UserLocalRepository,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : SingleUseCase<PromotionEnterpriseModel, GetRiskAndSafetyUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * The template id of the risk-and-safety request (CaseMapper kind 4).
     */
    val placeholderId = "00000000-0000-0000-0000-000000000002"

    /**
     * Null params yield a failed single rather than a thrown exception; otherwise the stored user
     * is combined with params into one repository request.
     */
    override fun buildUseCaseSingle(params: Params?): Single<PromotionEnterpriseModel> =
            params?.let {
                // CaseMapper kind 4 asks the repository with the stored user's home country when
                // the params carry no country code.
                userLocalRepository.getUser().flatMap(CaseMapper(params, this, 4) as Function<UserModel, Single<PromotionEnterpriseModel>>)
            }
                    ?: SingleError(Functions.justCallable(Throwable("GetRiskAndSafetyUseCase: null params")))

    /**
     * Only countryId, stateId, arrivalCityName, departureCityName and departureCountry reach the
     * request, under the names CaseMapper kind 4 reads.
     */
    data class Params(
        val countryId: String,
        val stateId: String?,
        val arrivalCityName: String,
        val departureCityName: String?,
        val departureCountry: String?,
        val citizenship: String?
    ) {
        val locale get() = countryId
        val region get() = stateId
        val city get() = arrivalCityName
        val cityCode get() = departureCityName
        val countryCode get() = departureCountry
    }
}
