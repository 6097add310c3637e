/*
 * Opens EulaDetailActivity for a result with request code 1, which
 * EmailLoginFragment.onActivityResult reads to tick the accept checkbox. It then plays the
 * slide-in transition and shows the keyboard if emailField exists.
 */
package app.login;

import android.content.Intent;
import android.view.View;

import com.ixsatix.mcdonalds.travel.R;
import com.ixsatix.travel.login.eula.EulaDetailActivity;

public class EulaClickListener implements View.OnClickListener {
    public final EmailLoginFragment fragment;

    public EulaClickListener(EmailLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), EulaDetailActivity.class);
        fragment.startActivityForResult(intent, 1);
        fragment.getActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out_medium);
        if (fragment.emailField != null) {
            fragment.showKeyboard(fragment.emailField);
        }
    }
}
