/*
 * Opens the page currently shown in ExternalLinkFragment's WebView in another app through an
 * ACTION_VIEW intent when clicked.
 */
package checkin;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ixsatix.travel.web.ExternalLinkFragment;

public class OpenInBrowserClickListener implements View.OnClickListener {

    public final ExternalLinkFragment fragment;

    public OpenInBrowserClickListener(ExternalLinkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        String url = fragment.webView.getUrl();

        // When the WebView has no current URL, for example before any page has loaded, the
        // fragment's starting url is used instead.
        if (url == null || url.length() < 1) {
            url = fragment.url;
        }

        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        fragment.startActivity(i);
    }
}
