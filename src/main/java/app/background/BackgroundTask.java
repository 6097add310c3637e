package app.background;

import android.util.Base64OutputStream;

import androidx.work.WorkManager;

import app.common.Done;
import app.database.stored.StoredMelroRenModel;
import app.heartbeat.HeartbeatCollector;
import app.heartbeat.HeartbeatEntry;
import app.heartbeat.HeartbeatStore;
import app.lang.VoidResult;
import app.local.ZentaRelLocalDataStore;
import app.local.CustomPlacesLocalStore;
import app.local.MelroRenLocalStore;
import app.local.MenuLinkDataStore;
import app.local.TripsLocalDataStoreImpl;
import app.reactive.ValueSource;

import com.ixsatix.travel.storage.db.trips.TripsDatabase;
import com.ixsatix.travel.test.TestFragmentTransport;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import kotlin.collections.CollectionsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs one storage or cleanup job, chosen by caseId. first is the only input, and it must be the
 * type that the chosen case casts it to, or call() throws ClassCastException. Any caseId outside 0
 * to 6 runs the heartbeat case.
 */
public final class BackgroundTask implements Callable {
    // Selects which task call() runs.
    public final int caseId;
    public final Object first;

    public BackgroundTask(Object first, int caseId) {
        this.caseId = caseId;
        this.first = first;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException, JSONException {
        switch (this.caseId) {
            case 0:
                NotificationLocalStore notificationLocalStore = (NotificationLocalStore) this.first;
                WorkManager.getInstance(notificationLocalStore.context).cancelAllWork();
                return Done.INSTANCE;
            case 1:
                ZentaRelLocalDataStore zentaRelLocalDataStore = (ZentaRelLocalDataStore) this.first;
                zentaRelLocalDataStore.database.zentaRelDao().deleteAll();
                return Done.INSTANCE;
            case 2:
                CustomPlacesLocalStore customPlacesLocalStore = (CustomPlacesLocalStore) this.first;
                return ValueSource.just(customPlacesLocalStore.database.filterDao().getAllFilters());
            case 3:
                MelroRenLocalStore melroRenLocalStore = (MelroRenLocalStore) this.first;
                Iterable<StoredMelroRenModel> all = melroRenLocalStore.database.melroRenDao().getAll();
                List list;
                if (all == null) {
                    list = null;
                } else {
                    // Sizes the list from all when all is a Collection; otherwise it starts with
                    // capacity 10.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(all, 10));
                    for (StoredMelroRenModel storedMelroRenModel : all) {
                        arrayList.add(melroRenLocalStore.mapper.map(storedMelroRenModel));
                    }
                    list = arrayList;
                }
                // A null DAO result becomes an empty list, so the source always emits a list.
                if (list == null) {
                    list = CollectionsKt.emptyList();
                }
                return ValueSource.just(list);
            case 4:
                MenuLinkDataStore menuLinkDataStore = (MenuLinkDataStore) this.first;
                return ValueSource.just(menuLinkDataStore.database.menuLinkDao().getAll());
            case 5:
                TripsLocalDataStoreImpl tripsLocalDataStore = (TripsLocalDataStoreImpl) this.first;
                tripsLocalDataStore.database.tripsDao().deleteAllTrips();
                tripsLocalDataStore.database.tripsDao().deleteAllTripItems();
                return Done.INSTANCE;
            case 6:
                TripsDatabase database = (TripsDatabase) this.first;
                int i = TestFragmentTransport.DEFAULT_REQUEST_CODE;
                database.clearAllTables();
                return VoidResult.INSTANCE;
            default:
                HeartbeatCollector heartbeatCollector = (HeartbeatCollector) this.first;
                // Reading and clearing under the collector's monitor stops other code that locks
                // the same collector from adding an entry in between. Such an entry would be
                // cleared without appearing in the payload.
                synchronized (heartbeatCollector) {
                    HeartbeatStore heartbeatStore = heartbeatCollector.storeProvider.get();
                    List<HeartbeatEntry> allHeartbeats = heartbeatStore.getAllHeartbeats();
                    // The store is cleared before the payload is built. If building or compressing
                    // throws, the entries read so far exist only in allHeartbeats and are dropped.
                    heartbeatStore.clear();
                    JSONArray heartbeats = new JSONArray();
                    for (int i2 = 0; i2 < allHeartbeats.size(); i2++) {
                        HeartbeatEntry heartbeatEntry = allHeartbeats.get(i2);
                        JSONObject entry = new JSONObject();
                        entry.put("agent", heartbeatEntry.getUserAgent());
                        entry.put("dates", new JSONArray(heartbeatEntry.getDates()));
                        heartbeats.put(entry);
                    }
                    // The payload looks like
                    // {"heartbeats":[{"agent":"...","dates":[...]}],"version":"2"}. An empty store
                    // still yields "heartbeats":[].
                    JSONObject payload = new JSONObject();
                    payload.put("heartbeats", heartbeats);
                    payload.put("version", "2");
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // Gzip the payload, then Base64-encode it (URL safe, no padding, no wrap).
                    try (Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, 11)) {
                        // The inner gzip stream closes first and writes its trailer into the
                        // Base64 stream. Only then does the Base64 stream close and emit its final
                        // bytes. Closing them in the other order would truncate the output.
                        try (GZIPOutputStream gzipOutputStream = new GZIPOutputStream(base64OutputStream)) {
                            gzipOutputStream.write(payload.toString().getBytes("UTF-8"));
                        }
                    }
                    // Base64 output is plain ASCII, so decoding it as UTF-8 cannot change any
                    // character.
                    return byteArrayOutputStream.toString("UTF-8");
                }
        }
    }
}
