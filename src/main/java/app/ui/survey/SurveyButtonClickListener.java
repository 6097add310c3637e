/*
 * Handles clicks on survey screen views, with the action chosen by index. Index 0 finishes the
 * activity and then tracks a close-survey tap. Any other index only tracks a slider tap and leaves
 * the activity open. Both events are built with TimelineEvent.Retry.INSTANCE.
 */
package app.ui.survey;

import android.view.View;

import app.base.BaseToolbarActivity;
import kotlin.jvm.internal.Intrinsics;
import app.timeline6.TimelineEvent;
import app.timeline7.UiEvent;

import com.ixsatix.travel.mobileui.survey.SurveyQuestionActivity;

public final class SurveyButtonClickListener implements View.OnClickListener {

    public final SurveyQuestionActivity activity;
    public final int index;

    public SurveyButtonClickListener(SurveyQuestionActivity surveyQuestionActivity, int index) {
        this.index = index;
        this.activity = surveyQuestionActivity;
    }

    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                SurveyQuestionActivity activity = this.activity;
                // Throws if the activity is null, before it is finished or anything is tracked.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                // Tracking runs after finish; finish only asks for the activity to close, so its
                // analytics repository is still reachable here.
                activity.getAnalyticsRepo().track(new UiEvent.SurveyEvent.CloseSurveyTapped(TimelineEvent.Retry.INSTANCE));
                return;
            default:
                BaseToolbarActivity activity2 = this.activity;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                activity2.getAnalyticsRepo().track(new UiEvent.SurveyEvent.SliderTapped(TimelineEvent.Retry.INSTANCE));
                return;
        }
    }
}
