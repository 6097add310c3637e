/*
 * Connects the dependency graph to StorageModule's LocalDataStore method. The constructor captures
 * the module and nineteen upstream providers. Each get() pulls one value from every provider and
 * passes them, in a fixed order, to the module method through a static helper. The helper turns a
 * null result into a NullPointerException, so consumers never receive null. Nothing is cached
 * here: every get() resolves all nineteen inputs again and calls the module again, while the
 * static create and helper methods let callers build the factory or run the module method without
 * an instance.
 */
package com.ixsatix.travel.injection.modules.storage;

import android.content.Context;

import com.ixsatix.travel.enterprise.repository.LocalDataStore;
import com.ixsatix.travel.storage.db.GenericDatabase;
import com.ixsatix.travel.storage.db.minovo.ActionableDatabase;
import com.ixsatix.travel.storage.db.appconfig.AppConfigDatabase;
import com.ixsatix.travel.storage.db.zentaRel.ZentaRelDatabase;
import com.ixsatix.travel.storage.db.currency.CurrencyDatabase;
import com.ixsatix.travel.storage.db.homeLocationSuggestions.HomeLocationSuggestionsDatabase;
import com.ixsatix.travel.storage.db.place.PlaceDatabase;
import com.ixsatix.travel.storage.db.profile.ProfileDatabase;
import com.ixsatix.travel.storage.db.promotion.PromotionDatabase;
import com.ixsatix.travel.storage.db.publictransport.PublicTransportDatabase;
import com.ixsatix.travel.storage.db.recentLocationSearches.RecentLocationSearchesDataBase;
import com.ixsatix.travel.storage.db.suggestion.ZenroVioDatabase;
import com.ixsatix.travel.storage.db.survey.SurveyDatabase;
import com.ixsatix.travel.storage.db.trips.TripsDatabase;
import com.ixsatix.travel.storage.db.user.UserDatabase;
import com.ixsatix.travel.storage.db.userPreferences.UserPreferencesDatabase;
import com.okta.oidc.clients.web.WebAuthClient;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.Cache;

/**
 * Implements the raw Provider type, so code holding it as a Provider sees Object from get(). Only
 * a reference typed as this class sees LocalDataStore, which the covariant return on get() allows.
 */
public final class StorageModule_ProvideLocalStorage$travelMainRoadmap_releaseFactory implements Provider {
  /**
   * The single StorageModule instance whose method runs on every get() call; it is final and never
   * replaced.
   */
  private final StorageModule module;

