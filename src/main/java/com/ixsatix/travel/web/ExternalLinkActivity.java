/*
 * Shows a web page in an ExternalLinkFragment below a toolbar. The start method launches it with a
 * title label, a URL and a closable flag, all carried as intent extras. When closable is true, the
 * screen uses bottom slide transitions and gets a close button. The left toolbar button reloads
 * the page, and the refresh callbacks enable or disable it. The back key steps through the web
 * view's history before it leaves the activity.
 */
package com.ixsatix.travel.web;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;

import app.card.ToolbarErrorActivity;
import app.icons2.DrawableUtils;
import app.icons2.StringUtils;

import checkin.FinishClickListener;
import checkin.ReloadClickListener;

import com.ixsatix.mcdonalds.travel.R;

public class ExternalLinkActivity extends ToolbarErrorActivity implements ExternalLinkFragment.OnRefreshingListener
{
    public ExternalLinkFragment fragment;
    public boolean closable;
    public String url;

    @Override
    public void onRefreshRequested() {
        // WebPageClient makes this call from onPageFinished, so reload becomes usable once a page
        // has loaded. onRefreshCompleted, called from onPageStarted, disables it again while the
        // next page loads.
        setLeftViewEnabled(true);
    }

    @Override
    public void onRefreshCompleted() {
        setLeftViewEnabled(false);
    }

    public static void start(Context context, String analyticsLabel, String url, boolean closable) {
        Intent intent = new Intent(context, ExternalLinkActivity.class);
        intent.putExtra("label", analyticsLabel);
        intent.putExtra("url", url);
        intent.putExtra("closable", closable);
        // NEW_TASK is required when context is not an activity, for example an application
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void finish() {
        super.finish();

        // The transition is overridden right after super.finish, which is when it takes effect.
        if(closable) {
            overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_external_link);

        Intent intent = getIntent();
        String label = intent.getStringExtra("label");
        url = intent.getStringExtra("url");
        // Defaults to false when the extra is absent, so launches that bypass start get no bottom
        // transitions and no close button.
        closable = intent.getBooleanExtra("closable", false);

        if(closable) {
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out_medium);
        }

        Bundle bundle = new Bundle();
        bundle.putString("url", url);

        fragment = new ExternalLinkFragment();
        fragment.setArguments(bundle);

        getSupportFragmentManager().beginTransaction()
                .replace(com.google.android.material.R.id.container, fragment)
                .commit();


        if(StringUtils.isNullOrEmpty(label)) {
             setCenterText("");
        } else {
            setCenterText(label);
        }

        int textColor = R.color.white;
        int cyan;
        Resources resources = getResources();

        if(resources.getColor(textColor, null) == resources.getColor(cyan = R.color.WebsiteColor, null)) {
            textColor = R.color.black;
        }

        setCenterTextColor(textColor);

        if(closable) {
            setRightView(DrawableUtils.createTintedDrawableRes(this, R.drawable.rm_icon_close, R.color.white), new FinishClickListener(this));
        }

        setLeftView(DrawableUtils.createTintedDrawableRes(this, R.drawable.rm_icon_refresh, R.color.white), new ReloadClickListener(this));
        setActionBarColorRes(this, cyan);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // fragment.webView is null until the fragment has created its view. In that case the key
        // falls through to the default back handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && fragment.webView != null && fragment.webView.canGoBack()) {
            fragment.webView.goBack();
            // Refreshes the fragment's navigation buttons because the history position has just
            // changed.
            fragment.updateNavigationButtons();

            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
