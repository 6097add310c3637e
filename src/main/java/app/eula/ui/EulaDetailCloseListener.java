/*
 * Click listener that closes the EULA detail activity it was given by calling finish() on it.
 */
package app.eula.ui;

import android.view.View;

import com.ixsatix.travel.login.eula.EulaDetailActivity;

public class EulaDetailCloseListener implements View.OnClickListener {

	public final EulaDetailActivity activity;

	public EulaDetailCloseListener(final EulaDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		activity.finish();
	}
}