  /**
   * Every dependency below is held as a Provider rather than a value, so building the factory
   * creates nothing; each value is resolved only when get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<ActionableDatabase> actionableDatabaseProvider;

  private final Provider<CurrencyDatabase> currencyDatabaseProvider;

  private final Provider<ZentaRelDatabase> zentaRelDatabaseProvider;

  private final Provider<PlaceDatabase> placesDatabaseProvider;

  private final Provider<PromotionDatabase> promotionDatabaseProvider;

  private final Provider<PublicTransportDatabase> publicTransportDatabaseProvider;

  private final Provider<ZenroVioDatabase> suggestionsDatabaseProvider;

  private final Provider<SurveyDatabase> surveyDatabaseProvider;

  private final Provider<TripsDatabase> tripsDatabaseProvider;

  private final Provider<ProfileDatabase> profileDatabaseProvider;

  private final Provider<HomeLocationSuggestionsDatabase> homeLocationSuggestionsDatabaseProvider;

  private final Provider<UserDatabase> userDatabaseProvider;

  private final Provider<UserPreferencesDatabase> userPreferencesDatabaseProvider;

  private final Provider<RecentLocationSearchesDataBase> recentLocationSearchesDataBaseProvider;

  private final Provider<GenericDatabase> genericDatabaseProvider;

  private final Provider<AppConfigDatabase> configDatabaseProvider;

  private final Provider<WebAuthClient> webAuthClientProvider;

  /**
   * Stores each argument as given, with no null check. A null module or provider surfaces later,
   * as a NullPointerException when get() dereferences it.
   */
  public StorageModule_ProvideLocalStorage$travelMainRoadmap_releaseFactory(StorageModule module, Provider<Context> contextProvider,
      Provider<Cache> cacheProvider, Provider<ActionableDatabase> actionableDatabaseProvider,
      Provider<CurrencyDatabase> currencyDatabaseProvider,
      Provider<ZentaRelDatabase> zentaRelDatabaseProvider,
      Provider<PlaceDatabase> placesDatabaseProvider,
      Provider<PromotionDatabase> promotionDatabaseProvider,
      Provider<PublicTransportDatabase> publicTransportDatabaseProvider,
      Provider<ZenroVioDatabase> suggestionsDatabaseProvider,
      Provider<SurveyDatabase> surveyDatabaseProvider,
      Provider<TripsDatabase> tripsDatabaseProvider,
      Provider<ProfileDatabase> profileDatabaseProvider,
      Provider<HomeLocationSuggestionsDatabase> homeLocationSuggestionsDatabaseProvider,
      Provider<UserDatabase> userDatabaseProvider,
      Provider<UserPreferencesDatabase> userPreferencesDatabaseProvider,
      Provider<RecentLocationSearchesDataBase> recentLocationSearchesDataBaseProvider,
      Provider<GenericDatabase> genericDatabaseProvider,
      Provider<AppConfigDatabase> configDatabaseProvider,
      Provider<WebAuthClient> webAuthClientProvider) {
    // Only assignments happen here; no provider is invoked, so construction cannot fail because an
    // upstream database or client is unavailable.
    this.module = module;
    this.contextProvider = contextProvider;
    this.cacheProvider = cacheProvider;
    this.actionableDatabaseProvider = actionableDatabaseProvider;
    this.currencyDatabaseProvider = currencyDatabaseProvider;
    this.zentaRelDatabaseProvider = zentaRelDatabaseProvider;
    this.placesDatabaseProvider = placesDatabaseProvider;
    this.promotionDatabaseProvider = promotionDatabaseProvider;
    this.publicTransportDatabaseProvider = publicTransportDatabaseProvider;
    this.suggestionsDatabaseProvider = suggestionsDatabaseProvider;
    this.surveyDatabaseProvider = surveyDatabaseProvider;
    this.tripsDatabaseProvider = tripsDatabaseProvider;
    this.profileDatabaseProvider = profileDatabaseProvider;
    this.homeLocationSuggestionsDatabaseProvider = homeLocationSuggestionsDatabaseProvider;
    this.userDatabaseProvider = userDatabaseProvider;
    this.userPreferencesDatabaseProvider = userPreferencesDatabaseProvider;
    this.recentLocationSearchesDataBaseProvider = recentLocationSearchesDataBaseProvider;
    this.genericDatabaseProvider = genericDatabaseProvider;
    this.configDatabaseProvider = configDatabaseProvider;
    this.webAuthClientProvider = webAuthClientProvider;
  }

  /**
   * Static entry point equivalent to the constructor; its parameters must be supplied in exactly
   * the constructor's order.
   */
  public static StorageModule_ProvideLocalStorage$travelMainRoadmap_releaseFactory create(StorageModule module,
                                                        Provider<Context> contextProvider,
                                                        Provider<Cache> cacheProvider,
                                                        Provider<ActionableDatabase> actionableDatabaseProvider,
                                                        Provider<CurrencyDatabase> currencyDatabaseProvider,
                                                        Provider<ZentaRelDatabase> zentaRelDatabaseProvider,
                                                        Provider<PlaceDatabase> placesDatabaseProvider,
                                                        Provider<PromotionDatabase> promotionDatabaseProvider,
                                                        Provider<PublicTransportDatabase> publicTransportDatabaseProvider,
                                                        Provider<ZenroVioDatabase> suggestionsDatabaseProvider,
                                                        Provider<SurveyDatabase> surveyDatabaseProvider,
                                                        Provider<TripsDatabase> tripsDatabaseProvider,
                                                        Provider<ProfileDatabase> profileDatabaseProvider,
                                                        Provider<HomeLocationSuggestionsDatabase> homeLocationSuggestionsDatabaseProvider,
                                                        Provider<UserDatabase> userDatabaseProvider,
                                                        Provider<UserPreferencesDatabase> userPreferencesDatabaseProvider,
                                                        Provider<RecentLocationSearchesDataBase> recentLocationSearchesDataBaseProvider,
                                                        Provider<GenericDatabase> genericDatabaseProvider,
                                                        Provider<AppConfigDatabase> configDatabaseProvider,
                                                        Provider<WebAuthClient> webAuthClientProvider) {
    // Forwards all twenty arguments positionally, so any change to the constructor's parameter
    // order must be mirrored in this call.
    return new StorageModule_ProvideLocalStorage$travelMainRoadmap_releaseFactory(module, contextProvider, cacheProvider, actionableDatabaseProvider, currencyDatabaseProvider, zentaRelDatabaseProvider, placesDatabaseProvider, promotionDatabaseProvider, publicTransportDatabaseProvider, suggestionsDatabaseProvider, surveyDatabaseProvider, tripsDatabaseProvider, profileDatabaseProvider, homeLocationSuggestionsDatabaseProvider, userDatabaseProvider, userPreferencesDatabaseProvider, recentLocationSearchesDataBaseProvider, genericDatabaseProvider, configDatabaseProvider, webAuthClientProvider);
  }

