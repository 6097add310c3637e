/*
 * Wipes every piece of locally held app data and can schedule a background cleanup. clear() builds
 * a Completable that, once subscribed, evicts the OkHttp response cache, calls clearAllTables() on
 * each injected database and finally deletes the app's cache directory through deleteRecursively.
 * removeClutter() hands cleanup to WorkManager instead of doing it inline. The injected fields are
 * public so that other classes can reach them; SessionRequestCallback reads webAuthClient from
 * here.
 */
package app.local

import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.ixsatix.travel.enterprise.repository.LocalDataStore
import com.ixsatix.travel.storage.db.GenericDatabase
import com.ixsatix.travel.storage.db.minovo.ActionableDatabase
import com.ixsatix.travel.storage.db.appconfig.AppConfigDatabase
import com.ixsatix.travel.storage.db.zentaRel.ZentaRelDatabase
import com.ixsatix.travel.storage.db.currency.CurrencyDatabase
import com.ixsatix.travel.storage.db.homeLocationSuggestions.HomeLocationSuggestionsDatabase
import com.ixsatix.travel.storage.db.place.PlaceDatabase
import com.ixsatix.travel.storage.db.profile.ProfileDatabase
import com.ixsatix.travel.storage.db.promotion.PromotionDatabase
import com.ixsatix.travel.storage.db.publictransport.PublicTransportDatabase
import com.ixsatix.travel.storage.db.recentLocationSearches.RecentLocationSearchesDataBase
import com.ixsatix.travel.storage.db.suggestion.ZenroVioDatabase
import com.ixsatix.travel.storage.db.survey.SurveyDatabase
import com.ixsatix.travel.storage.db.trips.TripsDatabase
import com.ixsatix.travel.storage.db.user.UserDatabase
import com.ixsatix.travel.storage.db.userPreferences.UserPreferencesDatabase
import com.ixsatix.travel.storage.worker.RemoveClutterWorker
import com.okta.oidc.clients.web.WebAuthClient
import io.reactivex.Completable
import java.io.File
import javax.inject.Inject
import okhttp3.Cache

class CacheLocalDataStore @Inject constructor(
    @JvmField val context: Context,
    @JvmField val httpCache: Cache,
    @JvmField val actionableDatabase: ActionableDatabase,
    @JvmField val currencyDatabase: CurrencyDatabase,
    @JvmField val zentaRelDatabase: ZentaRelDatabase,
    @JvmField val placeDatabase: PlaceDatabase,
    @JvmField val promotionDatabase: PromotionDatabase,
    @JvmField val publicTransportDatabase: PublicTransportDatabase,
    @JvmField val zenroVioDatabase: ZenroVioDatabase,
    @JvmField val surveyDatabase: SurveyDatabase,
    @JvmField val tripsDatabase: TripsDatabase,
    @JvmField val profileDatabase: ProfileDatabase,
    @JvmField val homeLocationSuggestionsDatabase: HomeLocationSuggestionsDatabase,
    @JvmField val userDatabase: UserDatabase,
    @JvmField val userPreferencesDatabase: UserPreferencesDatabase,
    @JvmField val recentLocationSearchesDatabase: RecentLocationSearchesDataBase,
    @JvmField val genericDatabase: GenericDatabase,
    @JvmField val appConfigDatabase: AppConfigDatabase,
    val webAuthClient: WebAuthClient
) : LocalDataStore {

    override fun clear(): Completable {
        // Nothing runs until subscription, and the steps then run in order on the subscribing
        // thread; if one step throws, the later steps are skipped and the Completable ends with
        // that error.
        return Completable.fromAction {
            httpCache.evictAll()
            actionableDatabase.clearAllTables()
            currencyDatabase.clearAllTables()
            zentaRelDatabase.clearAllTables()
            placeDatabase.clearAllTables()
            promotionDatabase.clearAllTables()
            publicTransportDatabase.clearAllTables()
            zenroVioDatabase.clearAllTables()
            surveyDatabase.clearAllTables()
            tripsDatabase.clearAllTables()
            profileDatabase.clearAllTables()
            homeLocationSuggestionsDatabase.clearAllTables()
            userDatabase.clearAllTables()
            userPreferencesDatabase.clearAllTables()
            recentLocationSearchesDatabase.clearAllTables()
            genericDatabase.clearAllTables()
            appConfigDatabase.clearAllTables()
            // The result of deleteRecursively is ignored, so a partly failed delete of the cache
            // directory still lets clear() complete.
            deleteRecursively(context.cacheDir)
        }
    }

    /**
     * Returns as soon as the request is enqueued, before the worker runs; each call enqueues a new
     * request, so repeated calls can queue several runs.
     */
    override fun removeClutter() {
        val work = OneTimeWorkRequest.Builder(RemoveClutterWorker::class.java)
            .build()

        WorkManager.getInstance(context)
            .enqueue(work)
    }

    /**
     * Returns true only when the path and everything under it were deleted; a null path, or one
     * that is neither a directory nor a file, returns false.
     */
    fun deleteRecursively(dir: File?): Boolean {
        return if (dir != null && dir.isDirectory) {
            // File.list() returns null on an I/O error, and the !! then throws out of clear().
            val children = dir.list()!!
            // none() stops at the first child that fails, so its later siblings are not tried and
            // the directory itself is kept; for example, if child a fails then b is left and the
            // result is false.
            children.none {
                !deleteRecursively(File(dir, it))
            } && dir.delete()
        } else if (dir != null && dir.isFile) {
            dir.delete()
        } else {
            false
        }
    }
}
