/*
 * Sets up the app's on-device storage for Dagger. Each database provider opens a Room database
 * over a fixed file name. Each storage provider wraps one of those databases, or preferences, the
 * calendar, a disk cache or a country JSON source, together with its mapper, behind a repository
 * interface. Dagger fills a store's database parameter by calling the matching database provider,
 * so the caching in that provider decides whether stores share one Room object. Two caching
 * schemes are used: a double-checked companion INSTANCE under the companion's lock, or a module
 * field under @Synchronized on the module.
 */
package com.ixsatix.travel.injection.modules.storage

import android.app.Application
import android.content.Context

import androidx.room.Room

import com.ixsatix.travel.enterprise.repository.LocalDataStore
import com.ixsatix.travel.enterprise.repository.about.AboutLocalDataStore
import com.ixsatix.travel.enterprise.repository.minovo.TripItemMinovoLocalDatastore
import com.ixsatix.travel.enterprise.repository.appconfig.AppConfigLocalDataStore
import com.ixsatix.travel.enterprise.repository.calendar.CalendarLocalDataStore
import com.ixsatix.travel.enterprise.repository.contact.ContactLocalDataStore
import com.ixsatix.travel.enterprise.repository.calreRio.CalreRioLocalDataStore
import com.ixsatix.travel.enterprise.repository.country.CountryLocalDatastore
import com.ixsatix.travel.enterprise.repository.currency.CurrencyLocalDataStore
import com.ixsatix.travel.enterprise.repository.melroRen.MelroRenLocalDataStore
import com.ixsatix.travel.enterprise.repository.homeLocationSuggestions.HomeLocationSuggestionsLocalRepository
import com.ixsatix.travel.enterprise.repository.ids.IdLocalDatastore
import com.ixsatix.travel.enterprise.repository.menulink.MenuLinkLocalDataStore
import com.ixsatix.travel.enterprise.repository.messages.MessagesLocalDataStore
import com.ixsatix.travel.enterprise.repository.place.CustomPlacesLocalDataStore
import com.ixsatix.travel.enterprise.repository.place.FrequentPlaceLocalDatastore
import com.ixsatix.travel.enterprise.repository.profile.ProfileLocalRepository
import com.ixsatix.travel.enterprise.repository.promotion.PromotionLocalDataStore
import com.ixsatix.travel.enterprise.repository.promotion.QuadeLinLocalDataStore
import com.ixsatix.travel.enterprise.repository.recentLocationSearch.RecentLocationSearchLocalDataStore
import com.ixsatix.travel.enterprise.repository.sharedPreferences.PreferencesHelper
import com.ixsatix.travel.enterprise.repository.survey.SurveyLocalDataStore
import com.ixsatix.travel.enterprise.repository.transport.PublicTransportOptionsLocalDatastore
import com.ixsatix.travel.enterprise.repository.transport.TransportLocalDataStore
import com.ixsatix.travel.enterprise.repository.trips.TripsLocalDatastore
import com.ixsatix.travel.enterprise.repository.zenrovio.PriteTroLocalDatastore
import com.ixsatix.travel.enterprise.repository.user.UserLocalRepository
import com.ixsatix.travel.enterprise.repository.userPreferences.UserPreferencesLocalRepository
import com.ixsatix.travel.storage.calendar.CalendarProvider
import com.ixsatix.travel.storage.db.GenericDatabase
import com.ixsatix.travel.storage.db.minovo.ActionableDatabase
import com.ixsatix.travel.storage.db.appconfig.AppConfigDatabase
import com.ixsatix.travel.storage.db.zentaRel.ZentaRelDatabase
import com.ixsatix.travel.storage.db.currency.CurrencyDatabase
import com.ixsatix.travel.storage.db.customPlace.CustomPlaceDatabase
import com.ixsatix.travel.storage.db.melroRen.MelroRenDatabase
import com.ixsatix.travel.storage.db.homeLocationSuggestions.HomeLocationSuggestionsDatabase
import com.ixsatix.travel.storage.db.menulinks.MenuLinkDatabase
import com.ixsatix.travel.storage.db.messages.MessagesDatabase
import com.ixsatix.travel.storage.db.place.PlaceDatabase
import com.ixsatix.travel.storage.db.profile.ProfileDatabase
import com.ixsatix.travel.storage.db.promotion.PromotionDatabase
import com.ixsatix.travel.storage.db.publictransport.PublicTransportDatabase
import com.ixsatix.travel.storage.db.recentLocationSearches.RecentLocationSearchesDataBase
import com.ixsatix.travel.storage.db.suggestion.ZenroVioDatabase
import com.ixsatix.travel.storage.db.survey.SurveyDatabase
import com.ixsatix.travel.storage.db.transport.TransportDatabase
import com.ixsatix.travel.storage.db.trips.TripsDatabase
import com.ixsatix.travel.storage.db.user.UserDatabase
import com.ixsatix.travel.storage.db.userPreferences.UserPreferencesDatabase
import com.ixsatix.travel.storage.mapper.ActionableMapper
import com.ixsatix.travel.storage.mapper.AppConfigMapper
import com.ixsatix.travel.storage.mapper.ContactSupplierMapper
import com.ixsatix.travel.storage.mapper.ZentaRelMapper
import com.ixsatix.travel.storage.mapper.CryptoGsonHolder
import com.ixsatix.travel.storage.mapper.CurrencyMapper
import com.ixsatix.travel.storage.mapper.MelroRenMapper
import com.ixsatix.travel.storage.mapper.FrequentPlaceMapper
import com.ixsatix.travel.storage.mapper.HomeLocationMapper
import com.ixsatix.travel.storage.mapper.HomeLocationSuggestionMapper
import com.ixsatix.travel.storage.mapper.MenuLinkMapper
import com.ixsatix.travel.storage.mapper.MessageMapper
import com.ixsatix.travel.storage.mapper.PlaceCustomFilterMapper
import com.ixsatix.travel.storage.mapper.PlaceEnterpriseMapper
import com.ixsatix.travel.storage.mapper.QuadeLinMapper
import com.ixsatix.travel.storage.mapper.PromotionMapper
import com.ixsatix.travel.storage.mapper.RecentLocationSearchMapper
import com.ixsatix.travel.storage.mapper.SurveyMapper
import com.ixsatix.travel.storage.mapper.TransportRegionPreferenceMapper
import com.ixsatix.travel.storage.mapper.TripItemMapper
import com.ixsatix.travel.storage.mapper.TripMapper
import com.ixsatix.travel.storage.mapper.PriteTroMapper
import com.ixsatix.travel.storage.mapper.UserModelMapper
import com.ixsatix.travel.storage.mapper.UserPreferencesMapper
import com.okta.oidc.clients.web.WebAuthClient