  /**
   * Runs the module method with values the caller already holds, bypassing the providers. get()
   * also goes through here, so the null check below covers both paths.
   */
  public static LocalDataStore provideLocalStorage$travelMainRoadmap_release(StorageModule instance, Context context,
      Cache cache, ActionableDatabase actionableDatabase, CurrencyDatabase currencyDatabase,
      ZentaRelDatabase zentaRelDatabase, PlaceDatabase placesDatabase,
      PromotionDatabase promotionDatabase,
      PublicTransportDatabase publicTransportDatabase,
      ZenroVioDatabase suggestionsDatabase, SurveyDatabase surveyDatabase,
      TripsDatabase tripsDatabase, ProfileDatabase profileDatabase,
      HomeLocationSuggestionsDatabase homeLocationSuggestionsDatabase,
      UserDatabase userDatabase, UserPreferencesDatabase userPreferencesDatabase,
      RecentLocationSearchesDataBase recentLocationSearchesDataBase,
      GenericDatabase genericDatabase, AppConfigDatabase configDatabase,
      WebAuthClient webAuthClient) {
    // Arguments follow the module method's parameter order. A swap compiles only when the swapped
    // types are assignable to each other, so keep this list aligned with the module signature.
    LocalDataStore store = instance.provideLocalStorage$travelMainRoadmap_release(context, cache, actionableDatabase, currencyDatabase, zentaRelDatabase, placesDatabase, promotionDatabase, publicTransportDatabase, suggestionsDatabase, surveyDatabase, tripsDatabase, profileDatabase, homeLocationSuggestionsDatabase, userDatabase, userPreferencesDatabase, recentLocationSearchesDataBase, genericDatabase, configDatabase, webAuthClient);
    // A null from the module becomes a NullPointerException with this message, instead of null
    // reaching whatever injected the LocalDataStore.
    Objects.requireNonNull(store, "Cannot return null from a non-@Nullable @Provides method");
    return store;
  }

  @Override
  public LocalDataStore get() {
    // Java evaluates these calls left to right, so contextProvider is asked first and
    // webAuthClientProvider last. If one throws, the later providers are never called and the
    // module is not reached. For example, if cacheProvider.get() throws, only contextProvider has
    // been invoked.
    return provideLocalStorage$travelMainRoadmap_release(module, contextProvider.get(), cacheProvider.get(), actionableDatabaseProvider.get(), currencyDatabaseProvider.get(), zentaRelDatabaseProvider.get(), placesDatabaseProvider.get(), promotionDatabaseProvider.get(), publicTransportDatabaseProvider.get(), suggestionsDatabaseProvider.get(), surveyDatabaseProvider.get(), tripsDatabaseProvider.get(), profileDatabaseProvider.get(), homeLocationSuggestionsDatabaseProvider.get(), userDatabaseProvider.get(), userPreferencesDatabaseProvider.get(), recentLocationSearchesDataBaseProvider.get(), genericDatabaseProvider.get(), configDatabaseProvider.get(), webAuthClientProvider.get());
  }
}
