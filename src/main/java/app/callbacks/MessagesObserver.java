/*
 * Receives the outcome of the start-up message update and only logs it, adding the error text on
 * failure; no other state changes.
 */
package app.callbacks;

import app.logging.Logger2;
import com.ixsatix.travel.SplashActivity;

public class MessagesObserver extends io.reactivex.observers.DisposableCompletableObserver {

	public MessagesObserver(SplashActivity activity) {

	}

	@Override
	public void onComplete() {
		Logger2.broadcast.log("AppStart - Messages updated", new Object[0]);
	}

	@Override
	public void onError(Throwable e) {
		Logger2.broadcast.log("AppStart - Error updating messages: " + e.getMessage(), new Object[0]);
	}
}