import country.data.CountryJsonDatastore

import api.credentials.CredentialsProvider

import app.crypto.StringCipher

import dagger.Module
import dagger.Provides

import java.io.File

import app.local.AboutLocalDataStoreImpl
import app.local.AppConfigLocalStore
import app.local.CacheLocalDataStore
import app.local.CalendarLocalStore
import app.local.ContactLocalStore
import app.local.ZentaRelLocalDataStore
import app.local.CurrencyLocalStore
import app.local.CustomPlacesLocalStore
import app.local.MelroRenLocalStore
import app.local.FrequentPlaceLocalStore
import app.local.HomeLocationSuggestionsLocalStore
import app.local.IdDatastore
import app.local.MenuLinkDataStore
import app.local.MessagesDataStore
import app.local.ProfileLocalRepositoryImpl
import app.local.PromotionLocalDataStoreImpl
import app.local.QuadeLinLocalDataStoreImpl
import app.local.PublicTransportOptionsStore
import app.local.RecentLocationSearchLocalStore
import app.local.SurveyLocalStore
import app.local.TransportLocalStore
import app.local.TripItemMinovoLocalStore
import app.local.PriteTroLocalStore
import app.local.TripsLocalDataStoreImpl
import app.local.UserLocalStore
import app.local.UserPreferencesLocalStore

import app.storage.country.CountryStorageMapper

import okhttp3.Cache

import app.storage.DiskCache

/**
 * Supplies the Room databases and the local data stores built on them. Most databases are kept in
 * their class's companion INSTANCE, so every caller in the process shares one open database.
 * Currency, places, public transport and trip suggestions are kept in private fields of this module
 * instead.
 */
@Module
class StorageModule {

