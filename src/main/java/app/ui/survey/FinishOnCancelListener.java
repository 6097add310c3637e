/*
 * Cancel listener whose behaviour is chosen by index. With index 0, it treats target as a
 * SurveyQuestionActivity and finishes it when the dialog is cancelled; any other index does
 * nothing.
 */
package app.ui.survey;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

import com.ixsatix.travel.mobileui.survey.SurveyQuestionActivity;

public final class FinishOnCancelListener implements DialogInterface.OnCancelListener {

    public final Object target;
    public final int index;

    public FinishOnCancelListener(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    public final void onCancel(DialogInterface dialogInterface) {
        switch (this.index) {
            case 0:
                // The cast means index 0 requires a SurveyQuestionActivity; any other type fails
                // with a ClassCastException.
                SurveyQuestionActivity surveyQuestionActivity = (SurveyQuestionActivity) this.target;
                Intrinsics.checkNotNullParameter(surveyQuestionActivity, "this$0");
                surveyQuestionActivity.finish();
                return;
            default:
                return;
        }
    }

}
