package checkin;

import android.app.Fragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.ixsatix.mcdonalds.travel.R;
import com.ixsatix.travel.web.TravelPolicyActivity;

/**
 * Shows the travel policy page given as the "url" argument in a WebView, opened at the host
 * activity's anchor when it has one. Links go through TravelPolicyWebViewClient.
 */
public class TravelPolicyFragment extends Fragment {

    public WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_travel_policy, container, false);
        webView = rootView.findViewById(R.id.webView);

        TravelPolicyActivity activity = (TravelPolicyActivity) getActivity();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new TravelPolicyWebViewClient(activity, webView));

        Bundle arguments = getArguments();
        String url = arguments == null ? null : arguments.getString("url");
        // Without a url the page stays empty; the activity has already shown its error.
        if (!TextUtils.isEmpty(url)) {
            String anchor = activity.anchor;
            webView.loadUrl(TextUtils.isEmpty(anchor) ? url : url + anchor);
        }
        return rootView;
    }
}
