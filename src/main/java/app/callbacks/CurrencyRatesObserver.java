/*
 * Receives the completion of the currency-rate update run at app start and only logs success or
 * failure; nothing else reacts to the outcome.
 */
package app.callbacks;

import app.logging.Logger2;
import com.ixsatix.travel.SplashActivity;

public class CurrencyRatesObserver extends io.reactivex.observers.DisposableCompletableObserver {

	public CurrencyRatesObserver(SplashActivity activity) {

	}

	@Override
	public void onComplete() {
		Logger2.broadcast.log("AppStart - Currency rates updated", new Object[0]);
	}

	@Override
	public void onError(Throwable e) {
		Logger2.broadcast.log("AppStart - Error updating currency rates" + e.getMessage(), new Object[0]);
	}
}
