/*
 * Shows the travel policy in a TravelPolicyFragment web view. The page comes from the url field
 * when it is set, otherwise from an HTML asset picked by language. The deep link handled by
 * newInstance forwards an anchor and turns on the slide transitions, while other launches open and
 * close with no animation. onCreate reads the extras, sets up the toolbar, resolves the page with
 * getIndexUrl and hands it to the fragment as its url argument. The back key goes back in the web
 * view's history before it leaves the activity.
 */
package com.ixsatix.travel.web;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import app.card.ToolbarErrorActivity;
import app.icons2.DrawableUtils;
import pagetransform.IntentLauncher;
import app.logging.Logger2;

import checkin.TravelPolicyBackClickListener;
import checkin.TravelPolicyFragment;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.ixsatix.mcdonalds.travel.R;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class TravelPolicyActivity extends ToolbarErrorActivity {

    public static final int DEFAULT_CODE = 0;

    public TravelPolicyFragment fragment;
    public String anchor;
    public String url;
    public boolean useMainMenuTransition = false;
    public boolean dismissOnBack = false;
    public WebView webView;

    /**
     * Puts only the anchor and a transition flag set to true into the extras. A missing anchor is
     * stored as null, and onCreate's getString with a default turns that null into an empty
     * string.
     */
    @DeepLink("exampleapp://deeplink/travelpolicy?anchor={anchor}")
    public static Intent newInstance(Context context, Bundle bundle) {
        String anchor = bundle.getString("anchor");
        Intent intent = new Intent().setClass(context, TravelPolicyActivity.class);
        Bundle extras = new Bundle();
        extras.putString("anchor", anchor);
        extras.putBoolean("useMainMenuTransition", true);
        intent.putExtras(extras);
        return intent;
    }

    @Override
    public void finish() {
        super.finish();
        // Matches the entry animation chosen in onCreate, so a deep-link launch also exits with
        // the slide.
        if(useMainMenuTransition) {
            overridePendingTransition(R.anim.zoom_in, R.anim.slide_out_right);
        } else {
            overridePendingTransition(0, 0);
        }
    }

    /**
     * A non-empty url is returned as is. Otherwise it looks in assets/travelpolicy_html for
     * index-<language code>.html, then for the fallback-language file. For example, code "de"
     * tries index-de.html first. A match is cached in url, so later calls skip the asset lookup.
     */
    public final String getIndexUrl() {
        String indexUrl;
        if(!TextUtils.isEmpty(url)) {
            indexUrl = url;
        } else {

            List<String> assetList = null;
            try {
                assetList = Arrays.asList(getResources().getAssets().list("travelpolicy_html"));
            } catch (IOException e) {
                // A listing failure leaves assetList null and takes the error branch below.
                Logger2.error(e);
            }

            String searchFile = "index-" + IntentLauncher.getLanguageCode(this) + ".html";
            String defaultFile = "index-" + getResources().getString(R.string.localeFallbackLanguage) + ".html";

            if(assetList != null && assetList.size() > 0) {
                if(assetList.contains(searchFile)) {
                    indexUrl = "file:///android_asset/travelpolicy_html/" + searchFile;
                    url = indexUrl;
                } else if(assetList.contains(defaultFile)) {
                    indexUrl = "file:///android_asset/travelpolicy_html/" + defaultFile;
                    url = indexUrl;
                } else {
                    // The error path returns url unchanged, which is empty or null here, and the
                    // fragment receives that value.
                    showRetryableError(true);
                    indexUrl = url;
                }
            } else {
                showRetryableError(true);
                indexUrl = url;
            }
        }

        return indexUrl;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_travel_policy);

        setActionBarColor(getResources().getColor(R.color.TravelPolicyColor, null));

        setCenterText(getString(R.string.MenuTitleTravelPolicy));
        setCenterTextColor(R.color.white);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            anchor = bundle.getString("anchor", "");
            if(!TextUtils.isEmpty(anchor)) {
                // Normalizes the anchor to start with '#', so "baggage" becomes "#baggage". An
                // empty anchor is left unprefixed.
                if (!anchor.startsWith("#")) {
                    anchor = "#" + anchor;
                }
            }
            useMainMenuTransition = bundle.getBoolean("useMainMenuTransition", false);
        }

        if(useMainMenuTransition) {
            overridePendingTransition(R.anim.slide_in_right, R.anim.zoom_out);
        } else {
            overridePendingTransition(0, 0);
        }

        int cyan = R.color.WebsiteColor;
        int textColor = R.color.white;
        Resources resources = getResources();

        // The same contrast check as in other screens, but here textColor tints only the back
        // arrow.
        if(resources.getColor(R.color.white, null) == resources.getColor(cyan, null)) {
            textColor = R.color.black;
        }

        setLeftView(DrawableUtils.createTintedDrawableRes(this, R.drawable.rm_icon_arrowback, textColor), new TravelPolicyBackClickListener(this));
        View rightContainer = customView.findViewById(R.id.rightViewContainer);
        // INVISIBLE rather than GONE keeps the container's space in the toolbar layout.
        rightContainer.setVisibility(View.INVISIBLE);


        String indexUrl = getIndexUrl();

        TravelPolicyFragment policyFragment = new TravelPolicyFragment();
        Bundle arguments = new Bundle();
        arguments.putString("url", indexUrl);
        policyFragment.setArguments(arguments);

        // Stored in a field so getWebView can later reach the fragment's web view.
        fragment = policyFragment;

        // Uses the framework fragment manager, unlike the other web activities, which means
        // TravelPolicyFragment is an android.app.Fragment.
        getFragmentManager().beginTransaction()
                .replace(com.google.android.material.R.id.container, fragment)
                .commit();
    }

    public final WebView getWebView() {
        // Caches the fragment's web view on the first non-null lookup, and returns null until the
        // fragment has created one.
        if(webView == null) {
            if (fragment != null) {
                webView = fragment.webView;
            }
        }

        return webView;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if ((keyCode == KeyEvent.KEYCODE_BACK)) {

            WebView webView = getWebView();

            if(webView != null) {
                // With no history to go back to, the key falls through to the default handling,
                // which finishes the activity with the transition chosen in finish.
                if(webView.canGoBack()) {
                    webView.goBack();

                    return true;
                }
            }
        }

        return super.onKeyDown(keyCode, event);
    }

}
