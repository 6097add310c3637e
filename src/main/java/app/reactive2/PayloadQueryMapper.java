/*
 * Reads payload rows from the database and delivers them as one Set. The input must be a Tuple2 of
 * a Database and a collection of type names. A null collection reads every row; otherwise rows are
 * filtered with an IN clause. The query runs synchronously on the calling thread, and the result
 * is then emitted on the database's looper thread through ObserveOnMapper.
 */
package app.reactive2;

import android.database.Cursor;
import android.os.Looper;

import androidx.annotation.NonNull;

import common.Tuple2;
import storage.Database;
import storage.Payload;
import storage.PayloadStore;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

public class PayloadQueryMapper implements Mapper {
    public final Source input;

    public PayloadQueryMapper(Source input) {
        this.input = input;
    }

    @SuppressWarnings("unchecked")
    @NonNull @Override public Object apply(@NonNull Object o) {
        Observer observer = (Observer) o;
        Tuple2 dataHandler = (Tuple2) input;
        Database database = (Database) dataHandler.first;
        Collection<String> types = (Collection<String>) dataHandler.second;
        PayloadStore payloadStore = database.payloadStore;
        Set<Payload> payloads;

        Cursor cursor = null;
        try {
            if (types == null) {
                cursor = payloadStore.query("payloads", null, null, null, null);
            } else {
                // For three types this builds "type IN ( ?, ?, ? )"; the type strings are bound as
                // selection arguments rather than spliced into the SQL text.
                StringBuilder sb = new StringBuilder();
                sb.append("type IN ( ");
                int size = types.size();
                StringBuilder sb2 = new StringBuilder();

                // One placeholder per requested type.
                for (int i = 0; i < size; i++) {
                    sb2.append("?");

                    int j = i + 1;

                    // The separator goes only between placeholders, so the last one is not
                    // followed by a comma.
                    if (j != size) sb2.append(", ");
                }

                sb.append(sb2.toString());
                sb.append(" )");

                cursor = payloadStore.query("payloads", null, sb.toString(), types.toArray(new String[]{}), null);
            }

            // A null cursor is treated as no matching rows.
            if (cursor == null) {
                payloads = Collections.emptySet();
            } else {
                payloads = payloadStore.toPayloads(cursor);
            }
        } finally {
            // The cursor is closed whether the conversion succeeds or throws, and only after the
            // Set has already been built from it.
            if (cursor != null) cursor.close();
        }

        Maybe<Set<Payload>> maybe = Maybe.just(payloads);
        // The observer is called on this looper's thread, not on the caller's.
        Looper looper = database.looperThread.getLooper();
        HandlerScheduler scheduler = new HandlerScheduler(looper);

        return new Maybe<Set<Payload>>(
                new ObserveOnMapper(maybe, scheduler)
        )
                .subscribe(observer);
    }
}
