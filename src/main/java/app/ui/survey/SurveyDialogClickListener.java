/*
 * Handles dialog button clicks on the survey screen and ignores which button was pressed. Index 0
 * publishes an idle status on the shared message bus and then finishes the activity. Any other
 * index only finishes it.
 */
package app.ui.survey;

import android.app.Activity;
import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;
import bus.MessageBus;
import bus.MessageEvent;

import com.ixsatix.travel.mobileui.survey.SurveyQuestionActivity;

public final class SurveyDialogClickListener implements DialogInterface.OnClickListener {

    public final SurveyQuestionActivity activity;
    public final int index;

    public SurveyDialogClickListener(SurveyQuestionActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.index) {
            case 0:
                Activity activity = this.activity;
                // Throws if the activity is null, before anything is published.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Goes through the single MessageBus instance, so every subscriber to that bus
                // receives the idle status, not only this activity.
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
