/*
 * Shows a web page inside the app. onCreateView reads the "url" argument, configures a WebView
 * whose client also receives the progress bar, and loads the page, routing PDF links through an
 * embedded viewer. It then builds back, forward and optional open-in-browser buttons, each handed
 * this fragment, with icons scaled and tinted the same way. updateNavigationButtons copies the
 * WebView's history state onto those buttons.
 */
package com.ixsatix.travel.web;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixsatix.mcdonalds.travel.R;


import checkin.GoBackClickListener;
import checkin.GoForwardClickListener;
import checkin.OpenInBrowserClickListener;

import app.card.ErrorHandlingSupportFragment;

import app.icons2.DrawableUtils;

public class ExternalLinkFragment extends ErrorHandlingSupportFragment {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Holds the host activity through the refresh interface; set in onAttach, which runs before
     * onCreateView.
     */
    public OnRefreshingListener listener;
    public WebView webView;
    public String url;
    public ImageButton backButton;
    public ImageButton forwardButton;
    public ImageView lockImageView;
    public TextView hostTextView;
    public boolean pendingLoad;
    public Activity activity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The cast fails at attach time, so a host that does not implement
            // OnRefreshingListener crashes here with a message naming it, rather than on first
            // use.
            listener = (OnRefreshingListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnRefreshingListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Kept for the icon helpers and resource lookups below.
        this.activity = getActivity();
        View view = inflater.inflate(R.layout.fragment_external_link, container, false);

        Bundle arguments = getArguments();

        // With no arguments there is no page to load, so the error view is returned and every view
        // field stays null.
        if (arguments == null) {
            showRetryableError(true);
            return view;
        }

        url = arguments.getString("url");

        // A null or empty url takes the same error path.
        if (url == null || url.length() <= 0) {
            showRetryableError(true);
            return view;
        }

        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.loadingBar);
        webView = (WebView) view.findViewById(R.id.webView);
        // JavaScript, DOM storage and zoom are turned on; setDisplayZoomControls(false) hides the
        // on-screen zoom buttons but keeps pinch-zoom.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setDomStorageEnabled(true);
        // The client is given this fragment and the progress bar, so page events can reach both.
        final WebPageClient webPageClient = new WebPageClient(this, progressBar);
        webView.setWebViewClient(webPageClient);

        // PDFs are shown through an embedded online viewer
        if (url.endsWith(".pdf")) {
            url = new StringBuilder("https://drive.google.com/viewerng/viewer?embedded=true&url=").append(Uri.encode(url)).toString();
        }

        webView.loadUrl(url);

        // Lets pages loaded in this WebView set and send third-party cookies.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);

        // The primary colour fills every button background, and the icons are tinted with the
        // secondary colour.
        int primaryColor = getResources().getColor(R.color.primary);

        backButton = (ImageButton) view.findViewById(R.id.webBackButton);
        // Each icon is loaded, shrunk to 0.35 of its size and tinted; the forward and browser
        // icons repeat these three steps.
        Drawable backDrawable = DrawableUtils.getDrawableSafe(activity, R.drawable.rm_icon_arrowback);
        backDrawable = DrawableUtils.scaleDrawable(activity, backDrawable, 0.35f);
        backDrawable = DrawableUtils.tintDrawableWithRes(activity, backDrawable, R.color.secondary);
        backButton.setImageDrawable(backDrawable);
        backButton.setBackgroundColor(primaryColor);
        backButton.setOnClickListener(new GoBackClickListener(this));

        forwardButton = (ImageButton) view.findViewById(R.id.webForwardButton);
        Drawable forwardDrawable = DrawableUtils.getDrawableSafe(activity, R.drawable.rm_icon_arrowforward);
        forwardDrawable = DrawableUtils.scaleDrawable(activity, forwardDrawable, 0.35f);
        forwardDrawable = DrawableUtils.tintDrawableWithRes(activity, forwardDrawable, R.color.secondary);
        forwardButton.setImageDrawable(forwardDrawable);
        forwardButton.setBackgroundColor(primaryColor);
        forwardButton.setOnClickListener(new GoForwardClickListener(this));

        lockImageView = (ImageView) view.findViewById(R.id.lockImageView);
        hostTextView = (TextView) view.findViewById(R.id.hostTextView);

        ImageButton externalOpenButton = (ImageButton) view.findViewById(R.id.punchOutButton);
        // A boolean resource decides whether the browser button is offered; when it is false, GONE
        // removes the button from the layout so it takes no space.
        boolean externalOpenButtonEnabled = activity.getResources().getBoolean(R.bool.externalLinksPunchoutEnabled);
        if (externalOpenButtonEnabled) {
            Drawable openDrawable = DrawableUtils.getDrawableSafe(activity, R.drawable.rm_icon_browser);
            openDrawable = DrawableUtils.scaleDrawable(activity, openDrawable, 0.35f);
            openDrawable = DrawableUtils.tintDrawableWithRes(activity, openDrawable, R.color.secondary);
            externalOpenButton.setImageDrawable(openDrawable);
            externalOpenButton.setBackgroundColor(primaryColor);
            externalOpenButton.setOnClickListener(new OpenInBrowserClickListener(this));
        } else {
            externalOpenButton.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * Callable only after onCreateView has taken its loading path, because webView and both
     * buttons are assigned only there. Each button is enabled at full opacity when the WebView can
     * move that way, and disabled at 0.3 alpha otherwise.
     */
    public final void updateNavigationButtons() {
        if (webView.canGoForward()) {
            forwardButton.setEnabled(true);
            forwardButton.setAlpha(1f);
        } else {
            forwardButton.setEnabled(false);
            forwardButton.setAlpha(0.3f);
        }
        if (webView.canGoBack()) {
            backButton.setEnabled(true);
            backButton.setAlpha(1f);
        } else {
            backButton.setEnabled(false);
            backButton.setAlpha(0.3f);
        }
    }

    @Override
    public String getScreenName() {
        // A fixed name for this screen, returned to the base class.
        return "External Link";
    }

    /**
     * The contract the host activity must meet; onAttach rejects any host that does not implement
     * it.
     */
    public interface OnRefreshingListener {
        void onRefreshRequested();

        void onRefreshCompleted();
    }

}
