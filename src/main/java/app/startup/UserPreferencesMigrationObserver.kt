package app.startup

import io.reactivex.observers.DisposableCompletableObserver

class UserPreferencesMigrationObserver : DisposableCompletableObserver() {

    override fun onComplete() {
        mr.a_2.b.a("AppStart - UserPreferences data migration completed")
    }

    /**
     * Failures end here: only the message is logged, and nothing is rethrown.
     */
    override fun onError(exception: Throwable) {
        mr.a_2.b.a("AppStart - Error migrating UserPreferences data: ${exception.message}")
    }
}
