/*
 * Dagger module that supplies app-wide bindings: scheduler and executor aliases, preferences and
 * cipher helpers, an OkHttp cache, the Okta OIDC configuration and web auth client, analytics
 * trackers, credentials and the Context. Several providers just return an injected object under an
 * interface type, so requests for that interface get that object. The Context comes from the
 * Application and then feeds the cipher, OIDC, web client, analytics and credentials providers.
 * None of the methods has a scope annotation, so Dagger calls each provider again for each
 * injection it serves.
 */
package com.ixsatix.travel.injection.modules

import android.app.Application
import android.content.Context

import app.impact.mapping.EventMappers

import app.local.PreferencesHelperImpl

import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.enterprise.repository.sharedPreferences.PreferencesHelper
import com.ixsatix.travel.enterprise.repository.user.UserLocalRepository
import com.ixsatix.travel.injection.modules.ui.UiThread
import com.google.firebase.analytics.FirebaseAnalytics
import com.okta.oidc.OIDCConfig
import com.okta.oidc.Okta
import com.okta.oidc.clients.web.WebAuthClient
import com.okta.oidc.storage.SharedPreferenceStorage

import dagger.Module
import dagger.Provides

import app.analytics.AnalyticsManager
import app.analytics3.AnalyticsProviders
import app.analytics3.FirebaseAnalyticsTracker
import app.factory.FlightInjectionHolder
import app.startup.AppStartInitializer
import app.crypto.KeysetStringCipher
import app.crypto.StringCipher
import app.transport.fares.GetLastKnownPriteTroUseCase
import app.navigation3.NavigationDependencies
import app.scheduling.PooledExecutor
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.tracking2.EventTracker
import app.tracking2.ResultListener
import api.credentials.AppCredentials
import api.credentials.CredentialsProvider
import preferences.usecase.GetUserPreferencesUseCase

import okhttp3.Cache

@Module
open class AppModule {

    /**
     * Any class that asks for a SchedulerProvider receives the injected UiThread.
     */
    @Provides
    internal fun providePostExecutionThread(uiThread: UiThread): SchedulerProvider {
        return uiThread
    }

    /**
     * Builds NavigationDependencies from four injected collaborators, passed by position in
     * constructor order: last-known PriteTro use case, user preferences use case, local user
     * repository, then the start initializer.
     */
    @Provides
    internal fun provideBridgeBusListener(getLastKnownPriteTroUseCase: GetLastKnownPriteTroUseCase,
                                          getUserPreferencesUseCase: GetUserPreferencesUseCase,
                                          userLocalRepository: UserLocalRepository,
                                          init: AppStartInitializer): NavigationDependencies {
        return NavigationDependencies(getLastKnownPriteTroUseCase , getUserPreferencesUseCase,userLocalRepository,init)
    }

    /**
     * Any request for SchedulingExecutor receives the injected PooledExecutor.
     */
    @Provides
    internal fun provideThreadExecutor(jobExecutor: PooledExecutor): SchedulingExecutor {
        return jobExecutor
    }

    /**
     * Builds a new PreferencesHelperImpl around the Application on each injection.
     */
    @Provides
    internal fun providePreferencesHelper(application: Application): PreferencesHelper {
        return PreferencesHelperImpl(application)
    }

    /**
     * StringCipher requests are served by a KeysetStringCipher built from the provided Context.
     */
    @Provides
    internal fun provideRoadmapCrypto(context: Context): StringCipher {
        return KeysetStringCipher(context)
    }

    /**
     * The OkHttp response cache lives in the application's cache directory.
     */
    @Provides
    internal fun provideCache(application: Application): Cache {
        val httpCacheDirectory = application.baseContext.cacheDir
        // 50 * 1024 * 1024 gives 52,428,800 bytes, which fits in an Int and is widened to Long for
        // the Cache constructor.
        val cacheSize = 50 * 1024 * 1024 // 50 MiB
        return Cache(httpCacheDirectory, cacheSize.toLong())
    }

    /**
     * Takes every OIDC value from string resources, so changing the client, scopes or issuer only
     * needs resource edits. The issuer string serves as the discovery URI.
     */
    @Provides
    internal fun provideOIDCConfig(context: Context): OIDCConfig {
        // The same redirect URI serves both the sign-in redirect and the end-session redirect.
        val redirectUri = context.getString(R.string.authenticationOKTALoginRedirectUri)
        return OIDCConfig.Builder()
            .clientId(context.getString(R.string.authenticationOKTAClientId))
            .redirectUri(redirectUri)
            .endSessionRedirectUri(redirectUri)
            .scopes(context.getString(R.string.authenticationOKTAScopes))
            .discoveryUri(context.getString(R.string.authenticationOKTAIssuer))
            .create()
    }

    /**
     * Builds the Okta web auth client on the OIDC config above. It keeps its state in
     * SharedPreferenceStorage under the name OAUTH2 and does not require a hardware-backed
     * keystore.
     */
    @Provides
    internal fun provideWebClient(context: Context, oidcConfig: OIDCConfig): WebAuthClient {
        return Okta.WebAuthBuilder()
            .withConfig(oidcConfig)
            .withContext(context)
            .setRequireHardwareBackedKeyStore(false)
            .withStorage(SharedPreferenceStorage(context, "OAUTH2"))
            .create()
    }

    /**
     * ResultListener is implemented by EventTracker, which receives the analytics manager, the
     * analytics providers and the event mappers in that order.
     */
    @Provides
    fun provideDescriptiveAnalyticsGateway(
        descriptiveProvider: AnalyticsManager,
        diagnosticFactory: AnalyticsProviders,
        mapper: EventMappers
    ): ResultListener {
        return EventTracker(descriptiveProvider, diagnosticFactory, mapper)
    }

    /**
     * Context is the Application itself, so every Context-taking provider in this module gets the
     * application context, not an Activity.
     */
    @Provides
    fun provideContext(application: Application): Context {
        return application
    }

    /**
     * Wraps the injected FirebaseAnalytics instance together with the FlightInjectionHolder, which
     * is passed as its mapper.
     */
    @Provides
    fun provideFirebaseAnalyticsProvider(
        firebaseAnalytics: FirebaseAnalytics,
        mapper: FlightInjectionHolder
    ): FirebaseAnalyticsTracker {
        return FirebaseAnalyticsTracker(
            firebaseAnalytics,
            mapper
        )
    }

    /**
     * CredentialsProvider requests are met with an AppCredentials built from the application
     * Context.
     */
    @Provides
    fun provideResourcesProvider(context: Context): CredentialsProvider {
        return AppCredentials(context)
    }

    /**
     * FirebaseAnalytics.getInstance hands back the library's shared instance, so repeated
     * injections do not create new analytics clients.
     */
    @Provides
    fun provideFirebaseAnalytics(context: Context): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(context)
    }

}
