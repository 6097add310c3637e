/*
 * Handles the start-up dialog shown for a rooted device. Either button logs which path was taken
 * and then moves to the next screen, so the dialog never stops the launch.
 */
package app.callbacks;

import app.card.MessageDialog;
import app.logging.Logger2;
import com.ixsatix.travel.SplashActivity;

public class RootDialogListener implements MessageDialog.MessageDialogListener {

	public final SplashActivity activity;

	public RootDialogListener(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDialogResult(MessageDialog dialog, int which, Object data) {
		Logger2.broadcast.log("AppStart - Launching app - device rooted", new Object[0]);
		activity.launchNextScreen();
	}

	@Override
	public void onSecondaryButtonPressed(MessageDialog dialog, int which, Object data) {
		Logger2.broadcast.log("AppStart - Launching app - dialog right button click - this should not happen", new Object[0]);
		activity.launchNextScreen();
	}

}
