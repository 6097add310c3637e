/*
 * Follows page loads in CheckInOnlineFragment's WebView. It shows the fragment's progress bar
 * while a page loads and hides it when loading finishes. It also shows the page host as center
 * text when the fragment sits in a CheckInOnlineActivity. mailto links are handed to an email app
 * instead of being loaded.
 */
package checkin;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.MailTo;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.ixsatix.travel.web.CheckInOnlineActivity;

import java.net.MalformedURLException;
import java.net.URL;

public class CheckInWebViewClient extends WebViewClient {

    public final CheckInOnlineFragment fragment;
    public final ProgressBar progressBar;

    public CheckInWebViewClient(CheckInOnlineFragment fragment, ProgressBar progressBar) {
        this.fragment = fragment;
        this.progressBar = progressBar;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        progressBar.setVisibility(View.VISIBLE);

        // Only a CheckInOnlineActivity receives the host text. Other hosts leave their title
        // untouched.
        if (fragment.activity instanceof CheckInOnlineActivity) {
            try {
                URL uri = new URL(url);
                String host = uri.getHost();

                if (host.startsWith("www.")) {
                    host = host.replaceFirst("www.", "");
                }

                ((CheckInOnlineActivity) fragment.activity).setCenterText(host);

            } catch (MalformedURLException e) {
                // A malformed URL leaves the previous center text in place and only prints the
                // error.
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // A mailto link becomes an ACTION_SEND intent carrying the recipient, body, subject and cc
        // from the parsed link. The CC extra stays null when the link has none.
        if (url.startsWith("mailto:")) {

            Activity activity = fragment.getActivity();
            if (activity != null) {
                MailTo mailTo = MailTo.parse(url);
                Intent i = new Intent(Intent.ACTION_SEND);
                i.putExtra(Intent.EXTRA_EMAIL, new String[]{mailTo.getTo()});
                i.putExtra(Intent.EXTRA_TEXT, mailTo.getBody());
                i.putExtra(Intent.EXTRA_SUBJECT, mailTo.getSubject());
                i.putExtra(Intent.EXTRA_CC, mailTo.getCc() == null ? null : new String[]{mailTo.getCc()});
                // message/rfc822 limits the choice to apps that handle email messages.
                i.setType("message/rfc822");
                try {
                    activity.startActivity(i);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                // Reloading and returning true keep the WebView from navigating to the mailto
                // link. If no email app is found, the error is only printed.
                view.reload();
                return true;
            }
        }

        // With no attached activity, or for any non-mailto URL, the default WebView handling
        // applies.
        return super.shouldOverrideUrlLoading(view, url);
    }
}
