/*
 * Decides how TravelPolicyActivity's WebView treats each link. Local PDF files open in the bundled
 * pdf.js viewer, URLs that match an airline app open that app, and intent links start a matching
 * browsable activity. All other URLs go to an outside app through ACTION_VIEW. Both
 * shouldOverrideUrlLoading overloads feed handleUrl, whose result tells the WebView whether the
 * link was handled. When a page finishes, a one-shot dismissOnBack flag on the activity clears the
 * back history.
 */
package checkin;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixsatix.travel.web.TravelPolicyActivity;

import app.airline.AirlineAppFinder;

import punchout.model.PunchOut;

import util.ViewUtils;

public class TravelPolicyWebViewClient extends WebViewClient {

    public final TravelPolicyActivity activity;
    public final WebView webView;

    public TravelPolicyWebViewClient(TravelPolicyActivity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        // Clearing history makes the finished page the oldest entry, so the back listener finishes
        // the activity from there. Resetting the flag makes this happen once per setting.
        if (activity.dismissOnBack) {
            activity.dismissOnBack = false;
            webView.clearHistory();
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // The request-based overload converts the URL to a string, so both overloads follow the
        // same rules.
        return handleUrl(view, request.getUrl().toString());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return handleUrl(view, url);
    }

    public final boolean handleUrl(WebView view, String url) {

        // The airline lookup runs for every URL but matters only for URLs that are not local PDFs,
        // because the PDF check comes first.
        PunchOut punchOut = AirlineAppFinder.findByUrl(activity, url);

        if (url.startsWith("file://") && url.endsWith(".pdf")) {
            // The file URL is passed to the viewer as its file parameter and fitted to page width.
            // The final return true then stops the WebView from loading the PDF itself.
            view.loadUrl("file:///android_asset/pdfjs-min/web/viewer.html?file=" + url + "#zoom=page-width");

        } else if (punchOut != null) {
            ViewUtils.openPackage(activity, punchOut.getPackageName());

        } else if (url.startsWith("intent://")) {

            try {
                Context context = view.getContext();
                Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                if (intent != null) {
                    // Only let web content open browsable activities, never an explicit component
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);

                    PackageManager packageManager = context.getPackageManager();
                    ResolveInfo info = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
                    if (info != null) {
                        activity.startActivity(intent);
                    } else {
                        // When no activity resolves the intent, false lets the WebView handle the
                        // link itself.
                        return false;
                    }

                    return true;
                }
            } catch (Exception e) {
                // A parse or launch failure also falls back to the WebView's own handling.
                return false;
            }

        } else
            try {
            // Every other URL, including http and https, leaves the WebView and opens in an
            // outside app in a new task. If no app can handle it, false lets the WebView load it.
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(i);

        } catch (ActivityNotFoundException anfe) {
            return false;
        }

        return true;
    }
}
