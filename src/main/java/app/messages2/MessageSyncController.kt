package app.messages2

import app.functions.GetMessagesUseCase
import com.ixsatix.travel.enterprise.repository.sharedPreferences.PreferencesHelper
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Refreshes the cached messages for the Application's periodic refresh. The Application sets
 * state from its foreground callbacks; ticks arriving while Paused are dropped by its filter.
 */
class MessageSyncController @Inject constructor(
    @JvmField val preferences: PreferencesHelper,
    @JvmField val messageStore: GetMessagesUseCase
) {

    enum class SyncState { Running, Paused }

    @JvmField
    @Volatile
    var state = SyncState.Paused

    /**
     * Holds the periodic refresh subscription; disposing it stops the refreshes.
     */
    val disposables = CompositeDisposable()

    val refreshLog = MessageRefreshLog()

    /**
     * Messages can only be fetched for a signed-in user; without a token the fetch fails.
     */
    fun canRefresh(): Boolean = preferences.roadmapAccessToken.isNotEmpty()

    /**
     * Fetches and stores the messages from one hour before the last update (all of them when
     * there was none). The outcome goes to refreshLog; a failure completes instead of ending the
     * periodic refresh, so the next tick tries again.
     */
    fun refresh(): Completable {
        // fetch from one hour before the last update
        val since = preferences.getMessagesLastUpdatedTimestamp()?.minusHours(1)
        return messageStore.buildUseCaseCompletable(since?.let { GetMessagesUseCase.Params(it) })
            .doOnComplete { refreshLog.add(null) }
            .doOnError { refreshLog.add(it) }
            .onErrorComplete()
    }
}
