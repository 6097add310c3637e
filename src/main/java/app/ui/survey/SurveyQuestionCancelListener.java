/*
 * Handles cancellation of a survey dialog, with the action chosen by index. Index 0 publishes an
 * idle status on the shared message bus and then finishes the activity. Any other index only
 * finishes it.
 */
package app.ui.survey;

import android.app.Activity;
import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

import bus.MessageBus;
import bus.MessageEvent;

import com.ixsatix.travel.mobileui.survey.SurveyQuestionActivity;

public final class SurveyQuestionCancelListener implements DialogInterface.OnCancelListener {

    public final SurveyQuestionActivity activity;
    public final int index;

    public SurveyQuestionCancelListener(SurveyQuestionActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    public final void onCancel(DialogInterface dialogInterface) {
        switch (this.index) {
            case 0:
                Activity activity = this.activity;
                // Throws if the activity is null, before anything is published.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Goes through the single MessageBus instance, so every subscriber to that bus
                // receives the idle status.
                MessageBus.INSTANCE.publish(MessageEvent.Status2.Idle.INSTANCE);
                activity.finish();
                return;
            default:
                Activity activity2 = this.activity;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                activity2.finish();
                return;
        }
    }
}
