package com.ixsatix.travel.enterprise.repository.survey

import bp.b_2
import bp.y_2
import com.ixsatix.travel.enterprise.model.SurveyEnterpriseModel
import java.util.Optional

interface SurveyLocalDataStore {
    fun getAll(): y_2<List<SurveyEnterpriseModel>>
    /**
     * Lookups wrap the result in Optional, so callers must handle the absent case.
     */
    fun getBy(surveyId: String, contextId: String): y_2<Optional<SurveyEnterpriseModel>>
    fun getTemplateBy(surveyId: String): y_2<Optional<SurveyEnterpriseModel>>
    fun save(surveys: List<SurveyEnterpriseModel>): b_2
    fun clear(): b_2
}
