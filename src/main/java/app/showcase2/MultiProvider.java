/*
 * Builds one of five objects from three supplier providers, choosing which one by an integer fixed
 * at construction. Each get call asks the first, second and third providers in that order. It
 * casts their results to the types that branch expects and passes them to a new object's
 * constructor. Codes 0 to 3 build SaveShownFeatureShowcases, GetGdprDataUseCase,
 * SetPreferenceUseCase and AnalyticsManager, and every other code builds a PlaceEnterpriseMapper.
 */
package app.showcase2;

import android.content.Context;

import analytics.FirebaseAnalyticsTracker;
import analytics.LoggingAnalyticsTracker;

import com.ixsatix.travel.enterprise.repository.melroRen.MelroRenRepository;
import com.ixsatix.travel.enterprise.repository.gdpr.GDPRRemoteRepository;
import com.ixsatix.travel.enterprise.repository.userPreferences.UserPreferencesLocalRepository;
import com.ixsatix.travel.storage.mapper.PlaceEnterpriseMapper;
import com.ixsatix.travel.storage.serializers.PlaceSourceJsonSerializer;
import com.ixsatix.travel.storage.serializers.PlaceTypeJsonSerializer;

import app.crypto.StringCipher;

import app.scheduling.SchedulerProvider;
import app.scheduling.SchedulingExecutor;

import app.gdpr.GetGdprDataUseCase;

import javax.inject.Provider;

import preferences.usecase.SetPreferenceUseCase;

import app.analytics.AnalyticsManager;

public final class MultiProvider implements Provider {
    /**
     * Selects the branch in get. Because it is final, one instance always builds the same kind of
     * object.
     */
    public final int switchId;

    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;

    /**
     * The caller must pair the providers with switchId so that each one supplies the type its
     * branch casts to. A mismatch shows up only when get runs, as a ClassCastException.
     */
    public MultiProvider(Provider first, Provider second, Provider third, int switchId) {
        this.switchId = switchId;
        firstProvider = first;
        secondProvider = second;
        thirdProvider = third;
    }

    @Override
    public Object get() {
        // Every call builds a new object and calls each provider's get once, so nothing is cached
        // here.
        switch (switchId) {
            case 0:
                MelroRenRepository repository = (MelroRenRepository) firstProvider.get();
                SchedulingExecutor executor = (SchedulingExecutor) secondProvider.get();
                SchedulerProvider schedulerProvider = (SchedulerProvider) thirdProvider.get();
                return new SaveShownFeatureShowcases(repository, executor, schedulerProvider);
            case 1:
                GDPRRemoteRepository gdprRepo = (GDPRRemoteRepository) firstProvider.get();
                SchedulingExecutor gdprExecutor = (SchedulingExecutor) secondProvider.get();
                SchedulerProvider gdprSchedulerProvider = (SchedulerProvider) thirdProvider.get();
                return new GetGdprDataUseCase(gdprRepo, gdprExecutor, gdprSchedulerProvider);
            case 2: {
                UserPreferencesLocalRepository prefRepo = (UserPreferencesLocalRepository) firstProvider.get();
                SchedulingExecutor prefExecutor = (SchedulingExecutor) secondProvider.get();
                SchedulerProvider prefSchedulerProvider = (SchedulerProvider) thirdProvider.get();
                return new SetPreferenceUseCase(prefRepo, prefExecutor, prefSchedulerProvider);
            }
            case 3: {
                Context storageProvider = (Context) firstProvider.get();
                FirebaseAnalyticsTracker analyticsTracker = (FirebaseAnalyticsTracker) secondProvider.get();
                LoggingAnalyticsTracker loggingTracker = (LoggingAnalyticsTracker) thirdProvider.get();
                return new AnalyticsManager(storageProvider, analyticsTracker, loggingTracker);
            }
            // Any value other than 0 to 3 lands here. For example, both 4 and -1 build a
            // PlaceEnterpriseMapper.
            default: {
                StringCipher cipher = (StringCipher) firstProvider.get();
                PlaceTypeJsonSerializer serializer = (PlaceTypeJsonSerializer) secondProvider.get();
                PlaceSourceJsonSerializer builder = (PlaceSourceJsonSerializer) thirdProvider.get();
                return new PlaceEnterpriseMapper(cipher, serializer, builder);
            }
        }
    }
}
