/*
 * Supplies a new FirebaseAnalyticsTracker on each get() call from eleven injected providers: an
 * Android Context, a PreferencesHelper, a Firebase analytics handle and the same eight mapper and
 * name types that AnalyticsProvider passes on. The constructor only stores the providers. Each
 * get() resolves every provider once and passes the results in constructor parameter order.
 */
package analytics;

import android.content.Context;

import analytics2.ActionTypeNameMapper;
import analytics2.ActionTypeNames;
import analytics2.ComponentNameMapper;
import analytics2.DestinationNameMapper;
import analytics2.ModeNames;
import analytics2.ProviderNameMapper;
import analytics2.ScreenNameMapper;
import analytics2.SourceNames;

import com.ixsatix.travel.enterprise.repository.sharedPreferences.PreferencesHelper;
import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Provider;

public final class CoreAnalyticsProvider implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<ModeNames> clockProvider;
    public final Provider<ComponentNameMapper> eventProvider;
    public final Provider<ProviderNameMapper> errorProvider;
    public final Provider<SourceNames> sessionProvider;
    public final Provider<ActionTypeNames> schedulerProvider;
    public final Provider<ActionTypeNameMapper> storageProvider;
    public final Provider<PreferencesHelper> preferencesProvider;
    public final Provider<FirebaseAnalytics> analyticsProvider;
    public final Provider<ScreenNameMapper> configProvider;
    public final Provider<DestinationNameMapper> networkProvider;

    /**
     * Context and PreferencesHelper come first, then the other nine providers in the same order
     * AnalyticsProvider takes them. As there, the field names do not describe the types held;
     * clockProvider holds ModeNames, for example.
     */
    public CoreAnalyticsProvider(Provider<Context> contextProvider, Provider<PreferencesHelper> preferencesProvider, Provider<FirebaseAnalytics> analyticsProvider, Provider<ScreenNameMapper> configProvider, Provider<ActionTypeNames> schedulerProvider, Provider<ActionTypeNameMapper> storageProvider, Provider<DestinationNameMapper> networkProvider, Provider<SourceNames> sessionProvider, Provider<ComponentNameMapper> eventProvider, Provider<ModeNames> clockProvider, Provider<ProviderNameMapper> errorProvider) {
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
        this.analyticsProvider = analyticsProvider;
        this.configProvider = configProvider;
        this.schedulerProvider = schedulerProvider;
        this.storageProvider = storageProvider;
        this.networkProvider = networkProvider;
        this.sessionProvider = sessionProvider;
        this.eventProvider = eventProvider;
        this.clockProvider = clockProvider;
        this.errorProvider = errorProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Nothing is cached here, so two get() calls give two trackers. Whether they share a
        // Context or helper depends on what the injected providers return.
        return new FirebaseAnalyticsTracker(this.contextProvider.get(), this.preferencesProvider.get(), this.analyticsProvider.get(), this.configProvider.get(), this.schedulerProvider.get(), this.storageProvider.get(), this.networkProvider.get(), this.sessionProvider.get(), this.eventProvider.get(), this.clockProvider.get(), this.errorProvider.get());
    }
}
