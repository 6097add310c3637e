/*
 * Takes the user data fetched at start and loads the FAQ for the user's merchant id. On error, or
 * when the id is null or empty, it falls back to the merchant id stored in app resources.
 */
package app.callbacks;

import app.logging.Logger2;
import com.ixsatix.mcdonalds.travel.R;
import com.ixsatix.travel.SplashActivity;
import user.model.UserApplicationModel;

public class UserDataObserver extends io.reactivex.observers.DisposableSingleObserver {

	public final SplashActivity activity;

	public UserDataObserver(SplashActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onError(Throwable e) {
		Logger2.broadcast.log("AppStart - Error getting User data" + e.getMessage(), new Object[0]);
		SplashActivity.loadFaq(activity, activity.getApplicationContext().getString(R.string.merchantId));
	}

	@Override
	public void onSuccess(Object user) {
		Logger2.broadcast.log("AppStart - User data obtained", new Object[0]);

		// The result must be a user application model, or the cast throws.
		String merchantId = ((UserApplicationModel) user).getMerchantId();
		if (merchantId == null || merchantId.isEmpty()) {
			merchantId = activity.getApplicationContext().getString(R.string.merchantId);
		}

		SplashActivity.loadFaq(activity, merchantId);
	}
}
