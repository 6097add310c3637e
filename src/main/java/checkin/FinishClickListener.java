/*
 * Closes the given ExternalLinkActivity by calling finish on it whenever the view this listener is
 * attached to is clicked.
 */
package checkin;

import android.view.View;

import com.ixsatix.travel.web.ExternalLinkActivity;

public class FinishClickListener implements View.OnClickListener {

    public final ExternalLinkActivity activity;

    public FinishClickListener(ExternalLinkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ExternalLinkActivity activity = this.activity;
        activity.finish();
    }
}
