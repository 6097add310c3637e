/*
 * WebView client that shows the given progress bar when a page starts loading and hides it when
 * loading finishes; link handling is left to the default.
 */
package app.eula.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

public class EulaWebViewClient extends WebViewClient {

    public final ProgressBar progressBar;

    public EulaWebViewClient(final EulaDetailFragment legalWebViewFragment, final ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

	@Override
	public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
		// Defers to the default, which returns false, so the WebView loads each link itself.
		return super.shouldOverrideUrlLoading(view, url);
	}

	@Override
	public void onPageFinished(final WebView view, final String url) {
		super.onPageFinished(view, url);
        progressBar.setVisibility(View.GONE);
	}

	@Override
	public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
        progressBar.setVisibility(View.VISIBLE);
	}
}
