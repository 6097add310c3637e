package app.trips;

import android.content.Context;
import android.content.Intent;

import androidx.core.util.Consumer;

import app.reactive2.Source;
import app.task.Retryable;
import com.ixsatix.travel.enterprise.repository.sharedPreferences.PreferencesHelper;
import crash.CrashModule;
import crash.CrashProvider;
import defaults.Defaults;
import functions.ValueConsumer;
import interceptors.Chain;
import interceptors.Interceptor2;
import java.util.Iterator;
import messaging.MessagingRegistry;
import observers.Observer;
import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import permissions.PermissionRequest;
import permissions.PermissionRequester;
import permissions.PermissionResult;
import permissions.PermissionStatus;
import sync.SyncTask;
import utils.ViewUtils;

/**
 * Shared callback holding two captured values; each interface method casts them to the types it needs.
 */
public final class DataHandler implements ValueConsumer, Retryable.Job, CrashModule.CrashListener, Interceptor2, Observer, Source {
    public final Object first;
    public final Object second;

    public DataHandler(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Records when the trip history was fetched, and when the full history was.
     */
    @Override
    public void accept(Object value) {
        // first must be a PastTripsUseCase and second a LocalDate; the received value is ignored.
        PastTripsUseCase useCase = (PastTripsUseCase) this.first;
        LocalDate fromDateTime = (LocalDate) this.second;
        PreferencesHelper preferences = useCase.preferencesHelper;
        DateTime time = DateTime.now();
        // The history timestamp is written on every call.
        preferences.setLastKnownHistoryTripsTimestamp(time);
        LocalDate date = LocalDate.now().minusYears(1);
        // Only a fetch starting on or before one year ago counts as full history: starting 13
        // months back sets it, starting 6 months back does not.
        if (ViewUtils.isBeforeOrEqual(fromDateTime, date)) {
            PreferencesHelper fullPreferences = useCase.preferencesHelper;
            DateTime fullTime = DateTime.now();
            fullPreferences.setLastKnownFullHistoryTripsTimestamp(fullTime);
        }
    }

    @Override
    public void dispatch(CrashProvider provider) {
        int value = Defaults.value;
        ((CrashModule.CrashListener) this.first).dispatch(provider);
        ((CrashModule.CrashListener) this.second).dispatch(provider);
    }

    @Override
    public Object execute() {
        // Saves the items through the task's storage and always returns null.
        SyncTask syncTask = (SyncTask) this.first;
        Iterable items = (Iterable) this.second;
        syncTask.storage.save(items);
        return null;
    }

    @Override
    public Object intercept(Chain chain) {
        Context context = (Context) this.first;
        Intent intent = (Intent) this.second;
        Object lock = MessagingRegistry.lock;
        // The result must be an Integer; any value other than 402 returns the chain unchanged, and
        // only 402 triggers delivery.
        if (((Integer) chain.getResult()).intValue() != 402) {
            return chain;
        }
        return MessagingRegistry.deliver(context, intent).continueWith(Runnable::run, androidx.room.e_2.u);
    }

    @Override
    public void onResult(Object value) {
        PermissionRequester requester = (PermissionRequester) this.first;
        PermissionRequest request = (PermissionRequest) this.second;
        PermissionResult result = (PermissionResult) value;
        // A null result or any status other than GRANTED returns without notifying anyone.
        if (result == null || result.status != PermissionStatus.GRANTED) {
            return;
        }
        // Every listener receives the original request, in iteration order.
        Iterator<Consumer<PermissionRequest>> it = requester.listeners.iterator();
        while (it.hasNext()) {
            it.next().accept(request);
        }
    }
}
