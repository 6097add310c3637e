package app.clicklisteners;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationView;
import com.urbanairship.json.JsonValue;

import network.ResponseParser;

import metrics.encoders.EventContext;
import metrics.encoders.EventData;

import rx.Disposable;

import jsondata.CameraFitCallback;
import jsondata.JsonParseException;
import jsondata.JsonValueList;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import sync.SyncTask;

import events.EventRecord;
import events.EventRecordImpl;
import events.EventStore;

import eventpriority.EventPriority;

import app.logging.Logger2;

import remotedata.PayloadFactory;
import remotedata.PayloadMetadataFactory;
import remotedata.RemoteDataClient;

import app.timeline6.RoundedTimeViewModel;
import app.timeline6.TimelineSliceTime;

import app.home.viewholders.ActionItemViewHolder;
import app.home.viewholders.TimelineTimeViewHolder;

import app.task.Retryable;

import app.timeline7.UiEvent;

import app.timeline6.ActionViewModel;

import tasks.Chain;
import tasks.Interceptor2;
import tasks.TaskExecutor;

import messaging.PendingRequests;
import messaging.ServiceIntentHandler;

import app.injection.factory.DispatchingCallback;

import promotion.GetRiskAndSafetyUseCase;

/**
 * A general implementation of a callback interface that can handle most callback cases.
 */
