/*
 * Builds a new LoggingAnalyticsTracker on every get() call from nine injected providers: one for
 * the Firebase analytics handle and eight for the ScreenNameMapper, DestinationNameMapper,
 * ModeNames and other mapper and name types. The constructor only stores the providers and
 * resolves nothing. Each get() asks every provider for one value and hands the results to the
 * tracker's constructor.
 */
package analytics;

import analytics2.ActionTypeNameMapper;
import analytics2.ActionTypeNames;
import analytics2.ComponentNameMapper;
import analytics2.DestinationNameMapper;
import analytics2.ModeNames;
import analytics2.ProviderNameMapper;
import analytics2.ScreenNameMapper;
import analytics2.SourceNames;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Provider;

public final class AnalyticsProvider implements Provider {
    public final Provider<FirebaseAnalytics> analyticsProvider;
    public final Provider<ScreenNameMapper> configProvider;
    public final Provider<DestinationNameMapper> networkProvider;
    public final Provider<ModeNames> clockProvider;
    public final Provider<ComponentNameMapper> eventProvider;
    public final Provider<ProviderNameMapper> errorProvider;
    public final Provider<SourceNames> sessionProvider;
    public final Provider<ActionTypeNames> schedulerProvider;
    public final Provider<ActionTypeNameMapper> storageProvider;

    /**
     * Field names do not describe the types they hold; configProvider holds ScreenNameMapper, for
     * example. Wire by type, not by name. The parameter order here also differs from the field
     * declaration order above.
     */
    public AnalyticsProvider(Provider<FirebaseAnalytics> analyticsProvider, Provider<ScreenNameMapper> configProvider, Provider<ActionTypeNames> schedulerProvider, Provider<ActionTypeNameMapper> storageProvider, Provider<DestinationNameMapper> networkProvider, Provider<SourceNames> sessionProvider, Provider<ComponentNameMapper> eventProvider, Provider<ModeNames> clockProvider, Provider<ProviderNameMapper> errorProvider) {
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
        // The arguments follow the constructor's parameter order rather than the field order, and
        // this list must stay in step with LoggingAnalyticsTracker's constructor.
        return new LoggingAnalyticsTracker(this.analyticsProvider.get(), this.configProvider.get(), this.schedulerProvider.get(), this.storageProvider.get(), this.networkProvider.get(), this.sessionProvider.get(), this.eventProvider.get(), this.clockProvider.get(), this.errorProvider.get());
    }
}
