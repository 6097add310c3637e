/*
 * Application class that builds the dependency graph, injects itself, and then starts app-wide
 * services in onCreate: crypto registration, configuration, language, push, navigation, analytics,
 * lifecycle tracking and periodic message sync. ForegroundTracker calls back into onForeground and
 * onBackground, which report analytics events and switch the shared MessageSyncController state
 * between Running and Paused. The periodic sync reads that state on each tick, so background time
 * skips refreshes without ending the timer. Injected fields are usable only after the AppComponent
 * inject call in onCreate, so every later setup step depends on that order.
 */
package com.ixsatix.travel

import android.app.Application
import android.os.StrictMode
import android.util.Log
import android.view.accessibility.AccessibilityManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.work.Configuration
import app.navigation2.NavigationAction
import app.navigation2.NavigationActionBus
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.injection.modules.AppModule
import com.ixsatix.travel.injection.modules.DaggerWorkerFactory
import com.ixsatix.travel.injection.modules.application.ApplicationModule
import com.ixsatix.travel.injection.modules.enterprise.EnterpriseModule
import com.ixsatix.travel.injection.modules.remote.RemoteModule
import com.ixsatix.travel.injection.modules.storage.StorageModule
import com.ixsatix.travel.injection.modules.ui.MobileUiBindingModule
import com.google.crypto.tink.Config
import com.google.crypto.tink.Registry
import com.google.crypto.tink.daead.DeterministicAeadConfig
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.distribute.Distribute
import com.microsoft.appcenter.utils.async.DefaultAppCenterFuture
import com.urbanairship.UAirship
import com.yariksoffice.lingver.Lingver
import com.yariksoffice.lingver.store.PreferenceLocaleStore
import appconfig3.AppConfigProvider
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import app.injection2.AppComponent
import app.ui.UiEvent
import io.reactivex.Observable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import com.google.crypto.tink.hybrid.HybridConfig
import com.google.crypto.tink.signature.SignatureConfig
import com.google.firebase.FirebaseApp
import pagetransform.getFallbackLocaleLanguage
import app.lifecycle.ForegroundListener
import app.lifecycle.ForegroundTracker
import app.messages2.MessageRefreshLogObserver
import app.messages2.MessageRefreshSubscriber
import app.messages2.MessageSyncController
import app.navigation3.ActionSubscriber
import app.navigation3.NavigationDependencies
import push.TakeOffCallback
import settings.ConfigHolder
import app.callbacks.MessagesSyncStarter
import app.callbacks.MessagesSyncWorkerFactory
import timber.log.Timber
import app.tracking2.ResultListener
import core.ViewUtils

class AppCustomization : Application(), HasAndroidInjector, ForegroundListener, Configuration.Provider {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var bridgeBusListener: NavigationDependencies

    @Inject
    lateinit var analyticsRepo: ResultListener

    @Inject
    lateinit var workerFactory: DaggerWorkerFactory

    @Inject
    lateinit var messageRefresher: MessageSyncController

    @Inject
    lateinit var dispatcher: MessagesSyncWorkerFactory

    @Inject
    lateinit var bindingRegistry: MessagesSyncStarter

    @Inject
    lateinit var appConfiguration: AppConfigProvider

    @Inject
    lateinit var pushListener: push.PushNotificationListener

    /**
     * Dagger's Android injection reaches activities and other components through this injector.
     */
    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    /**
     * @see ForegroundTracker
     */
    override fun onBackground() {
        analyticsRepo.onItemSelected(UiEvent.DialogEvent.Confirmed)

        messageRefresher.state = MessageSyncController.SyncState.Paused
    }

    /**
     * @see ForegroundTracker
     */
    override fun onFirstForeground() {
        analyticsRepo.onItemSelected(UiEvent.DialogEvent.Cancelled)
    }

    /**
     * @see ForegroundTracker
     */
    override fun onForeground() {
        analyticsRepo.onItemSelected(UiEvent.DialogEvent.Skipped)

        messageRefresher.state = MessageSyncController.SyncState.Running
    }

    /**
     * Each read builds a new Configuration, so WorkManager creates workers through the injected
     * factory; this works only after onCreate has injected workerFactory.
     */
    override val workManagerConfiguration: Configuration get() = Configuration.Builder()
        .setWorkerFactory(workerFactory)
        .build()

    override fun onConfigurationChanged(newConfig: android.content.res.Configuration) {
        super.onConfigurationChanged(newConfig)

        // Example: with no locales the language is "en"; with "xx" that is not in
        // localeSupportedLanguages, it becomes the localeFallbackLanguage string.
        var lang = if (newConfig.locales.isEmpty) {
            Locale.US.language
        } else {
            newConfig.locales[0].language
        }
        val support = resources
            .getStringArray(R.array.localeSupportedLanguages)
            .toList()

        if (lang !in support) {
            lang = resources.getString(R.string.localeFallbackLanguage)
        }

        // Relies on Lingver.init from initLanguage, which onCreate runs before any configuration
        // change can arrive.
        Lingver.getInstance().setLocale(this, lang)
    }

