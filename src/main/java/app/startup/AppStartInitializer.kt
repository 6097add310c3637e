/*
 * Kicks off background startup work for a logged-in user. runStartupTasks reads the in-memory user
 * and stops early when no access token is held. Otherwise it enables push notifications and starts
 * each fetch use case with an observer that only logs the outcome. It then schedules periodic
 * token-refresh jobs through WorkManager. The use cases are started one after another but not
 * chained, so none waits for another, and only the user id result is passed on, to
 * analyticsGateway. The injected lateinit fields must be set before runStartupTasks is called, or
 * the first access throws UninitializedPropertyAccessException.
 */
package app.startup

import android.app.Application
import android.content.Context
import android.content.res.Resources
import androidx.core.os.ConfigurationCompat
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import settings.ConfigHolder.appConfiguration
import appconfig2.GetAppConfigUseCase
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.enterprise.repository.user.UserLocalRepository
import com.ixsatix.travel.worker.RefreshAuthenticationWorker
import com.ixsatix.travel.worker.RefreshUberAccessTokenWorker
import com.urbanairship.UAirship
import app.logging.Logger2
import app.menulink.RefreshMenuLinks
import app.injection.factory.AboutSyncTask
import app.tracking2.ResultListener
import app.user.migration.FetchHomeLocationUseCase
import app.user.migration.GetTravellerIdUseCase
import contact.mapper.ContactSuppliersUseCase
import preferences.usecase.UpdateLocaleUseCase
import promotion.GetLatestPromotionUseCase
import promotion.GetSuggestedPromotionLocationsUseCase
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableSingleObserver

/**
 * The context comes through constructor injection and supplies resources and WorkManager, while
 * every use case arrives through field injection below.
 */
