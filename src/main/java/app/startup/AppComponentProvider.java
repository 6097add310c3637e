/*
 * Assembles an AppStartInitializer on each get(). The context and application go to its
 * constructor, then each remaining use case, repository and listener is pulled from its provider
 * and written into a public field of the new instance. The constructor fixes twelve providers,
 * while aboutSyncTaskProvider is assigned from outside afterwards and read only inside get(), so
 * it must be set before any instance is requested.
 */
package app.startup;

import android.app.Application;
import android.content.Context;

import app.menulink.RefreshMenuLinks;
import app.injection.factory.AboutSyncTask;
import app.tracking2.ResultListener;
import app.user.migration.FetchHomeLocationUseCase;
import app.user.migration.GetTravellerIdUseCase;
import appconfig2.GetAppConfigUseCase;
import com.ixsatix.travel.enterprise.repository.user.UserLocalRepository;
import contact.mapper.ContactSuppliersUseCase;
import preferences.usecase.UpdateLocaleUseCase;
import promotion.GetLatestPromotionUseCase;
import promotion.GetSuggestedPromotionLocationsUseCase;

import javax.inject.Provider;

public final class AppComponentProvider implements Provider {
  public final Provider<Context> contextProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Supplies the UpdateLocaleUseCase that get() stores in userPreferencesDataMigrationUseCase;
   * several provider names below likewise differ from the type they supply, so trace each one
   * through get() before changing it.
   */
  public final Provider<UpdateLocaleUseCase> sessionProvider;

  public final Provider<GetSuggestedPromotionLocationsUseCase> routeRepositoryProvider;

  public final Provider<GetLatestPromotionUseCase> tripRepositoryProvider;

  public final Provider<FetchHomeLocationUseCase> preferencesProvider;

  public final Provider<ContactSuppliersUseCase> networkClientProvider;

  public final Provider<GetTravellerIdUseCase> loggerProvider;

  public final Provider<ResultListener> analyticsProvider;

  public final Provider<RefreshMenuLinks> settingsProvider;

  public final Provider<UserLocalRepository> userLocalRepositoryProvider;

  public final Provider<GetAppConfigUseCase> clockProvider;

  /** Set by AppComponent after construction. */
  public Provider<AboutSyncTask> aboutSyncTaskProvider;

  /**
   * Stores the twelve providers without calling any of them, so nothing is created until get();
   * aboutSyncTaskProvider is not a parameter and is still null when this returns.
   */
  public AppComponentProvider(Provider<Context> contextProvider,
      Provider<Application> applicationProvider,
      Provider<UpdateLocaleUseCase> sessionProvider,
      Provider<GetSuggestedPromotionLocationsUseCase> routeRepositoryProvider,
      Provider<GetLatestPromotionUseCase> tripRepositoryProvider,
      Provider<FetchHomeLocationUseCase> preferencesProvider,
      Provider<ContactSuppliersUseCase> networkClientProvider,
      Provider<GetTravellerIdUseCase> loggerProvider, Provider<ResultListener> analyticsProvider,
      Provider<RefreshMenuLinks> settingsProvider,
      Provider<UserLocalRepository> userLocalRepositoryProvider,
      Provider<GetAppConfigUseCase> clockProvider) {
    this.contextProvider = contextProvider;
    this.applicationProvider = applicationProvider;
    this.sessionProvider = sessionProvider;
    this.routeRepositoryProvider = routeRepositoryProvider;
    this.tripRepositoryProvider = tripRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.networkClientProvider = networkClientProvider;
    this.loggerProvider = loggerProvider;
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
    this.userLocalRepositoryProvider = userLocalRepositoryProvider;
    this.clockProvider = clockProvider;
  }

  /**
   * Every call builds a distinct AppStartInitializer and calls each of the thirteen providers
   * once, in the order of the assignments below.
   */
  @Override
  public Object get() {
    Context context = contextProvider.get();
    Application application = applicationProvider.get();
    // Context and application are fetched first because they are the only constructor arguments;
    // every other dependency arrives as a field write afterwards, so the constructor cannot rely
    // on any of them.
    AppStartInitializer instance = new AppStartInitializer(context, application);
    instance.userPreferencesDataMigrationUseCase = sessionProvider.get();
    instance.fetchPromotionsAndLocationsUseCase = routeRepositoryProvider.get();
    instance.fetchPromotionUseCase = tripRepositoryProvider.get();
    instance.fetchHomeLocationUseCase = preferencesProvider.get();
    instance.fetchContactSuppliersUseCase = networkClientProvider.get();
    instance.fetchUserIdUseCase = loggerProvider.get();
    instance.analyticsGateway = analyticsProvider.get();
    instance.updateMenuLinksUseCase = settingsProvider.get();
    instance.userLocalRepository = userLocalRepositoryProvider.get();
    instance.fetchAppConfig = clockProvider.get();
    // aboutSyncTaskProvider must be assigned before the first get(); while it is null this line
    // throws NullPointerException after the other twelve providers have already been called, and
    // the half-filled instance is never returned.
    instance.aboutSyncTask = aboutSyncTaskProvider.get();
    return instance;
  }
}
