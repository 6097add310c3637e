/*
 * Screen showing the app's about text. onCreateView builds the views, shows a loading dialog and
 * starts the GetAboutUseCase with an AboutContentCallback, which fills the views and dismisses the
 * dialog. onStop disposes the request and sets a flag, so that onStart restarts it only when an
 * earlier load was cut off.
 */
package app.about;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import app.card.ErrorHandlingSupportFragment;
import app.card.LoadingDialog;
import app.injection.factory.GetAboutUseCase;

import com.ixsatix.mcdonalds.travel.R;

import javax.inject.Inject;

/**
 * About fragment
 */
public class AboutFragment extends ErrorHandlingSupportFragment {

    @Inject
    public GetAboutUseCase presenter;

    public TextView aboutText;
    public WebView aboutWebView;

    public ProgressDialog progressDialog;

    private boolean requestReleased;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must run here, before onCreateView calls presenter.
        bn.ViewUtils.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about, container, false);

        TextView textView = (TextView) view.findViewById(R.id.about_title);
        textView.setText(getString(R.string.about, getString(R.string.appName)));

        aboutText = (TextView) view.findViewById(R.id.about_text);
        aboutWebView = (WebView) view.findViewById(R.id.aboutWebView);
        // Fully transparent ARGB, so the layout background shows behind the loaded HTML.
        aboutWebView.setBackgroundColor(0x00000000);

        progressDialog = LoadingDialog.create(getActivity());
        progressDialog.show();

        presenter.execute(new AboutContentCallback(this), null);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // A dialog still showing after a stop means the callback never ran. The flag is false on
        // the first start, so the request from onCreateView is not sent twice.
        if (requestReleased && progressDialog != null && progressDialog.isShowing()) {
            presenter.execute(new AboutContentCallback(this), null);
        }
        requestReleased = false;
    }

    @Override
    public void onStop() {
        super.onStop();

        // Releases the pending request when the fragment stops. The request is started from
        // onCreateView and started again in onStart if the content was still loading.
        presenter.dispose();
        requestReleased = true;
    }

    @Override
    public String getScreenName() {
        return  "About";
    }
}