    private var sharedCurrencyDatabase: CurrencyDatabase? = null
    /**
     * Holds the places.db database for provideFrequentPlaceDatabase and stays null until its first
     * call. It is guarded by the same module-instance lock as the other three fields.
     */
    private var sharedPlaceDatabase: PlaceDatabase? = null
    /**
     * Holds the publictransport.db database, assigned on the first call to
     * providePublicTransportDatabase.
     */
    private var sharedPublicTransportDatabase: PublicTransportDatabase? = null
    /**
     * Holds the suggestions.db database, which providePriteTroDatabase assigns and returns.
     */
    private var sharedSuggestionsDatabase: ZenroVioDatabase? = null

    /**
     * Has no scope annotation, so Dagger runs it again for each injection. Each run wraps the one
     * shared minovo database that provideMinovoDatabse returns.
     */
    @Provides
    internal fun provideActionableStorage(database: ActionableDatabase, mapper: ActionableMapper): TripItemMinovoLocalDatastore {
        return TripItemMinovoLocalStore(database, mapper)
    }

    /**
     * Backed only by PreferencesHelper; no Room database is involved.
     */
    @Provides
    internal fun provideAboutStorage(preferencesHelper: PreferencesHelper): AboutLocalDataStore {
        return AboutLocalDataStoreImpl(preferencesHelper)
    }

    /**
     * Walking through it: the first call finds INSTANCE null, takes the lock, finds it still null,
     * builds the database and stores it. Every later call returns INSTANCE without touching the
     * lock. The builder gets applicationContext, so the long-lived instance keeps no reference to
     * the injected context.
     */
    @Provides
    internal fun provideMinovoDatabse(context: Context): ActionableDatabase {
        // shared instance, created once under the companion's lock
        return ActionableDatabase.INSTANCE ?: synchronized(ActionableDatabase) {
            // The second INSTANCE check inside the lock is needed. A thread that waited on the
            // lock may find the database already built by the thread ahead of it, and without this
            // check two Room instances would open the same file. If the schema version changes and
            // no migration is defined, Room drops and recreates the tables, so stored minovo
            // are lost rather than the app failing to open the database.
            ActionableDatabase.INSTANCE ?: Room.databaseBuilder(
                context.applicationContext,
                ActionableDatabase::class.java,
                "minovo.db"
            ).fallbackToDestructiveMigration().build().also { ActionableDatabase.INSTANCE = it }
        }
    }

    /**
     * Has no destructive fallback, unlike most databases here, so a schema version change without
     * a Room migration makes opening appConfig.db fail.
     */
    @Provides
    internal fun provideAppConfigDatabase(context: Context): AppConfigDatabase {
        return AppConfigDatabase.INSTANCE ?: synchronized(AppConfigDatabase) {
            // allowMainThreadQueries turns off Room's default check, which throws when a query
            // runs on the main thread. Callers may therefore read config synchronously on the UI
            // thread.
            AppConfigDatabase.INSTANCE ?: Room.databaseBuilder(
                context.applicationContext,
                AppConfigDatabase::class.java,
                "appConfig.db"
            ).allowMainThreadQueries().build().also { AppConfigDatabase.INSTANCE = it }
        }
    }

    /**
     * The store gets the same cached AppConfigDatabase object that provideLocalStorage hands to
     * CacheLocalDataStore. Note that AppConfigLocalStore takes the mapper first and the database
     * second.
     */
    @Provides
    internal fun provideAppConfigStorage(
        configDatabase: AppConfigDatabase,
        mapper: AppConfigMapper
    ): AppConfigLocalDataStore {
        return AppConfigLocalStore(mapper, configDatabase)
    }

    /**
     * Uses no Room database; the calendar data comes through the CalendarProvider built by
     * provideCalendarProvider.
     */
    @Provides
    internal fun provideCalendarLocalDataStore(context: Context, calendarProvider: CalendarProvider): CalendarLocalDataStore {
        return CalendarLocalStore(context, calendarProvider)
    }

    /**
     * Nothing is cached here, so every injection calls CalendarProvider(context) again with the
     * injected context.
     */
    @Provides
    internal fun provideCalendarProvider(context: Context): CalendarProvider = CalendarProvider(context)

    /**
     * Backed by GenericDatabase (database.db), the same instance CacheLocalDataStore receives,
     * plus PreferencesHelper. The mapper comes first in the argument list.
     */
    @Provides
    internal fun provideContactLocalDataStore(mapper: ContactSupplierMapper, database: GenericDatabase, preferencesHelper: PreferencesHelper): ContactLocalDataStore {
        return ContactLocalStore(mapper, database, preferencesHelper)
    }

