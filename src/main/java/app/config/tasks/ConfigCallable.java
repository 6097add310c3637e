/*
 * Runs one of ten deferred jobs against a single captured object, chosen by the integer passed at
 * construction: reading a stored JSON snapshot from a private file, returning or clearing rows in
 * several local tables, resetting two preference values, or assembling a remote-config instance
 * from three caches and a settings store. Each job casts the owner to the one type it expects, so
 * the kind and the owner's type must match or call() throws ClassCastException. Clearing jobs
 * return Unit.INSTANCE; query jobs wrap their already-loaded result in a Single.
 */
package app.config.tasks;

import android.content.SharedPreferences;

import analytics.AnalyticsBridge;

import app.database.stored.StoredZentaRel;
import app.injection.factory.DispatchingCallback;
import app.local.AboutLocalDataStoreImpl;
import app.local.ZentaRelLocalDataStore;
import app.local.CurrencyLocalStore;
import app.local.FrequentPlaceLocalStore;
import app.local.MenuLinkDataStore;
import app.local.MessagesDataStore;
import app.local.ProfileLocalRepositoryImpl;
import app.local.TripsLocalDataStoreImpl;
import app.measurement.AllowedCharsFilter;

import appcore.AppHandle;

import kotlin.jvm.internal.Intrinsics;

import com.ixsatix.travel.enterprise.model.ZentaRelEnterpriseModel;

import configstorage.CameraFitCallback;
import configstorage.ConfigCache;
import configstorage.ConfigFileStore;
import configstorage.ConfigSnapshot;
import configstorage.SettingsStore;

import configuration.ConfigComponent;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.collections.CollectionsKt;

import org.json.JSONException;
import org.json.JSONObject;

import providers.LazySource;

import io.reactivex.Single;

import kotlin.Unit;

/**
 * Runs one of several deferred tasks, chosen by {@code kind}, against {@code owner}.
 */
public final class ConfigCallable implements Callable {
    /**
     * Selects the job in call(); values 0 to 9 have their own branch and any other value runs the
     * file-reading branch.
     */
    public final int kind;
    /**
     * Receiver of the job; its runtime type is fixed by kind.
     */
    public final Object owner;

    public ConfigCallable(Object object, int n) {
        this.kind = n;
        this.owner = object;
    }

