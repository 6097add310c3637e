package survey.usecases

import app.usecases.ParameterizedUseCase
import com.ixsatix.travel.enterprise.model.SurveyEnterpriseModel
import com.ixsatix.travel.enterprise.repository.ids.IdRepository
import com.ixsatix.travel.enterprise.repository.survey.SurveyRepository
import contact.mapper.RouteResponseMapper
import java.util.Optional
import javax.inject.Inject
import org.joda.time.DateTime
import util.ViewUtils
import io.reactivex.internal.operators.single.SingleFlatMap
import io.reactivex.internal.operators.single.SingleResumeNext

class GetSurveyFromTemplateUseCase @Inject constructor(
    val surveyRepository: SurveyRepository,
    private val idRepository: IdRepository,
    private val cacheEnabled: Boolean,
    val userId: String
) : ParameterizedUseCase<SurveyEnterpriseModel?, GetSurveyFromTemplateUseCase.Params> {

    /**
     * Returns null when no template exists, as well as when sync is set or the date window fails.
     */
    override fun execute(params: Params): SurveyEnterpriseModel? {
        // The key is userId plus tripId. A stored sync flag suppresses the survey for that trip.
        val sync = idRepository.getSync(userId + params.tripId)
        val now = DateTime.now()
        return if (sync) {
            null
        } else {
            when {
                // The trip must have ended, or end today, and its end must be less than 30 days
                // ago. A trip that ended 5 days ago qualifies; one that ended 31 days ago does
                // not. With cacheEnabled off, the result is always null.
                cacheEnabled && (params.tripEndDate.isBefore(now) ||
                        ViewUtils.isSameDay(
                            params.tripEndDate, now
                        )) && params.tripEndDate.isAfter(
                    now.minusDays(30)
                ) -> SingleFlatMap(SingleResumeNext(surveyRepository.getLastKnownTemplateBy(userId)) {
                    // The template carries this trip's end date and id, not the ones it was saved
                    // with.
                    it.copy(
                        tripEndDate = params.tripEndDate, tripId = params.tripId
                    )
                }) {
                    // Only title, subTitle and thankYouMessage go through MustacheHelper.parse.
                    // Other fields are copied as is.
                    Optional.of(
                        it.copy(
                            title = MustacheHelper.parse(it.title),
                            subTitle = MustacheHelper.parse(it.subTitle),
                            thankYouMessage = MustacheHelper.parse(it.thankYouMessage)
                        )
                    )
                }.onErrorReturn(RouteResponseMapper.OPTIONAL_EMPTY).blockingGet().takeIf { it.isPresent }?.get()

                else -> null
            }
        }
    }

    data class Params(val tripEndDate: DateTime, val tripId: String)
}