    /**
     * Builds ZentaRelDatabase over calreRio.db. The providers and the store interface use the
     * CalreRio name while the database, mapper and store types use ZentaRel, so search for both
     * when tracing this data. With destructive fallback, an unmigrated version change drops its
     * contents.
     */
    @Provides
    internal fun provideCalreRioDatabase(context: Context): ZentaRelDatabase {
        return ZentaRelDatabase.INSTANCE ?: synchronized(ZentaRelDatabase) {
            ZentaRelDatabase.INSTANCE ?: Room.databaseBuilder(
                context.applicationContext,
                ZentaRelDatabase::class.java,
                "calreRio.db"
            ).fallbackToDestructiveMigration().build().also { ZentaRelDatabase.INSTANCE = it }
        }
    }

    /**
     * Binds the CalreRioLocalDataStore interface to ZentaRelLocalDataStore, which takes the
     * database before the mapper.
     */
    @Provides
    internal fun provideCalreRioStorage(database: ZentaRelDatabase, mapper: ZentaRelMapper): CalreRioLocalDataStore {
        return ZentaRelLocalDataStore(database, mapper)
    }

    /**
     * Countries come from CountryJsonDatastore, built from the context and the mapper, not from
     * Room. Nothing is cached, so each injection gets a fresh call.
     */
    @Provides
    internal fun provideCountriesStorage(context: Context, mapper: CountryStorageMapper): CountryLocalDatastore {
        return CountryJsonDatastore(context, mapper)
    }

    @Provides
    @Synchronized
    internal fun provideCurrencyDatabase(application: Application): CurrencyDatabase {
        // The instance is kept in sharedCurrencyDatabase, so every consumer shares one
        // CurrencyDatabase over the "currency.db" file.
        return sharedCurrencyDatabase ?: Room
            .databaseBuilder(
                application.applicationContext,
                CurrencyDatabase::class.java,
                "currency.db"
            )
            .allowMainThreadQueries()
            .fallbackToDestructiveMigration()
            .build()
            .also { sharedCurrencyDatabase = it }
    }

    /**
     * Wraps the field-cached currency database. The same object also reaches CacheLocalDataStore.
     */
    @Provides
    internal fun provideCurrencyStorage(
        database: CurrencyDatabase,
        mapper: CurrencyMapper
    ): CurrencyLocalDataStore {
        return CurrencyLocalStore(database, mapper)
    }

    /**
     * Opens customPlaces.db, a separate file from the places.db used by PlaceDatabase. Destructive
     * fallback drops saved custom places on an unmigrated version change.
     */
    @Provides
    internal fun provideCustomPoiDatabase(context: Context): CustomPlaceDatabase {
        return CustomPlaceDatabase.INSTANCE ?: synchronized(CustomPlaceDatabase) {
            CustomPlaceDatabase.INSTANCE ?: Room.databaseBuilder(
                context.applicationContext,
                CustomPlaceDatabase::class.java,
                "customPlaces.db"
            ).fallbackToDestructiveMigration().build().also { CustomPlaceDatabase.INSTANCE = it }
        }
    }

    /**
     * Takes two mappers, the filter mapper and then the place mapper, and passes them in that
     * order after the database.
     */
    @Provides
    internal fun provideCustomPoiStorage(database: CustomPlaceDatabase, customPlaceFilterMapper: PlaceCustomFilterMapper, customPlaceMapper: PlaceEnterpriseMapper): CustomPlacesLocalDataStore {
        return CustomPlacesLocalStore(database, customPlaceFilterMapper, customPlaceMapper)
    }

    /**
     * Opens melroRen.db with destructive fallback. This database is not among those passed to
     * CacheLocalDataStore.
     */
    @Provides
    internal fun provideMelroRenDatabase(context: Context): MelroRenDatabase {
        return MelroRenDatabase.INSTANCE ?: synchronized(MelroRenDatabase) {
            MelroRenDatabase.INSTANCE ?: Room.databaseBuilder(
                context.applicationContext,
                MelroRenDatabase::class.java,
                "melroRen.db"
            ).fallbackToDestructiveMigration().build().also { MelroRenDatabase.INSTANCE = it }
        }
    }

    /**
     * Wraps the shared MelroRen database with its mapper; it is rebuilt on each injection.
     */
    @Provides
    internal fun provideMelroRenLocalDataStore(database: MelroRenDatabase, mapper: MelroRenMapper): MelroRenLocalDataStore {
        return MelroRenLocalStore(database, mapper)
    }

