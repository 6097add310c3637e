/*
 * Receives the single FAQ result fetched at app start and only logs success or failure; the loaded
 * value itself is not used here.
 */
package app.callbacks;

import app.logging.Logger2;
import com.ixsatix.travel.SplashActivity;

public class FaqObserver extends io.reactivex.observers.DisposableSingleObserver {

	public FaqObserver(SplashActivity activity) {

	}

	@Override
	public void onError(Throwable e) {
		Logger2.broadcast.log("AppStart - Error fetching Faq", new Object[0]);
	}

	@Override
	public void onSuccess(Object faq) {
		Logger2.broadcast.log("AppStart - Success fetching Faq", new Object[0]);
	}
}