    @Override
    public final Object call() throws IOException {
        switch (this.kind) {
            default: {
                // Locking on the store keeps this read from interleaving with other code that
                // synchronizes on the same store.
                ConfigFileStore store = (ConfigFileStore) this.owner;
                synchronized (store) {
                    FileInputStream stream = null;
                    try {
                        stream = store.context.openFileInput(store.fileName);
                        // The buffer is sized from available() and filled with a single read call,
                        // so the whole file is decoded at once as UTF-8.
                        int n = stream.available();
                        byte[] arrby = new byte[n];
                        stream.read(arrby, 0, n);
                        return ConfigSnapshot.fromJson(new JSONObject(new String(arrby, "UTF-8")));
                    } catch (JSONException | FileNotFoundException exception) {
                        // A missing file or malformed JSON yields null rather than an error; other
                        // IOExceptions, including one from close(), propagate out of call().
                        return null;
                    } finally {
                        if (stream != null) {
                            stream.close();
                        }
                    }
                }
            }
            case 8: {
                // The DAO query runs now, inside call(), so the Single only replays a list already
                // loaded.
                return Single.just(((TripsLocalDataStoreImpl) this.owner).database.tripsDao().getAllTrips());
            }
            case 7: {
                ProfileLocalRepositoryImpl repository = (ProfileLocalRepositoryImpl) this.owner;
                Intrinsics.checkNotNullParameter(repository, "this$0");
                // Both deletes block until finished, and run in this order, so the Unit is
                // returned only after both complete.
                repository.deleteOldHomeLocation().blockingAwait();
                repository.deleteOldHomeLocationSuggestions().blockingAwait();
                return Unit.INSTANCE;
            }
            case 6: {
                MessagesDataStore dataStore = (MessagesDataStore) this.owner;
                Intrinsics.checkNotNullParameter(dataStore, "this$0");
                dataStore.database.messagesDao().deleteAll();
                return Unit.INSTANCE;
            }
            case 5: {
                MenuLinkDataStore dataStore = (MenuLinkDataStore) this.owner;
                Intrinsics.checkNotNullParameter(dataStore, "this$0");
                dataStore.database.menuLinkDao().deleteAll();
                return Unit.INSTANCE;
            }
            case 4: {
                return Single.just(((FrequentPlaceLocalStore) this.owner).database.placeDao().getAll());
            }
            case 3: {
                CurrencyLocalStore store = (CurrencyLocalStore) this.owner;
                Intrinsics.checkNotNullParameter(store, "this$0");
                store.database.currencyDao().deleteAll();
                return Unit.INSTANCE;
            }
            case 2: {
                ZentaRelLocalDataStore store = (ZentaRelLocalDataStore) this.owner;
                // A null result from the DAO becomes an empty list below.
                List<StoredZentaRel> storedTips = store.database.zentaRelDao().getAll();
                List<ZentaRelEnterpriseModel> tips = null;
                if (storedTips != null) {
                    tips = new ArrayList<>();
                    for (StoredZentaRel storedTip : storedTips) {
                        ZentaRelEnterpriseModel model = store.mapper.toEnterpriseModel(storedTip);
                        // Rows the mapper cannot convert are skipped, so the result can be shorter
                        // than the stored list.
                        if (model == null) {
                            continue;
                        }
                        tips.add(model);
                    }
                }
                return Single.just(tips == null ? CollectionsKt.emptyList() : tips);
            }
            case 1: {
                AboutLocalDataStoreImpl dataStore = (AboutLocalDataStoreImpl) this.owner;
                Intrinsics.checkNotNullParameter(dataStore, "this$0");
                // Overwrites the stored text under this store's key instead of removing the entry.
                dataStore.getPreferencesHelper().setString(dataStore.getTextKey(), "");
                return Unit.INSTANCE;
            }
            case 0: {
                GetPreferencesUseCase useCase = (GetPreferencesUseCase) this.owner;
                Intrinsics.checkNotNullParameter(useCase, "this$0");
                useCase.preferencesHelper.setIntroductionWasShown(true);
                return Unit.INSTANCE;
            }
            case 9: {
                ConfigComponent component = (ConfigComponent) this.owner;
                // All cache, settings and handler creation happens under the component's lock, so
                // two callers cannot build parts of the instance at the same time.
                synchronized (component) {
                    ConfigCache fetchedCache = component.getCache("firebase", "fetch");
                    ConfigCache activatedCache = component.getCache("firebase", "activate");
                    ConfigCache defaultsCache = component.getCache("firebase", "defaults");
                    // The preferences file name joins four parts with underscores, so an appId of
                    // A gives frc_A_firebase_settings; mode 0 keeps the file private to the app.
                    SharedPreferences sharedPreferences = component.context.getSharedPreferences(
                            String.format("%s_%s_%s_%s", "frc", component.appId, "firebase", "settings"), 0);
                    SettingsStore settingsStore = new SettingsStore(sharedPreferences);
                    // The get handler reads from the activated cache and falls back to the
                    // defaults cache; it shares the component's executor.
                    CameraFitCallback getHandler = new CameraFitCallback(component.executor, activatedCache, defaultsCache);
                    AppHandle app = component.app;
                    LazySource<AnalyticsBridge> analytics = component.analytics;
                    // Runs before the name check so a deleted app fails here rather than reading a
                    // stale name.
                    app.checkNotDeleted();
                    AllowedCharsFilter filter = null;
                    // Only the default app instance gets the analytics-backed listener.
                    if (app.name.equals("[DEFAULT]")) {
                        filter = new AllowedCharsFilter(analytics);
                    }
                    if (filter != null) {
                        DispatchingCallback callback = new DispatchingCallback(filter, 19);
                        // The listener list is locked while adding because other code may iterate
                        // or change it concurrently.
                        synchronized (getHandler.listeners) {
                            getHandler.listeners.add(callback);
                        }
                    }
                    // Fetch handler and get handler share the same settings store and cache
                    // instances created above, so the returned object sees one consistent set of
                    // state.
                    return component.create(component.app, "firebase", component.installations, component.experiments,
                            component.executor, fetchedCache, activatedCache, defaultsCache,
                            component.getFetchHandler("firebase", fetchedCache, settingsStore), getHandler, settingsStore);
                }
            }
        }
    }
}
