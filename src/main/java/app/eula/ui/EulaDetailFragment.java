/*
 * Builds the EULA detail screen. A WebView loads the EULA address from resources while a progress
 * bar tracks loading, and a checkbox lets the user accept. Ticking the checkbox sets RESULT_OK on
 * the host activity and finishes it; unticking does nothing. The checkbox is shown only when the
 * fragment arguments set show_checkbox to true.
 */
package app.eula.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ProgressBar;

import app.card.ErrorHandlingFragment;
import com.ixsatix.mcdonalds.travel.R;

public class EulaDetailFragment extends ErrorHandlingFragment {

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

		final View view = inflater.inflate(R.layout.fragment_login_acceptdetail, container, false);
		final View webFrame = view.findViewById(R.id.webframe);
		final String url = getString(R.string.eulaUrl);

		final ProgressBar progressBar = webFrame.findViewById(R.id.loadingBar);
		final WebView webView = webFrame.findViewById(R.id.login_acceptdetail_webview);

		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.getSettings().setBuiltInZoomControls(true);
		webView.getSettings().setSupportZoom(true);
		webView.getSettings().setDisplayZoomControls(false);
		// Set before loadUrl so the client gets the first page's start and finish callbacks and
		// can show and hide the progress bar.
		webView.setWebViewClient(new EulaWebViewClient(this, progressBar));
		// PDF documents are shown through an embedded viewer
		webView.loadUrl(url.endsWith(".pdf") ? "https://drive.google.com/viewerng/viewer?embedded=true&url=" + url : url);

		final CookieManager cookieManager = CookieManager.getInstance();
		// Lets this WebView keep cookies set by hosts other than the loaded page's own.
		cookieManager.setAcceptThirdPartyCookies(webView, true);

		final CheckBox agreeCheckbox = view.findViewById(R.id.login_acceptdetail_checkbox);
		agreeCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
				if (isChecked) {
					final Intent resultIntent = new Intent();
					getActivity();
					getActivity().setResult(Activity.RESULT_OK, resultIntent);
					getActivity().finish();
				}
			}
		});

		// getArguments() must not be null here; a missing show_checkbox key reads as false, so the
		// checkbox is hidden by default.
		if (!getArguments().getBoolean("show_checkbox")) {
			agreeCheckbox.setVisibility(View.GONE);
		}

		return view;
	}

	@Override
	public String getScreenName() {
		return "EULA detail";
	}

}
