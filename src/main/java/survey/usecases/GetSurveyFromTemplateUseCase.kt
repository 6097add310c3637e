/*
 * Decides synchronously whether to offer the user's last known survey template for a trip,
 * returning it re-targeted to that trip, or null.
 */
package survey.usecases

import app.usecases.ParameterizedUseCase
import com.ixsatix.travel.enterprise.model.SurveyEnterpriseModel
import com.ixsatix.travel.enterprise.repository.ids.IdRepository
import com.ixsatix.travel.enterprise.repository.survey.SurveyRepository
import java.util.Optional
import javax.inject.Inject
import org.joda.time.DateTime
import util.ViewUtils

class GetSurveyFromTemplateUseCase @Inject constructor(
    val surveyRepository: SurveyRepository,
    private val idRepository: IdRepository,
    private val cacheEnabled: Boolean,
    val userId: String
) : ParameterizedUseCase<SurveyEnterpriseModel?, GetSurveyFromTemplateUseCase.GetSurveyFromTemplateParams> {

    override fun execute(params: GetSurveyFromTemplateParams): SurveyEnterpriseModel? {
        // A true flag stored under userId directly followed by tripId means no template is
        // offered.
        val sync = idRepository.getSync(userId + params.tripId)
        val now = DateTime.now()
        return if (sync) {
            null
        } else {
            when {
                // Only with caching on, and only when the trip ended today or earlier but after 30
                // days ago: an end 5 days ago qualifies, while one 31 days ago or tomorrow does
                // not. blockingGet blocks the calling thread, and a repository error becomes null.
                cacheEnabled && (params.tripEndDate.isBefore(now) ||
                        ViewUtils.isSameDay(
                            params.tripEndDate, now
                        )) && params.tripEndDate.isAfter(
                    now.minusDays(30)
                ) -> surveyRepository.getLastKnownTemplateBy(userId)
                    // The template is tied to this trip's id, not the one it was saved with.
                    .map { template -> template.map { it.copy(tripItemId = params.tripId) } }
                    .onErrorReturnItem(Optional.empty()).blockingGet().orElse(null)

                else -> null
            }
        }
    }

    data class GetSurveyFromTemplateParams(val tripEndDate: DateTime, val tripId: String)
}
