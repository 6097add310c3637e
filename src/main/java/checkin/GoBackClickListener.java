/*
 * Steps ExternalLinkFragment's WebView back one page when clicked, if it has history to go back
 * to. It then always asks the fragment to refresh its navigation buttons, even when nothing moved.
 */
package checkin;

import android.view.View;

import com.ixsatix.travel.web.ExternalLinkFragment;

public class GoBackClickListener implements View.OnClickListener {

    public final ExternalLinkFragment fragment;

    public GoBackClickListener(ExternalLinkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {

        if (fragment.webView.canGoBack()) {
            fragment.webView.goBack();
        }

        fragment.updateNavigationButtons();
    }
}
