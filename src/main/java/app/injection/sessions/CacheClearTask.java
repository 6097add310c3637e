/*
 * Runs one deferred job on obj, picked by id: ids 0 to 6 wipe stored data (preferences, single
 * tables or whole databases) and return Unit, id 7 reads every stored trip and trip item and
 * returns them mapped, and any other id records a heartbeat and returns null. The pair is fixed at
 * construction and used only when call() runs, so id and obj must agree: each branch casts obj to
 * its own type and throws ClassCastException otherwise. The object owns every resource touched,
 * and call() drives it through a fixed order of steps.
 */
package app.injection.sessions;

import android.content.Context;

import app.database.stored.StoredTrip;
import app.database.stored.StoredTripItem;
import app.heartbeat.HeartbeatController;
import app.local.CacheLocalDataStore;
import app.local.FrequentPlaceLocalStore;
import app.local.PromotionLocalDataStoreImpl;
import app.local.RecentLocationSearchLocalStore;
import app.local.SessionRequestCallback;
import app.local.SignOutOnCreateListener;
import app.local.SurveyLocalStore;
import app.local.TripItemMinovoLocalStore;
import app.local.TripsLocalDataStoreImpl;
import io.reactivex.internal.operators.single.SingleJust;
import kotlin.Pair;

import com.auth0.android.Auth0;
import com.auth0.android.authentication.AuthenticationAPIClient;
import com.auth0.android.authentication.storage.SecureCredentialsManager;
import com.auth0.android.authentication.storage.SharedPreferencesStorage;
import com.ixsatix.mcdonalds.travel.R;
import com.ixsatix.travel.enterprise.model.TripEnterpriseModel;
import com.ixsatix.travel.enterprise.model.TripItemEnterpriseModel;
import com.microsoft.identity.client.PublicClientApplication;
import com.okta.oidc.Tokens;
import com.okta.oidc.clients.sessions.SessionClient;
import com.okta.oidc.util.AuthorizationException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;
/** Runs one of several clean-up or loading jobs on the given object, chosen by id. */
public final class CacheClearTask implements Callable {
    /**
     * Chooses the branch in call(); values 0 to 7 have their own case, and any other value,
     * negative ones included, reaches the heartbeat branch.
     */
    public final int id;
    /**
     * Receiver of the job; each branch casts it, so its runtime type must match what id selects,
     * and a null obj fails the null check or the synchronized block.
     */
    public final Object obj;

    /**
     * Takes obj first and id second, the reverse of the field order.
     */
    public CacheClearTask(Object obj, int id) {
        this.id = id;
        this.obj = obj;
    }

