/*
 * Waits for the user-data migration at app start; on success or failure it logs and then runs the
 * session's start-up tasks, so startup continues even when migration fails.
 */
package app.callbacks;

import app.logging.Logger2;
import com.ixsatix.travel.SplashActivity;

public class UserDataMigrationObserver extends io.reactivex.observers.DisposableCompletableObserver {

	public final SplashActivity activity;

	public UserDataMigrationObserver(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete() {
		Logger2.broadcast.log("AppStart - User Data Migration Complete", new Object[0]);
		activity.appSession.runStartupTasks();
	}

	@Override
	public void onError(Throwable e) {
		Logger2.broadcast.log("AppStart - Error while performing User Data Migration" + e.getMessage(), new Object[0]);
		activity.appSession.runStartupTasks();
	}
}
