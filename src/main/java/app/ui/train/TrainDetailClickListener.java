/*
 * Handles clicks on the train detail screen, with the action chosen by index. Index 0 only tracks
 * an ordering-ready analytics event. Any other index passes the click to the activity's train
 * presenter through onAction and tracks nothing.
 */
package app.ui.train;

import android.view.View;

import app.base.BaseToolbarActivity;
import kotlin.jvm.internal.Intrinsics;
import app.timeline7.UiEvent;

import com.ixsatix.travel.mobileui.details.train.TrainDetailActivity;

public final class TrainDetailClickListener implements View.OnClickListener {

    public final TrainDetailActivity activity;
    public final int index;

    public TrainDetailClickListener(TrainDetailActivity trainDetailActivity, int index) {
        this.index = index;
        this.activity = trainDetailActivity;
    }

    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                BaseToolbarActivity activity = this.activity;
                // Throws if the activity is null, before the event is tracked.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getAnalyticsRepo().track(UiEvent.Ordering.Ready.INSTANCE);
                return;
            default:
                TrainDetailActivity activity2 = this.activity;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                // The presenter is fetched from the activity on each click rather than kept in
                // this listener.
                activity2.getTrainPresenter().onAction();
                return;
        }
    }
}
