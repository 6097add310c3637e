/*
 * Receives the result of loading the about content for an AboutFragment: on success it shows the
 * text in the fragment's web view or text view, and in every case it dismisses the fragment's
 * loading dialog.
 */
package app.about;

import android.text.Html;
import android.view.View;
import io.reactivex.observers.DisposableSingleObserver;


public class AboutContentCallback extends DisposableSingleObserver {

    public final AboutFragment fragment;

    public AboutContentCallback(AboutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable error) {
        app.logging.Logger2.error(error);
        fragment.progressDialog.dismiss();
    }

    @Override
    public void onSuccess(Object value) {
        String result = (String) value;
        // Only an exact lowercase "<html>" prefix selects the web view; any other markup is
        // stripped by Html.fromHtml to plain text.
        if (result.startsWith("<html>")) {
            fragment.aboutWebView.loadDataWithBaseURL(null, result, "text/html", "UTF-8", null);
            fragment.aboutWebView.setVisibility(View.VISIBLE);
        } else {
            String text = Html.fromHtml(result).toString();
            fragment.aboutText.setText(text);
            fragment.aboutText.setVisibility(View.VISIBLE);
        }

        fragment.progressDialog.dismiss();
    }

}