    override fun onCreate() {
        super.onCreate()
        // Set first, so instance is usable while the rest of onCreate runs; reading it before
        // onCreate throws, because it is lateinit.
        instance = this

        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())

        // Registers the crypto primitives
        DeterministicAeadConfig.register()
        HybridConfig.register()
        SignatureConfig.register()
        FirebaseApp.initializeApp(this)

        // Must run before initConfig and every setup step below, because they read lateinit fields
        // that would otherwise throw UninitializedPropertyAccessException.
        AppComponent(
            MobileUiBindingModule(),
            AppModule(),
            EnterpriseModule(),
            ApplicationModule(),
            StorageModule(),
            RemoteModule(),
            this
        ).inject(this)

        initConfig()
        initLanguage()

        UAirship.takeOff(this, null, TakeOffCallback(this, 1))

        setupNightMode()

        // Inside apply, this is bridgeBusListener; only NavigationAction items from the bus reach
        // ActionSubscriber, which also receives the application.
        bridgeBusListener.apply {
            NavigationActionBus.actions
                .ofType(NavigationAction::class.java)
                .subscribe(ActionSubscriber(this@AppCustomization, this))
        }

        setupAnalytics()
        setupLifecycleCallbacks()
        setupAccessibility()
        setupBindingMessagesSync()
        setupAppCenter()

        // Global handler: errors that RxJava cannot deliver to a subscriber are logged, not passed
        // to the default handling.
        RxJavaPlugins.setErrorHandler {
            Timber.e(it, "[SCHEDULER_PLUGINS]")
        }
    }

    /**
     * Publishes the injected listener through a static field on ViewUtils, so code there can
     * report events.
     */
    private fun setupAnalytics() {
        ViewUtils.analytics = analyticsRepo
    }

    /**
     * Reports two events once at startup, one for each check; later changes to accessibility
     * settings are not reported here.
     */
    private fun setupAccessibility() {
        val manager = getSystemService(ACCESSIBILITY_SERVICE) as AccessibilityManager

        if (manager.isEnabled) {
            analyticsRepo.onItemSelected(UiEvent.AccessibilityEvent.AccessibilityEnabled)
        } else {
            analyticsRepo.onItemSelected(UiEvent.AccessibilityEvent.AccessibilityDisabled)
        }

        if (manager.isTouchExplorationEnabled) {
            analyticsRepo.onItemSelected(UiEvent.AccessibilityEvent.TouchExplorationEnabled)
        } else {
            analyticsRepo.onItemSelected(UiEvent.AccessibilityEvent.TouchExplorationDisabled)
        }
    }

    private fun setupAppCenter() {
        val appCenterSecret = resources.getString(R.string.appCenterSecret)
        // A blank secret leaves AppCenter not started at all.
        if (appCenterSecret.isBlank()) return

        resources.getBoolean(R.bool.appCenterIsPrivate)

        DefaultAppCenterFuture<Boolean>().complete(true)

        AppCenter.start(this, appCenterSecret, Distribute::class.java)
        AppCenter.setLogLevel(Log.VERBOSE)
    }

    private fun setupBindingMessagesSync() {
        val refresher = messageRefresher
        // Set before subscribing, so the first ticks pass the state filter until onBackground
        // pauses sync.
        refresher.state = MessageSyncController.SyncState.Running

        val subscriber = MessageRefreshSubscriber()
        // Refreshes messages shortly after start and then every five minutes
        Observable.interval(5L, TimeUnit.MINUTES, Schedulers.computation())
            .startWith(0L)
            .delay(5L, TimeUnit.SECONDS)
            .filter { refresher.state == MessageSyncController.SyncState.Running }
            .filter { refresher.canRefresh() }
            .flatMapCompletable { refresher.refresh() }
            .subscribeWith(subscriber)
        // Holding the subscriber in the controller's disposables lets that container stop the
        // interval chain.
        refresher.disposables.add(subscriber)

        refresher.refreshLog.register(MessageRefreshLogObserver(), null)
    }

    private fun setupLifecycleCallbacks() {
        // The tracker receives this application, which implements ForegroundListener, and is
        // registered for both activity lifecycle and component callbacks.
        val tracker = ForegroundTracker(this)

        registerActivityLifecycleCallbacks(tracker)
        registerComponentCallbacks(tracker)
    }

    private fun setupNightMode() {
        // The mode is fixed by a resource flag, so the system dark theme setting does not change
        // it.
        if (resources.getBoolean(R.bool.appIsWhite)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        }
    }

    private fun initConfig() {
        // Makes the injected provider reachable through the static ConfigHolder; must follow
        // injection.
        ConfigHolder.appConfiguration = appConfiguration
    }

    private fun initLanguage() {
        val langCode = getFallbackLocaleLanguage()
        // The stored locale defaults to the fallback language when no locale has been saved yet.
        val store = PreferenceLocaleStore(this, Locale(langCode))
        Lingver.init(this, store)
    }

    companion object {
        /**
         * Assigned at the start of onCreate.
         */
        lateinit var instance: AppCustomization
    }
}