    @Override
    public final Object call() throws IOException {
        switch (this.id) {
            case 0: {
                LogoutUseCase logoutUseCase = (LogoutUseCase) this.obj;
                // Throws if obj is null, before any preference is touched.
                Intrinsics.checkNotNullParameter(logoutUseCase, "this$0");
                // Clearing comes first so that the two flags set next survive it; setting them
                // before the clear would wipe them.
                logoutUseCase.getPreferencesHelper().clear();
                logoutUseCase.getPreferencesHelper().setIntroductionWasShown(true);
                logoutUseCase.getPreferencesHelper().setUserDataAlreadyMigrated(true);
                // Unit gives the Callable a non-null result; cases 0 to 6 all return it.
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                FrequentPlaceLocalStore store = (FrequentPlaceLocalStore) this.obj;
                Intrinsics.checkNotNullParameter(store, "this$0");
                // Empties every table of that one database, not just one DAO's table as cases 3 to
                // 6 do.
                store.database.clearAllTables();
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                CacheLocalDataStore store = (CacheLocalDataStore) this.obj;
                Intrinsics.checkNotNullParameter(store, "this$0");
                // Token revocation runs only when the Okta flag resource is true; an
                // AuthorizationException while reading tokens is swallowed so the cache and
                // databases are still cleared.
                if (store.context.getResources().getBoolean(R.bool.authenticationOKTAEnabled)) {
                    try {
                        Tokens tokens = store.getWebAuthClient().getSessionClient().getTokens();
                        ((SessionClient) store.getWebAuthClient().getSessionClient()).revokeToken(tokens.getAccessToken(), new SessionRequestCallback(store));
                    } catch (AuthorizationException ignored) {
                        // tokens could not be read; clearing goes on
                    }
                }
                // Evicts every cached HTTP response whichever sign-in flags are on.
                store.httpCache.evictAll();
                // With MSAL enabled this only starts creating a single-account client from the
                // msal_config resource; the new SignOutOnCreateListener receives the outcome, and
                // call() goes on without waiting for it.
                if (store.context.getResources().getBoolean(R.bool.authenticationMSALEnabled)) {
                    PublicClientApplication.createSingleAccountPublicClientApplication(store.context, R.raw.msal_config,
                            new SignOutOnCreateListener());
                }
                try {
                    // Any exception while deleting the cache directory is swallowed, so a partly
                    // deleted directory does not stop the Auth0 and database steps.
                    store.deleteRecursively(store.context.getCacheDir());
                } catch (Exception ignored) {
                    // a cache directory that cannot be deleted is left in place
                }
                // With Auth0 enabled, a credentials manager is built over the client id and domain
                // strings and a SharedPreferencesStorage on the same context, and its stored
                // credentials are cleared.
                if (store.context.getResources().getBoolean(R.bool.authenticationAuth0Enabled)) {
                    String clientId = store.context.getString(R.string.auth0ClientId);
                    Intrinsics.checkNotNullExpressionValue(clientId, "context.getString(R.string.auth0ClientId)");
                    String domain = store.context.getString(R.string.auth0Domain);
                    Intrinsics.checkNotNullExpressionValue(domain, "context.getString(R.string.auth0Domain)");
                    Auth0 account = new Auth0(clientId, domain);
                    Context context = store.context;
                    AuthenticationAPIClient apiClient = new AuthenticationAPIClient(account);
                    Context storageContext = store.context;
                    SharedPreferencesStorage storage = new SharedPreferencesStorage(storageContext);
                    new SecureCredentialsManager(context, apiClient, storage).clearCredentials();
                }
                // Sixteen databases are cleared one after another; an exception from any of them
                // skips the rest and reaches the caller of call().
                store.actionableDatabase.clearAllTables();
                store.currencyDatabase.clearAllTables();
                store.zentaRelDatabase.clearAllTables();
                store.placeDatabase.clearAllTables();
                store.promotionDatabase.clearAllTables();
                store.publicTransportDatabase.clearAllTables();
                store.zenroVioDatabase.clearAllTables();
                store.surveyDatabase.clearAllTables();
                store.tripsDatabase.clearAllTables();
                store.profileDatabase.clearAllTables();
                store.homeLocationSuggestionsDatabase.clearAllTables();
                store.userDatabase.clearAllTables();
                store.userPreferencesDatabase.clearAllTables();
                store.recentLocationSearchesDatabase.clearAllTables();
                store.genericDatabase.clearAllTables();
                store.appConfigDatabase.clearAllTables();
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                PromotionLocalDataStoreImpl store = (PromotionLocalDataStoreImpl) this.obj;
                Intrinsics.checkNotNullParameter(store, "this$0");
                store.getDatabase().promotionDao().deleteAll();
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                RecentLocationSearchLocalStore store = (RecentLocationSearchLocalStore) this.obj;
                Intrinsics.checkNotNullParameter(store, "this$0");
                store.database.recentLocationSearchesDao().deleteAll();
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                SurveyLocalStore store = (SurveyLocalStore) this.obj;
                Intrinsics.checkNotNullParameter(store, "this$0");
                store.getDatabase().surveyDao().deleteAll();
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                TripItemMinovoLocalStore store = (TripItemMinovoLocalStore) this.obj;
                Intrinsics.checkNotNullParameter(store, "this$0");
                store.getDatabase().actionableDao().deleteAll();
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                TripsLocalDataStoreImpl store = (TripsLocalDataStoreImpl) this.obj;
                Intrinsics.checkNotNullParameter(store, "this$0");
                // Both lists are read in full here, inside call(), before any mapping starts.
                Iterable trips = store.database.tripsDao().getAllTrips();
                Iterable tripItems = store.database.tripsDao().getAllTripItems();
                ArrayList tripModels = new ArrayList<>();
                // A trip the mapper turns into null is dropped; for example three stored trips
                // with one unmappable give a list of two, with no error.
                for (StoredTrip storedTrip : (Iterable<StoredTrip>) trips) {
                    TripEnterpriseModel model = store.tripMapper.toEnterpriseModel(storedTrip);
                    if (model == null) {
                        continue;
                    }
                    tripModels.add(model);
                }
                ArrayList tripItemModels = new ArrayList<>();
                for (StoredTripItem storedTripItem : (Iterable<StoredTripItem>) tripItems) {
                    TripItemEnterpriseModel model = store.tripItemMapper.toEnterpriseModel(storedTripItem);
                    if (model == null) {
                        continue;
                    }
                    tripItemModels.add(model);
                }
                // The first component holds the trip models, the second the trip item models; the
                // two lists are not matched to each other here.
                Pair tripsWithItems = new Pair<>(tripModels, tripItemModels);
                // The Single already holds the finished pair, so subscribing to it does no further
                // database work.
                return new SingleJust<>(tripsWithItems);
            }
            default: {
                HeartbeatController controller = (HeartbeatController) this.obj;
                // Holding the controller's monitor keeps this store from overlapping with other
                // code that locks the same controller.
                synchronized (controller) {
                    // The time is read in epoch milliseconds while the lock is held and stored
                    // together with the current user agent.
                    controller.storageProvider.get().storeHeartBeat(System.currentTimeMillis(), controller.userAgentProvider.get().getUserAgent());
                    return null;
                }
            }
        }
    }
}
