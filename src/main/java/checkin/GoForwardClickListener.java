/*
 * Steps ExternalLinkFragment's WebView forward one page when clicked, if a forward entry exists.
 * It then always asks the fragment to refresh its navigation buttons, even when no navigation
 * happened.
 */
package checkin;

import android.view.View;

import com.ixsatix.travel.web.ExternalLinkFragment;

public class GoForwardClickListener implements View.OnClickListener {

    public final ExternalLinkFragment fragment;

    public GoForwardClickListener(ExternalLinkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {

        if (fragment.webView.canGoForward()) {
            fragment.webView.goForward();
        }

        fragment.updateNavigationButtons();
    }
}
