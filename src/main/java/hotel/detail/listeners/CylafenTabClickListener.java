/*
 * Click handler on the hotel detail screen that opens uri in a custom tab. If no custom-tab
 * browser package is found, it falls back to WebActivity with cylafenUrl instead. An empty uri
 * only logs, and the click is tracked in every case.
 */
package hotel.detail.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.browser.customtabs.CustomTabsIntent;

import com.ixsatix.travel.mobileui.details.hotel.HotelDetailActivity;
import com.ixsatix.travel.mobileui.web.WebActivity;

import app.logging.Logger2;
import app.timeline7.UiEvent;

import customtabs.CustomTabsPackageKt;

import pagetransform.IntentLauncher;

public final class CylafenTabClickListener implements View.OnClickListener {
    public final HotelDetailActivity activity;
    public final Uri uri;
    public final String cylafenUrl;

    public CylafenTabClickListener(HotelDetailActivity activity, Uri uri, String cylafenUrl) {
        this.activity = activity;
        this.uri = uri;
        this.cylafenUrl = cylafenUrl;
    }

    @Override
    public final void onClick(View v) {
        // The intent is built from the activity helper's session before uri is checked, so it is
        // created even when it ends up unused.
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder(activity.getCustomTabActivityHelper().getOrCreateSession()).build();
        String uriString = uri.toString();
        // If uri renders as an empty string, nothing is opened and the click is only logged.
        if (uriString == null || uriString.length() == 0) {
            Logger2.debug("openCustomTab() called with: uri = [" + uri + "]");
        } else {
            // Falls back to the in-app web view when no custom tab browser is available
            String packageName = CustomTabsPackageKt.findCustomTabsPackage(activity);
            if (packageName == null) {
                // The fallback loads cylafenUrl, while the custom tab loads uri.
                Intent intent = new Intent(activity, WebActivity.class);
                intent.putExtra("label", "Cylafen");
                intent.putExtra("url", cylafenUrl);
                IntentLauncher.start(activity, intent);
            } else {
                // Pinning the intent to the found package makes launchUrl open that browser rather
                // than letting Android pick a handler.
                customTabsIntent.intent.setPackage(packageName);
                customTabsIntent.launchUrl(activity, uri);
            }
        }
        // This runs after every branch, so a click is tracked even when nothing was opened.
        activity.getTracker().track(UiEvent.CylafenClicked.INSTANCE);
    }
}