    @Provides
    @Synchronized
    internal fun provideFrequentPlaceDatabase(application: Application): PlaceDatabase {
        // This database is shared across calls and has no destructive fallback. A schema
        // change therefore needs a Room migration, or opening it will fail.
        return sharedPlaceDatabase ?: Room.databaseBuilder(application.applicationContext, PlaceDatabase::class.java, "places.db")
            .build().also { sharedPlaceDatabase = it }
    }

    /**
     * Wraps the places.db database kept in sharedPlaceDatabase.
     */
    @Provides
    internal fun provideFrequentPlaceStorage(database: PlaceDatabase, mapper: FrequentPlaceMapper): FrequentPlaceLocalDatastore {
        return FrequentPlaceLocalStore(database, mapper)
    }

    /**
     * Requests destructive fallback both for upgrades and explicitly for downgrades. The contents
     * of database.db can be lost whenever its schema version changes in either direction without a
     * migration.
     */
    @Provides
    internal fun provideGenericDatabase(context: Context): GenericDatabase {
        return GenericDatabase.INSTANCE ?: synchronized(GenericDatabase) {
            GenericDatabase.INSTANCE ?: Room.databaseBuilder(
                context,
                GenericDatabase::class.java,
                "database.db"
            ).fallbackToDestructiveMigration().fallbackToDestructiveMigrationOnDowngrade().build()
                .also { GenericDatabase.INSTANCE = it }
        }
    }

    /**
     * Enables main-thread queries and destructive fallback. The one cached instance is shared by
     * the home location suggestions repository and by CacheLocalDataStore.
     */
    @Provides
    internal fun provideHomeLocationSuggestionsDatabase(context: Context): HomeLocationSuggestionsDatabase {
        return HomeLocationSuggestionsDatabase.INSTANCE ?: synchronized(HomeLocationSuggestionsDatabase) {
            HomeLocationSuggestionsDatabase.INSTANCE ?: Room.databaseBuilder(
                context.applicationContext,
                HomeLocationSuggestionsDatabase::class.java,
                "homeLocationSuggestions.db"
            ).allowMainThreadQueries().fallbackToDestructiveMigration().build()
                .also { HomeLocationSuggestionsDatabase.INSTANCE = it }
        }
    }

    /**
     * Uses HomeLocationSuggestionMapper, the same mapper type that provideProfileLocalRepository
     * also takes.
     */
    @Provides
    internal fun provideHomeLocationSuggestionsLocalRepository(homeLocationSuggestionsDatabase: HomeLocationSuggestionsDatabase, homeLocationSuggestionsMapper: HomeLocationSuggestionMapper): HomeLocationSuggestionsLocalRepository {
        return HomeLocationSuggestionsLocalStore(homeLocationSuggestionsDatabase, homeLocationSuggestionsMapper)
    }

    /**
     * Worked example: if filesDir.path is /x/files, the cache directory is /x/files/minovo. No
     * DiskCache is kept here, so every injection builds a new one over that same directory.
     */
    @Provides
    internal fun provideIdStorage(context: Context): IdLocalDatastore {
        // The cache lives in its own "minovo" directory under filesDir. Room keeps
        // "minovo.db" in the app's databases directory, so the two do not share a path.
        val file = File(context.filesDir.path + "/minovo")
        // Locking on the DiskCache class object serialises construction across all threads and any
        // StorageModule instance. The lock is released as soon as the constructor returns, so
        // later use of the cache is not covered by it.
        val idCache = synchronized(DiskCache::class.java) {
            DiskCache(file, 1, 65536L)
        }
        // The ID store gets the freshly built cache and owns it from here on.
        return IdDatastore(idCache)
    }

