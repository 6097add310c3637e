/*
 * Serves as TravelPolicyActivity's back button. It steps the WebView back through its history and
 * finishes the activity when there is no web view or no earlier page.
 */
package checkin;

import android.view.View;
import android.webkit.WebView;

import com.ixsatix.travel.web.TravelPolicyActivity;

public class TravelPolicyBackClickListener implements View.OnClickListener {

    public final TravelPolicyActivity activity;

    public TravelPolicyBackClickListener(TravelPolicyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        WebView webView = activity.getWebView();
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            activity.finish();
        }
    }
}
