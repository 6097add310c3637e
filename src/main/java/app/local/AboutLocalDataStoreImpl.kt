package app.local

import com.ixsatix.travel.enterprise.repository.about.AboutLocalDataStore
import com.ixsatix.travel.enterprise.repository.sharedPreferences.PreferencesHelper
import java.util.concurrent.Callable
import javax.inject.Inject
import io.reactivex.internal.operators.single.SingleFromCallable

/**
 * Keeps the about text in preferences under one key.
 */
class AboutLocalDataStoreImpl @Inject constructor(val preferencesHelper: PreferencesHelper) : AboutLocalDataStore {
    val textKey = "aboutText"

    override fun getText(): io.reactivex.Single<String> {
        // When nothing is stored, the read returns the empty default.
        return SingleFromCallable(Callable { preferencesHelper.getString(textKey, "") })
    }

    override fun save(text: String): io.reactivex.Completable {
        // Overwrites any earlier text under the same key.
        return io.reactivex.Completable.fromCallable { preferencesHelper.setString(textKey, text) }
    }

    override fun clear(): io.reactivex.Completable {
        // Stores the empty text, which reads back the same as nothing stored.
        return io.reactivex.Completable.fromCallable { preferencesHelper.setString(textKey, "") }
    }
}
