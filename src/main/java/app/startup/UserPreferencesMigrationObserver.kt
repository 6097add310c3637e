/*
 * Logs whether the user preferences update run at app startup completed or failed; a failure is
 * only logged, not retried or rethrown.
 */
package app.startup

import app.logging.Logger2
import io.reactivex.observers.DisposableCompletableObserver

class UserPreferencesMigrationObserver : DisposableCompletableObserver() {

    override fun onComplete() {
        Logger2.tree.verbose("AppStart - UserPreferences data migration completed")
    }

    override fun onError(exception: Throwable) {
        Logger2.tree.verbose("AppStart - Error migrating UserPreferences data: ${exception.message}")
    }
}