    /**
     * Takes every database so that CacheLocalDataStore can reach all of them, together with the
     * HTTP cache and the auth client. The cached databases arrive as the same shared instances
     * other stores hold. Currency, places, public transport and trip suggestions arrive as the
     * shared instances kept in this module.
     */
    @Provides
    internal fun provideLocalStorage(
        context: Context,
        cache: Cache,
        actionableDatabase: ActionableDatabase,
        currencyDatabase: CurrencyDatabase,
        zentaRelDatabase: ZentaRelDatabase,
        placesDatabase: PlaceDatabase,
        promotionDatabase: PromotionDatabase,
        publicTransportDatabase: PublicTransportDatabase,
        suggestionsDatabase: ZenroVioDatabase,
        surveyDatabase: SurveyDatabase,
        tripsDatabase: TripsDatabase,
        profileDatabase: ProfileDatabase,
        homeLocationSuggestionsDatabase: HomeLocationSuggestionsDatabase,
        userDatabase: UserDatabase,
        userPreferencesDatabase: UserPreferencesDatabase,
        recentLocationSearchesDataBase: RecentLocationSearchesDataBase,
        genericDatabase: GenericDatabase,
        configDatabase: AppConfigDatabase,
        webAuthClient: WebAuthClient
    ): LocalDataStore {
        // Arguments are positional, so their order must match CacheLocalDataStore's constructor.
        // Sixteen databases are passed. MelroRen, custom places, menu links, messages and
        // transport are the ones left out.
        return CacheLocalDataStore(context, cache, actionableDatabase, currencyDatabase, zentaRelDatabase, placesDatabase, promotionDatabase,
            publicTransportDatabase, suggestionsDatabase, surveyDatabase, tripsDatabase, profileDatabase, homeLocationSuggestionsDatabase,
            userDatabase, userPreferencesDatabase, recentLocationSearchesDataBase, genericDatabase, configDatabase, webAuthClient)
    }

    /**
     * Opens menulink.db with destructive fallback. This database is not handed to
     * CacheLocalDataStore.
     */
    @Provides
    internal fun provideMenuLinkDatabase(context: Context): MenuLinkDatabase {
        return MenuLinkDatabase.INSTANCE ?: synchronized(MenuLinkDatabase) {
            MenuLinkDatabase.INSTANCE ?: Room.databaseBuilder(
                context.applicationContext,
                MenuLinkDatabase::class.java,
                "menulink.db"
            ).fallbackToDestructiveMigration().build().also { MenuLinkDatabase.INSTANCE = it }
        }
    }

    /**
     * Wraps the shared menu link database with its mapper.
     */
    @Provides
    internal fun provideMenuLinkStorage(database: MenuLinkDatabase, mapper: MenuLinkMapper): MenuLinkLocalDataStore {
        return MenuLinkDataStore(database, mapper)
    }

    /**
     * Opens messages.db with destructive fallback, so stored messages are dropped on an unmigrated
     * schema change.
     */
    @Provides
    internal fun provideMessagesDatabase(context: Context): MessagesDatabase {
        return MessagesDatabase.INSTANCE ?: synchronized(MessagesDatabase) {
            MessagesDatabase.INSTANCE ?: Room.databaseBuilder(
                context.applicationContext,
                MessagesDatabase::class.java,
                "messages.db"
            ).fallbackToDestructiveMigration().build().also { MessagesDatabase.INSTANCE = it }
        }
    }

    /**
     * Wraps the shared messages database; the database comes before the mapper.
     */
    @Provides
    internal fun provideMessagesStorage(messagesDatabase: MessagesDatabase, messagesMapper: MessageMapper): MessagesLocalDataStore {
        return MessagesDataStore(messagesDatabase, messagesMapper)
    }

    /**
     * Enables main-thread queries and destructive fallback. The cached instance is shared by
     * ProfileLocalRepositoryImpl and CacheLocalDataStore.
     */
    @Provides
    internal fun provideProfileDatabase(context: Context): ProfileDatabase {
        return ProfileDatabase.INSTANCE ?: synchronized(ProfileDatabase) {
            ProfileDatabase.INSTANCE ?: Room.databaseBuilder(
                context.applicationContext,
                ProfileDatabase::class.java,
                "profile.db"
            ).allowMainThreadQueries().fallbackToDestructiveMigration().build()
                .also { ProfileDatabase.INSTANCE = it }
        }
    }

    /**
     * Takes two mappers, one for home locations and one for home location suggestions. The second
     * is the same type the home suggestions repository uses.
     */
    @Provides
    internal fun provideProfileLocalRepository(profileDatabase: ProfileDatabase, homeLocationMapper: HomeLocationMapper, homeLocationSuggestionsMapper: HomeLocationSuggestionMapper): ProfileLocalRepository {
        return ProfileLocalRepositoryImpl(profileDatabase, homeLocationMapper, homeLocationSuggestionsMapper)
    }

