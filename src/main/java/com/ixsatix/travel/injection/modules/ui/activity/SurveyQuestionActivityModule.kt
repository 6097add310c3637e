/*
 * Wires the survey question screen. SurveyQuestionActivity is bound as SurveyView, and
 * SurveyPresenterImpl is built on it from three survey use cases, a trip item use case and the
 * enterprise survey mapper.
 */
package com.ixsatix.travel.injection.modules.ui.activity

import app.survey.SurveyPresenter
import app.survey.SurveyPresenterImpl
import app.survey.SurveyView
import app.survey2.SurveyEnterpriseMapper
import app.trips.GetTripItemUseCase
import com.ixsatix.travel.mobileui.survey.SurveyQuestionActivity
import dagger.Module
import dagger.Provides
import survey.usecases.GetSurveyUseCase
import survey.usecases.GetTripItemSurveysUseCase
import survey.usecases.PostSurveyAnswersUseCase

@Module
open class SurveyQuestionActivityModule {

    /**
     * The cast makes SurveyView the bound type.
     */
    @Provides
    internal fun provideSurveyQuestionView(activity: SurveyQuestionActivity) = activity as SurveyView

    @Provides
    internal fun provideSurveyQuestionPresenter(
        view: SurveyView,
        getSurveyUseCase: GetSurveyUseCase,
        sendSurveyUseCase: PostSurveyAnswersUseCase,
        getTripItemSurveysUseCase: GetTripItemSurveysUseCase,
        getTripItemUseCase: GetTripItemUseCase,
        surveyMapper: SurveyEnterpriseMapper
    ): SurveyPresenter {
        // Three use cases are renamed on the way in: PostSurveyAnswersUseCase becomes
        // submitSurveyUseCase, GetTripItemSurveysUseCase becomes loadSurveyByIdUseCase, and
        // GetTripItemUseCase becomes surveyTypeUseCase.
        return SurveyPresenterImpl(
            view = view,
            loadSurveyUseCase = getSurveyUseCase,
            submitSurveyUseCase = sendSurveyUseCase,
            loadSurveyByIdUseCase = getTripItemSurveysUseCase,
            surveyTypeUseCase = getTripItemUseCase,
            surveyMapper = surveyMapper
        )
    }
}
