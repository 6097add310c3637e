/*
 * Close handler for AnswerActivity that finishes it and plays a slide-out-to-the-right exit
 * animation.
 */
package app.help;

import android.view.View;

import com.ixsatix.mcdonalds.travel.R;
import com.ixsatix.travel.help.AnswerActivity;

public class AnswerCloseClickListener implements View.OnClickListener {

    public final AnswerActivity activity;

    public AnswerCloseClickListener(AnswerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
        // This call comes right after finish() so the transition applies to the activity's exit.
        activity.overridePendingTransition(R.anim.stay, R.anim.slide_out_right);
    }
}