    /**
     * One cached promotion.db instance backs the QuadeLin store, the promotion store and
     * CacheLocalDataStore. A destructive migration therefore clears the data of all three at once.
     */
    @Provides
    internal fun providePromotionDatabase(context: Context): PromotionDatabase {
        return PromotionDatabase.INSTANCE ?: synchronized(PromotionDatabase) {
            PromotionDatabase.INSTANCE ?: Room.databaseBuilder(
                context.applicationContext,
                PromotionDatabase::class.java,
                "promotion.db"
            ).fallbackToDestructiveMigration().build().also { PromotionDatabase.INSTANCE = it }
        }
    }

    /**
     * The parameter named locationMapper holds a QuadeLinMapper, and the store reads and writes
     * the shared promotion database.
     */
    @Provides
    internal fun provideQuadeLinStorage(
        database: PromotionDatabase,
        locationMapper: QuadeLinMapper
    ): QuadeLinLocalDataStore {
        return QuadeLinLocalDataStoreImpl(database, locationMapper)
    }

    /**
     * Wraps the same PromotionDatabase object as provideQuadeLinStorage.
     */
    @Provides
    internal fun providePromotionStorage(database: PromotionDatabase, mapper: PromotionMapper): PromotionLocalDataStore {
        return PromotionLocalDataStoreImpl(database, mapper)
    }

    @Provides
    @Synchronized
    internal fun providePublicTransportDatabase(application: Application): PublicTransportDatabase =
        sharedPublicTransportDatabase ?: Room.databaseBuilder(
            application.applicationContext,
            PublicTransportDatabase::class.java,
            "publictransport.db"
        )
            .build().also { sharedPublicTransportDatabase = it }

    /**
     * The store gets CryptoGsonHolder as its mapper argument rather than a dedicated mapper type.
     */
    @Provides
    internal fun providePublicTransportStorage(
        database: PublicTransportDatabase,
        mapper: CryptoGsonHolder
    ): PublicTransportOptionsLocalDatastore =
        PublicTransportOptionsStore(database, mapper)

    /**
     * Uses the companion INSTANCE scheme with neither destructive fallback nor main-thread
     * queries. A schema change needs a migration, and queries must run off the main thread.
     */
    @Provides
    internal fun provideRecentLocationSearchDataBase(context: Context): RecentLocationSearchesDataBase {
        return RecentLocationSearchesDataBase.INSTANCE ?: synchronized(RecentLocationSearchesDataBase) {
            RecentLocationSearchesDataBase.INSTANCE ?: Room.databaseBuilder(
                context.applicationContext,
                RecentLocationSearchesDataBase::class.java,
                "recentlocationsearches.db"
            ).build().also { RecentLocationSearchesDataBase.INSTANCE = it }
        }
    }

    /**
     * Wraps the shared recentlocationsearches.db instance with its mapper.
     */
    @Provides
    internal fun provideRecentLocationSearchLocalDataStore(database: RecentLocationSearchesDataBase,
                                                           mapper: RecentLocationSearchMapper): RecentLocationSearchLocalDataStore {
        return RecentLocationSearchLocalStore(database, mapper)
    }

    /**
     * Opens survey.db with destructive fallback. The instance is shared with CacheLocalDataStore.
     */
    @Provides
    internal fun provideSurveyDatabase(context: Context): SurveyDatabase {
        return SurveyDatabase.INSTANCE ?: synchronized(SurveyDatabase) {
            SurveyDatabase.INSTANCE ?: Room.databaseBuilder(
                context.applicationContext,
                SurveyDatabase::class.java,
                "survey.db"
            ).fallbackToDestructiveMigration().build().also { SurveyDatabase.INSTANCE = it }
        }
    }

    /**
     * Wraps the shared survey database with its mapper.
     */
    @Provides
    internal fun provideSurveyStorage(database: SurveyDatabase, mapper: SurveyMapper): SurveyLocalDataStore {
        return SurveyLocalStore(database, mapper)
    }

    /**
     * Opens transport.db, a separate file from publictransport.db, with destructive fallback. This
     * database is not passed to CacheLocalDataStore.
     */
    @Provides
    internal fun provideTransportDatabase(context: Context): TransportDatabase {
        return TransportDatabase.INSTANCE ?: synchronized(TransportDatabase) {
            TransportDatabase.INSTANCE ?: Room.databaseBuilder(
                context.applicationContext,
                TransportDatabase::class.java,
                "transport.db"
            ).fallbackToDestructiveMigration().build().also { TransportDatabase.INSTANCE = it }
        }
    }

