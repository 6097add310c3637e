/*
 * Maps each survey SurveyEvent to an AnalyticsProviderEvent under Feature.Subject. It derives the
 * relation field by passing the event's type, a TimelineEvent, to the injected ContentTypeMapper.
 * For each event, toSubjectState picks the name and engagement, and mapSubject supplies the
 * relation. Most survey elements form a Viewed and Tapped pair under one name. The two alert
 * events have only a Viewed form.
 */
package app.impact.mapping

import app.analytics2.AnalyticsProviderEvent
import app.analytics2.AnalyticsProviderEvent.ActionType
import app.analytics2.AnalyticsProviderEvent.Feature
import app.analytics2.AnalyticsProviderEvent.Name
import app.mapper5.ContentTypeMapper
import app.timeline6.TimelineEvent
import app.timeline7.UiEvent.SurveyEvent
import app.timeline7.UiEvent.SurveyEvent.*
import javax.inject.Inject

/**
 * subjectMapper is injected through the constructor and is the only dependency. It is called once
 * for each mapped event.
 */
class SurveyEventMapper @Inject constructor(
    val subjectMapper: ContentTypeMapper
) {
    /**
     * Calls subjectMapper as a function, so the relation on every event comes from
     * ContentTypeMapper's invocation, whatever that returns for the given TimelineEvent.
     */
    fun mapSubject(subject: TimelineEvent)=
        subjectMapper(subject)

    /**
     * The when is the expression body, so the compiler makes it cover every SurveyEvent subtype.
     * Each branch is an is check that reads event.type. AlertSuccesShown maps to Name.Photo and
     * AlertErrorShown maps to Name.Bookmark, and both are recorded only as Viewed.
     */
    fun toSubjectState(event: SurveyEvent) = when (event) {
        is SubmitSurveyShown -> AnalyticsProviderEvent(
            feature = Feature.Subject,
            name = Name.SubjectList,
            engagement = ActionType.Viewed,
            relation = mapSubject(event.type)
        )
        is SubmitSurveyTapped -> AnalyticsProviderEvent(
            feature = Feature.Subject,
            name = Name.SubjectList,
            engagement = ActionType.Tapped,
            relation = mapSubject(event.type)
        )
        is CloseSurveyShown -> AnalyticsProviderEvent(
            feature = Feature.Subject,
            name = Name.Share,
            engagement = ActionType.Viewed,
            relation = mapSubject(event.type)
        )
        is CloseSurveyTapped -> AnalyticsProviderEvent(
            feature = Feature.Subject,
            name = Name.Share,
            engagement = ActionType.Tapped,
            relation = mapSubject(event.type)
        )
        is SliderShown -> AnalyticsProviderEvent(
            feature = Feature.Subject,
            name = Name.Attachment,
            engagement = ActionType.Viewed,
            relation = mapSubject(event.type)
        )
        is SliderTapped -> AnalyticsProviderEvent(
            feature = Feature.Subject,
            name = Name.Attachment,
            engagement = ActionType.Tapped,
            relation = mapSubject(event.type)
        )
        is RatingBarShown -> AnalyticsProviderEvent(
            feature = Feature.Subject,
            name = Name.Layout,
            engagement = ActionType.Viewed,
            relation = mapSubject(event.type)
        )
        is RatingBarTapped -> AnalyticsProviderEvent(
            feature = Feature.Subject,
            name = Name.Layout,
            engagement = ActionType.Tapped,
            relation = mapSubject(event.type)
        )
        is AlertSuccesShown -> AnalyticsProviderEvent(
            feature = Feature.Subject,
            name = Name.Photo,
            engagement = ActionType.Viewed,
            relation = mapSubject(event.type)
        )
        is AlertErrorShown -> AnalyticsProviderEvent(
            feature = Feature.Subject,
            name = Name.Bookmark,
            engagement = ActionType.Viewed,
            relation = mapSubject(event.type)
        )
    }
}