class AppStartInitializer @Inject constructor(
    private val context: Context,
    application: Application
) {

    /**
     * Run with the device locale and the list of currency codes read from resources.
     */
    @Inject
    lateinit var userPreferencesDataMigrationUseCase: UpdateLocaleUseCase

    @Inject
    lateinit var fetchPromotionsAndLocationsUseCase: GetSuggestedPromotionLocationsUseCase

    @Inject
    lateinit var fetchPromotionUseCase: GetLatestPromotionUseCase

    @Inject
    lateinit var fetchHomeLocationUseCase: FetchHomeLocationUseCase

    @Inject
    lateinit var fetchContactSuppliersUseCase: ContactSuppliersUseCase

    @Inject
    lateinit var fetchUserIdUseCase: GetTravellerIdUseCase

    @Inject
    lateinit var analyticsGateway: ResultListener

    @Inject
    lateinit var updateMenuLinksUseCase: RefreshMenuLinks

    /**
     * Read from memory twice: its access token gates all startup work and its merchantId is
     * formatted into the promotion content id.
     */
    @Inject
    lateinit var userLocalRepository: UserLocalRepository

    @Inject
    lateinit var fetchAppConfig: GetAppConfigUseCase

    @Inject
    lateinit var aboutSyncTask: AboutSyncTask


    /**
     * Returns without doing anything when the token is missing. Otherwise every step runs once per
     * call, so a second call starts all fetches again and re-enqueues both periodic jobs.
     */
    fun runStartupTasks() {
        // isNullOrEmpty treats both a null token and an empty string as logged out.
        val isUserLoggedIn = !userLocalRepository.getFromMemory().roadmapAccessToken.isNullOrEmpty()
        if (!isUserLoggedIn) {
            return
        }
        Logger2.tree.verbose("AppStart - User is logged in")

        // Ensure push notifications are enabled
        UAirship.j().g.setUserNotificationsEnabled(true)
        Logger2.tree.verbose("AppStart - Enabled UAirship notifications")

        // Fetch AppConfig data
        fetchAppConfig.execute(AppConfigFetchObserver(), null)

        // Fetch UserID
        fetchUserIdUseCase.execute(object : DisposableSingleObserver<String>() {
            // The id goes to analyticsGateway only on success; a failure below is logged and not
            // retried.
            override fun onSuccess(userId: String) {
                Logger2.tree.verbose("AppStart - UserId fetched: $userId")
                analyticsGateway.showMessage(userId)
            }

            override fun onError(e: Throwable) {
                Logger2.tree.verbose("AppStart - Error fetching UserId: ${e.message}")
            }
        }, null)

        // Refresh Menu Links
        updateMenuLinksUseCase.execute(MenuLinksUpdateObserver(), null)

        // Fetch the About text
        aboutSyncTask.execute(object : DisposableCompletableObserver() {
            override fun onComplete() {
                Logger2.tree.verbose("AppStart - About text updated")
            }

            override fun onError(e: Throwable) {
                Logger2.tree.verbose("AppStart - Error updating the About text: ${e.message}")
            }
        }, null)

        // Migrate User Preferences data
        val currentLocale = ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0] ?: Locale.getDefault()
        // The locale above is the first system locale, falling back to Locale.getDefault() when
        // the list has none; it is passed with these currency codes to the preferences update.
        val availableCurrencies: List<String> = context.resources.getStringArray(R.array.localeAvailableCurrencyCodes).asList()
        userPreferencesDataMigrationUseCase.execute(
            UserPreferencesMigrationObserver(),
            UpdateLocaleUseCase.Params(
                currentLocale,
                availableCurrencies
            )
        )

        // Fetch Promotions and Locations data
        fetchPromotionsAndLocationsUseCase.execute(PromotionsAndLocationsFetchObserver(), null)

        // Fetch Promotions data
        val templateId = appConfiguration.get().features.topDestinations.destinationsOverviewTemplateId
        val destinationsOverviewContentId =
            context.getString(R.string.destinationsOverviewContentId, userLocalRepository.getFromMemory().merchantId)
                .lowercase(Locale.ROOT)
        fetchPromotionUseCase.execute(
            PromotionsFetchObserver(),
            GetLatestPromotionUseCase.Params(templateId, destinationsOverviewContentId)
        )

        // Fetch Home location data
        fetchHomeLocationUseCase.execute(HomeLocationFetchObserver(), null)

        // Check if need to set Token worker
        val isAuthenticationMSALEnabled =
            context.resources.getBoolean(R.bool.authenticationMSALEnabled)
        val isAuthenticationAuth0Enabled =
            context.resources.getBoolean(R.bool.authenticationAuth0Enabled)
        val isAuthenticationOKTAEnabled =
            context.resources.getBoolean(R.bool.authenticationOKTAEnabled)
        // A daily refresh is scheduled when at least one of the three flags is true; with all
        // false nothing is enqueued here.
        if (isAuthenticationMSALEnabled || isAuthenticationAuth0Enabled || isAuthenticationOKTAEnabled) {
            val tokenRefreshConstraint = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val periodicWork =
                PeriodicWorkRequestBuilder<RefreshAuthenticationWorker>(1, TimeUnit.DAYS)
                    .setConstraints(tokenRefreshConstraint)
                    .build()

            // A unique name with REPLACE cancels any job of that name and enqueues a fresh one, so
            // at most one exists but its one-day period restarts at each app start.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                "RefreshAuthenticationWorker",
                ExistingPeriodicWorkPolicy.REPLACE,
                periodicWork
            )
            Logger2.tree.verbose("AppStart - Token refresher worker set")
        } else {
            Logger2.tree.verbose("AppStart - Token refresher not needed")
        }

        // Fetch Contact Suppliers data
        fetchContactSuppliersUseCase.execute(ContactSuppliersFetchObserver(), null)

        // Schedule the Uber access token refresh

        val tokenRefreshConstraint = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        // Scheduled for every logged-in user regardless of the authentication flags, every 14 days
        // and only with a connected network.
        val periodicWork =
            PeriodicWorkRequestBuilder<RefreshUberAccessTokenWorker>(14, TimeUnit.DAYS)
                .setConstraints(tokenRefreshConstraint)
                .build()

        // Same REPLACE policy as above: one job under this name, with its 14-day period restarting
        // on each call.
        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork(
                "RefreshUberAccessTokenWorker",
                ExistingPeriodicWorkPolicy.REPLACE,
                periodicWork
            )


    }

    /**
     * Because onError is overridden, a failed fetch is only logged and not propagated further, so
     * startup carries on.
     */
    class AppConfigFetchObserver : DisposableCompletableObserver() {

        override fun onComplete() {
            Logger2.tree.verbose("AppStart - AppConfig fetched")
        }

        override fun onError(exception: Throwable) {
            Logger2.tree.verbose("AppStart - Error fetching AppConfig: ${exception.message}")
        }
    }

    class MenuLinksUpdateObserver : DisposableCompletableObserver() {

        override fun onComplete() {
            Logger2.tree.verbose("AppStart - MenuLinks updated")
        }

        override fun onError(exception: Throwable) {
            Logger2.tree.verbose("AppStart - Error updating MenuLinks: ${exception.message}")
        }
    }

    class ContactSuppliersFetchObserver : DisposableCompletableObserver() {

        override fun onComplete() {
            Logger2.tree.verbose("AppStart - Contact Suppliers data fetched")
        }

        override fun onError(exception: Throwable) {
            Logger2.tree.verbose("AppStart - Error fetching Contact Suppliers data: ${exception.message}")
        }
    }
}
