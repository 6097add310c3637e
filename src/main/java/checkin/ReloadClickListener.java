/*
 * Works as a reload-or-stop button for the fragment held by ExternalLinkActivity, then refreshes
 * that fragment's navigation buttons.
 */
package checkin;

import android.view.View;

import com.ixsatix.travel.web.ExternalLinkActivity;
import com.ixsatix.travel.web.ExternalLinkFragment;

public class ReloadClickListener implements View.OnClickListener {

    public final ExternalLinkActivity activity;

    public ReloadClickListener(ExternalLinkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        // activity.fragment and its webView must be set before any click, because both are
        // dereferenced without checks.
        ExternalLinkFragment fragment = activity.fragment;

        // Reload the current page, or stop loading it
        if (fragment.pendingLoad) {

            String url = fragment.webView.getUrl();
            // A null or empty current URL means there is nothing to reload, so the fragment's
            // starting url is loaded instead.
            if (url != null && url.length() > 0) {
                fragment.webView.reload();

            } else {
                fragment.webView.loadUrl(fragment.url);
            }

        } else {
            fragment.webView.stopLoading();
        }

        fragment.updateNavigationButtons();
    }
}
