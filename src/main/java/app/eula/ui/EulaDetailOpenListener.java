/*
 * Click listener that starts the EULA detail activity for a result, with request code 1, from the
 * fragment's host activity, which therefore receives the result, then swaps in a slide-from-bottom
 * and fade-out transition.
 */
package app.eula.ui;

import android.content.Intent;
import android.view.View;

import com.ixsatix.mcdonalds.travel.R;
import com.ixsatix.travel.login.eula.EulaDetailActivity;
import com.ixsatix.travel.login.eula.EulaFragment;

public class EulaDetailOpenListener implements View.OnClickListener {

	public final EulaFragment eulaFragment;

	public EulaDetailOpenListener(final EulaFragment eulaFragment) {
		this.eulaFragment = eulaFragment;
	}

	@Override
	public void onClick(final View view) {
		final Intent intent = new Intent(eulaFragment.getActivity(), EulaDetailActivity.class);
		eulaFragment.getActivity().startActivityForResult(intent, 1);
		eulaFragment.getActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out_medium);
	}
}
