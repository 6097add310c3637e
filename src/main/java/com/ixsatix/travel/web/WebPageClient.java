/*
 * Follows page loads in an ExternalLinkFragment web view. When a page starts, it shows the
 * progress bar, clears pendingLoad, updates the navigation buttons and calls the listener's
 * onRefreshCompleted. It also shows the host name, with a lock icon for https. When the page
 * finishes, it hides the bar, sets pendingLoad, updates the buttons and calls onRefreshRequested.
 * mailto links become an email send intent instead of being loaded.
 */
package com.ixsatix.travel.web;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.MailTo;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import app.logging.Logger2;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * WebViewClient implementation.
 * It updates the host text of the fragment when a page starts loading, and the progress bar while it loads.
 * Mailto links are opened in a mail app.
 */
public class WebPageClient extends WebViewClient {

    public final ExternalLinkFragment fragment;
    public final ProgressBar progressBar;

    public WebPageClient(ExternalLinkFragment fragment, ProgressBar progressBar) {
        this.fragment = fragment;
        this.progressBar = progressBar;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        fragment.pendingLoad = true;
        progressBar.setVisibility(View.GONE);
        fragment.updateNavigationButtons();
        fragment.listener.onRefreshRequested();
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        super.onPageStarted(webView, url, favicon);

        fragment.pendingLoad = false;
        progressBar.setVisibility(View.VISIBLE);
        fragment.updateNavigationButtons();
        fragment.listener.onRefreshCompleted();

        try {
            // java.net.URL rejects schemes it has no handler for, such as about:. The error is
            // then logged, and the host text and lock icon keep their previous state.
            URL netUrl = new URL(url);
            fragment.hostTextView.setText(netUrl.getHost());

            // A plain prefix test on the raw URL string decides whether the lock icon shows.
            if(url.startsWith("https://")) {
                fragment.lockImageView.setVisibility(View.VISIBLE);
            } else {
                fragment.lockImageView.setVisibility(View.GONE);
            }
        } catch (MalformedURLException e) {
            Logger2.error(e);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("mailto:")) {
            Activity activity = fragment.getActivity();
            if(activity != null) {
                // MailTo.parse splits the link into recipient, subject, body and cc, and each part
                // is null when the link leaves it out.
                MailTo mailTo = MailTo.parse(url);
                String to = mailTo.getTo();
                String subject = mailTo.getSubject();
                String body = mailTo.getBody();
                String cc = mailTo.getCc();
                Intent intent = new Intent("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.EMAIL", new String[]{to});
                intent.putExtra("android.intent.extra.TEXT", body);
                intent.putExtra("android.intent.extra.SUBJECT", subject);
                // EMAIL and CC take string arrays. A cc is wrapped only when present, otherwise
                // the extra is null.
                intent.putExtra("android.intent.extra.CC", cc == null ? null : new String[]{cc});
                // The message/rfc822 type targets apps that handle email.
                intent.setType("message/rfc822");
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // With no mail app installed, the error is only logged, and the page is still
                    // reloaded and the link consumed.
                    Logger2.error(e);
                }
                // Returning true cancels the mailto load, and reload re-requests the page that was
                // showing.
                view.reload();

                return true;
            }
        }

        // Non-mailto links take the default handling. So does a mailto link when the fragment is
        // detached and has no activity.
        return super.shouldOverrideUrlLoading(view, url);
    }
}
