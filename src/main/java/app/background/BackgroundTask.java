package app.background;

import android.util.Base64OutputStream;

import androidx.work.WorkManager;

import app.database.stored.StoredMelroRenModel;
import app.local.ZentaRelLocalDataStore;
import app.local.CustomPlacesLocalStore;
import app.local.MelroRenLocalStore;
import app.local.MenuLinkDataStore;
import app.local.TripsLocalDataStoreImpl;

import com.ixsatix.travel.storage.db.trips.TripsDatabase;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs one storage or cleanup job, chosen by caseId. first is the only input, and it must be the
 * type that the chosen case casts it to, or call() throws ClassCastException. Case 0 is built by
 * NotificationLocalStore.clear(); case 6 (also the default) is built by no source.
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
                return Unit.INSTANCE;
            case 6:
            default:
                TripsDatabase database = (TripsDatabase) this.first;
                database.clearAllTables();
                return Unit.INSTANCE;
        }
    }
}
