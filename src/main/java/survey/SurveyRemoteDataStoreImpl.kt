package survey

import app.core.factories.SurveyAnswerMapper
import app.core.factories.SurveyMapper
import com.ixsatix.travel.enterprise.model.SurveyEnterpriseModel
import com.ixsatix.travel.enterprise.model.SurveyQuestionAnswerEnterpriseModel
import com.ixsatix.travel.enterprise.model.SurveyQuestionEnterpriseType
import com.ixsatix.travel.enterprise.repository.survey.SurveyRemoteDataStore
import com.ixsatix.travel.remote.RoadmapService
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import review.ReviewRequest

class SurveyRemoteDataStoreImpl @Inject constructor(
    private val service: RoadmapService,
    val questionMapper: SurveyMapper,
    private val answerMapper: SurveyAnswerMapper
) : SurveyRemoteDataStore {

    /**
     * Reviews the mapper cannot read are left out.
     */
    override fun getQuestions(): Single<List<SurveyEnterpriseModel>> {
        return service.getReviews().map { reviews -> reviews.mapNotNull { questionMapper.map(it) } }
    }

    /**
     * A review the mapper cannot read fails the Single.
     */
    override fun getQuestionsBy(surveyId: String, contextId: String): Single<SurveyEnterpriseModel> {
        return service.getReviewsBy(surveyId, contextId).map { requireNotNull(questionMapper.map(it)) }
    }

    /**
     * SurveyMapper follows every question with a comment question of the same id, so answers are
     * grouped by question id: the first answer of a group is sent with the text of the second as
     * its comment.
     */
    override fun postAnswers(
        surveyId: String,
        contextId: String?,
        contextType: String,
        answers: List<SurveyQuestionAnswerEnterpriseModel>
    ): Completable {
        val questions = answers.groupBy { it.questionId }.values.map { group ->
            val comment = (group.getOrNull(1)?.answer as? SurveyQuestionEnterpriseType.Text)?.answer
            answerMapper.reverseMap(SurveyAnswerMapper.Params(group.first(), comment))
        }
        return service.postReviews(ReviewRequest(surveyId, contextId, contextType, questions))
    }
}