    /**
     * The mapper handed to the store is the transport region preference mapper.
     */
    @Provides
    internal fun provideTransportStorage(database: TransportDatabase, transportPreferenceMapper: TransportRegionPreferenceMapper): TransportLocalDataStore {
        return TransportLocalStore(database, transportPreferenceMapper)
    }

    /**
     * The method is named for PriteTro but builds a ZenroVioDatabase over suggestions.db. The
     * instance is kept in sharedSuggestionsDatabase under this module's lock.
     */
    @Provides
    @Synchronized
    internal fun providePriteTroDatabase(application: Application): ZenroVioDatabase {
        // One Room instance is shared across calls. A schema version change with no migration makes
        // opening it fail.
        return sharedSuggestionsDatabase ?: Room.databaseBuilder(application.applicationContext, ZenroVioDatabase::class.java, "suggestions.db")
            .build().also { sharedSuggestionsDatabase = it }
    }

    /**
     * Wraps the suggestions.db instance kept in this module with the PriteTro mapper.
     */
    @Provides
    internal fun providePriteTroStorage(database: ZenroVioDatabase, mapper: PriteTroMapper): PriteTroLocalDatastore {
        return PriteTroLocalStore(database, mapper)
    }

    /**
     * Opens trips.db with destructive fallback, so stored trips are dropped on an unmigrated
     * version change.
     */
    @Provides
    internal fun provideTripsDatabase(context: Context): TripsDatabase {
        return TripsDatabase.INSTANCE ?: synchronized(TripsDatabase) {
            TripsDatabase.INSTANCE ?: Room.databaseBuilder(
                context.applicationContext,
                TripsDatabase::class.java,
                "trips.db"
            ).fallbackToDestructiveMigration().build().also { TripsDatabase.INSTANCE = it }
        }
    }

    /**
     * The store takes the trip item mapper before the trip mapper.
     */
    @Provides
    internal fun provideTripsStorage(database: TripsDatabase, tripItemMapper: TripItemMapper, tripMapper: TripMapper): TripsLocalDatastore {
        return TripsLocalDataStoreImpl(database, tripItemMapper, tripMapper)
    }

    /**
     * Allows main-thread queries but has no destructive fallback. A schema change to user.db needs
     * a migration or opening fails.
     */
    @Provides
    internal fun provideUserDatabase(context: Context): UserDatabase {
        return UserDatabase.INSTANCE ?: synchronized(UserDatabase) {
            UserDatabase.INSTANCE ?: Room.databaseBuilder(
                context.applicationContext,
                UserDatabase::class.java,
                "user.db"
            ).allowMainThreadQueries().build().also { UserDatabase.INSTANCE = it }
        }
    }

    @Provides
    internal fun provideUserLocalRepository(context: Context, preferencesHelper: PreferencesHelper, userDatabase: UserDatabase, roadmapCrypto: StringCipher, resourcesProvider: CredentialsProvider, webAuthClient: WebAuthClient): UserLocalRepository {
        // Reads the merchant id once per call, so the mapper and the store below are given the
        // same value.
        val merchantId = resourcesProvider.getMerchantId()
        // UserModelMapper is built here from the injected StringCipher and the merchant id rather
        // than resolved by Dagger. Each injection therefore gets a new mapper.
        return UserLocalStore(context, preferencesHelper, userDatabase, UserModelMapper(roadmapCrypto, merchantId), merchantId, webAuthClient)
    }

    /**
     * Uses the companion INSTANCE scheme with no destructive fallback or main-thread queries, so
     * userPreferences.db needs migrations for schema changes.
     */
    @Provides
    internal fun provideUserPreferencesDatabase(context: Context): UserPreferencesDatabase {
        return UserPreferencesDatabase.INSTANCE ?: synchronized(UserPreferencesDatabase) {
            UserPreferencesDatabase.INSTANCE ?: Room.databaseBuilder(
                context.applicationContext,
                UserPreferencesDatabase::class.java,
                "userPreferences.db"
            ).build().also { UserPreferencesDatabase.INSTANCE = it }
        }
    }

    /**
     * Wraps the shared user preferences database, which CacheLocalDataStore also receives.
     */
    @Provides
    internal fun provideUserPreferencesLocalRepository(userPreferencesDatabase: UserPreferencesDatabase, userPreferencesMapper: UserPreferencesMapper): UserPreferencesLocalRepository {
        return UserPreferencesLocalStore(userPreferencesDatabase, userPreferencesMapper)
    }
}