public final class CallbackAdapter implements NavigationView.OnNavigationItemSelectedListener,
        Disposable, PopupMenu.OnMenuItemClickListener, Retryable.Job, EventStore.DatabaseSink, TaskExecutor, Interceptor2, ResponseParser {
    /**
     * Only onMenuItemClick reads type. A value of 2 selects the RoundedTimeViewModel and
     * ActionItemViewHolder pair, and any other value selects TimelineSliceTime and
     * TimelineTimeViewHolder.
     */
    public final int type;
    public final Object primary;
    public final Object secondary;
    /**
     * What primary and secondary must hold depends on which interface method is called. Nothing is
     * checked here, so a wrong pairing only fails with ClassCastException when that method runs.
     */
    public CallbackAdapter(Object primary, Object secondary, int type) {
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        NavController navController = (NavController) primary;
        NavigationView navigationView = (NavigationView) secondary;
        return NavigationUI.b(navController, navigationView, menuItem);
    }
    @Override
    public void accept(Object throwable) {
        // When the request fails, load the latest stored risk and safety data instead
        GetRiskAndSafetyUseCase.Params params = (GetRiskAndSafetyUseCase.Params) primary;
        (((GetRiskAndSafetyUseCase) secondary)).promotionRepository.getLatestRiskAndSafety(((GetRiskAndSafetyUseCase) secondary).placeholderId, params.locationId, params.locationName, params.countryCode, params.startDate, params.endDate);

    }

    /**
     * First loads up to loadBatchSize events of the requested priority. It then fills any
     * remaining room from the other priorities in EventPriority declaration order. For example,
     * with a batch size of 100 and 60 events of the requested priority, at most 40 more are taken
     * from the next priorities.
     */
    @Override
    public Object apply(Object database) {
        EventStore eventStore = (EventStore) primary;
        EventContext queryOptions = (EventContext) secondary;
        SQLiteDatabase db = (SQLiteDatabase) database;
        List<EventRecord> records = eventStore.loadEvents(db, queryOptions, eventStore.config.loadBatchSize());

        EventPriority[] dispositions = EventPriority.values();
        for (int i = 0, prioritiesLength = dispositions.length; i < prioritiesLength; i++) {
            EventPriority disposition = dispositions[i];
            // The requested priority was already loaded above, so it is skipped here to avoid
            // loading those rows twice.
            if (disposition != queryOptions.priority()) {
                // This is recomputed on every pass because records grows as each priority is
                // added.
                int limit = eventStore.config.loadBatchSize() - records.size();
                if (limit > 0) {
                    // Collect any other events we will keep if there is room
                    List<EventRecord> otherEvents = eventStore.loadEvents(db, queryOptions.withPriority(disposition), limit);
                    records.addAll(otherEvents);
                } else {
                    // Return early when we are at capacity
                    break;
                }
            }
        }

        // Batch query and assign the metadata
        Map<Long, Set<EventStore.CachedRecord>> metadataMap = new HashMap<>();
        // Builds the selection from the loaded ids. Ids 3, 7 and 9 give "event_id IN (3,7,9)".
        StringBuilder selectionBuilder = new StringBuilder("event_id")
                .append(" IN (");

        for (int i = 0, recordsSize = records.size(); i < recordsSize; i++) {
            EventRecord record = records.get(i);
            selectionBuilder.append(record.id());
            // A comma goes after every id except the last.
            if (i < records.size() - 1) {
                selectionBuilder.append(',');
            }
        }
        selectionBuilder.append(')');

        Cursor metadataCursor = db.query("event_metadata", new String[] {
                "event_id",
                "name",
                "value"
        }, selectionBuilder.toString(), null, null, null, null);
        // The loop below looks up metadataMap by event id, so the cursor rows must be collected
        // under those ids.
        EventStore.withCursor(metadataCursor, new DispatchingCallback(metadataMap, 14));


        // ListIterator.set replaces entries in place and keeps the batch order. Records with no
        // metadata rows stay as loaded.
        for (ListIterator<EventRecord> iterator = records.listIterator(); iterator.hasNext(); ) {
            EventRecord record = iterator.next();
            if (metadataMap.containsKey(record.id())) {
                EventData.Builder newModelBuilder = record.event().toBuilder();
                for (EventStore.CachedRecord metadata : metadataMap.get(record.id())) {
                    newModelBuilder.addMetadata(metadata.name, metadata.value);
                }

                // The event is rebuilt with its metadata, while the original id and context are
                // carried over.
                iterator.set(new EventRecordImpl(record.id(),record.context(), newModelBuilder.build()));
            }
        }

        return records;
    }

    @Override
    public Object execute() {
        SyncTask syncTask = (SyncTask) primary;
        EventContext filter = (EventContext) secondary;
        return syncTask.store.loadBatch(filter);
    }

    /**
     * Only a 200 response produces a FetchResult, and every other code returns null. A body
     * without a "payloads" array throws. A null header map is treated as having no headers.
     */
    @Override
    public Object parseResponse(int responseCode, Map map, String response) throws JsonParseException {
        Uri source = (Uri) primary;
        RemoteDataClient.PayloadParser parser = (RemoteDataClient.PayloadParser) secondary;
        List<String> payloadTypes = RemoteDataClient.PAYLOAD_TYPES;
        String lastModified = null;
        Object result = null;
        if (responseCode == 200) {
            JsonValueList payloads = JsonValue.B(response).z().k("payloads").e();
            if (payloads == null) {
                throw new JsonParseException("Response does not contain payloads");
            }

            Map headers = map == null ? Collections.emptyMap() : map;
            // The payload parser must be a CallbackHolder whose primary is the
            // PayloadMetadataFactory.
            PayloadMetadataFactory metadataFactory = (PayloadMetadataFactory) ((CallbackHolder) parser).primary;
            List lastModifiedHeaders = (List) headers.get("Last-Modified");
            if (lastModifiedHeaders != null && !lastModifiedHeaders.isEmpty()) {
                // Only the first Last-Modified value is used. When the header is absent,
                // lastModified stays null.
                lastModified = (String) lastModifiedHeaders.get(0);
            }
            CameraFitCallback metadata = metadataFactory.createMetadata(source, lastModified);
            Set parsedPayloads;
            try {
                // Payloads are collected into a HashSet, so payloads that are equal collapse into
                // one.
                HashSet collected = new HashSet<>();
                parsedPayloads = collected;
                for (JsonValue value : payloads) {
                    collected.add(PayloadFactory.fromJson(value, metadata));
                }
            } catch (JsonParseException e) {
                Logger2.error("Unable to parse remote data payloads: %s", payloads);
                // A single unparseable payload discards the whole set, so the fetch still succeeds
                // but with no payloads.
                parsedPayloads = Collections.emptySet();
            }

            result = new RemoteDataClient.FetchResult(source, parsedPayloads);
        }
        return result;
    }

    /**
     * Removal happens while holding the PendingRequests monitor, so other code that changes
     * requests must lock the same object. The chain passed in is returned unchanged.
     */
    @Override
    public Object intercept(Chain next) {
        synchronized ((PendingRequests) primary) {
            ((PendingRequests) primary).requests.remove((String) secondary);
        }
        return next;
    }

    @Override
    public void onChainComplete(Chain chain) {
        ServiceIntentHandler.onTaskComplete((ServiceIntentHandler) primary, (Intent) secondary, chain);
    }

    /**
     * Both branches record the shortcut tap before notifying the listener. They return true even
     * when no listener is set, so the click always counts as handled.
     */
    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (this.type) {
            case 2: {
                RoundedTimeViewModel t = (RoundedTimeViewModel) primary;
                ActionItemViewHolder this0 = (ActionItemViewHolder) secondary;
                // The action is looked up by the clicked menu item's id.
                ActionViewModel action = t.actions.get(menuItem.getItemId());
                this0.tracker.track(new UiEvent.ActionableEvent.TimelineShortcutTapped(t.analytics.timelineItemType, action.type.descriptor.name, t.analytics.isUpcoming));
                ActionItemViewHolder.ActionClickListener actionClickListener = this0.listener;
                if (actionClickListener != null) {
                    actionClickListener.onActionClicked(action);
                }
                return true;
            }
            default: {
                TimelineSliceTime t = (TimelineSliceTime) primary;
                TimelineTimeViewHolder this0 = (TimelineTimeViewHolder) secondary;
                ActionViewModel action = t.actions.get(menuItem.getItemId());
                this0.tracker.track(new UiEvent.ActionableEvent.TimelineShortcutTapped(t.analytics.timelineItemType, action.type.descriptor.name, t.analytics.isUpcoming));
                TimelineTimeViewHolder.ActionClickListener actionClickListener = this0.listener;
                if (actionClickListener != null) {
                    actionClickListener.onActionClick(action);
                }
                return true;
            }
        }
    }
}
