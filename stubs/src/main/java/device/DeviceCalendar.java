package device;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stands in for the phone's calendar provider (the system's CalendarContract provider, authority
 * {@code com.android.calendar}, which a JVM lacks). It holds one synced calendar's events in memory:
 * {@link #add} (the driver's {@code calendar} command) or an insert into {@code Events.CONTENT_URI}
 * puts one in, with a sync id as an account's calendar gives it. A query of {@code Events} lists them;
 * a query of {@code Instances} ({@code .../instances/when/<begin>/<end>}) lists those that overlap
 * that span, one instance per event (no repeating events), ordered by begin. Columns it does not
 * hold answer null.
 */
public final class DeviceCalendar extends ContentProvider {

    private static final List<ContentValues> events = new ArrayList<>();

    /** A new event in the phone's calendar; its _ID. Start and end are epoch milliseconds. */
    public static synchronized long add(String title, long start, long end, String location, String timeZone) {
        ContentValues v = new ContentValues();
        v.put(CalendarContract.Events.TITLE, title);
        v.put(CalendarContract.Events.DTSTART, start);
        v.put(CalendarContract.Events.DTEND, end);
        v.put(CalendarContract.Events.EVENT_LOCATION, location);
        v.put(CalendarContract.Events.EVENT_TIMEZONE, timeZone);
        return insert(v);
    }

    /** The phone's calendar empty again (a test's start). */
    public static synchronized void clear() {
        events.clear();
    }

    private static synchronized long insert(ContentValues values) {
        ContentValues v = new ContentValues(values);
        long id = events.size() + 1;
        v.put(CalendarContract.Events._ID, id);
        if (!v.containsKey(CalendarContract.Events._SYNC_ID)) v.put(CalendarContract.Events._SYNC_ID, "device-event-" + id);
        if (!v.containsKey(CalendarContract.Events.ALL_DAY)) v.put(CalendarContract.Events.ALL_DAY, 0);
        if (!v.containsKey(CalendarContract.Events.CALENDAR_ID)) v.put(CalendarContract.Events.CALENDAR_ID, 1);
        events.add(v);
        return id;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<String> path = uri.getPathSegments();
        boolean instances = !path.isEmpty() && path.get(0).equals("instances");
        long begin = Long.MIN_VALUE, end = Long.MAX_VALUE;
        if (instances) {
            if (path.size() < 4 || !path.get(1).equals("when")) throw new IllegalArgumentException("unknown instances uri " + uri);
            begin = Long.parseLong(path.get(2));
            end = Long.parseLong(path.get(3));
        } else if (path.isEmpty() || !path.get(0).equals("events")) {
            throw new IllegalArgumentException("unknown calendar uri " + uri);
        }
        List<ContentValues> found = new ArrayList<>();
        synchronized (DeviceCalendar.class) {
            for (ContentValues v : events) {
                long s = v.getAsLong(CalendarContract.Events.DTSTART), e = v.getAsLong(CalendarContract.Events.DTEND);
                if (s <= end && e >= begin) found.add(v);
            }
        }
        if (instances) found.sort(Comparator.comparingLong(v -> v.getAsLong(CalendarContract.Events.DTSTART)));
        String[] columns = projection != null ? projection
                : new String[]{CalendarContract.Events._ID, CalendarContract.Events.TITLE, CalendarContract.Events.DTSTART, CalendarContract.Events.DTEND};
        MatrixCursor c = new MatrixCursor(columns);
        for (ContentValues v : found) {
            Object[] row = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) row[i] = column(v, columns[i]);
            c.addRow(row);
        }
        return c;
    }

    /** An instance's BEGIN, END and EVENT_ID are its event's DTSTART, DTEND and _ID. */
    private static Object column(ContentValues v, String name) {
        switch (name) {
            case CalendarContract.Instances.BEGIN: return v.get(CalendarContract.Events.DTSTART);
            case CalendarContract.Instances.END: return v.get(CalendarContract.Events.DTEND);
            case CalendarContract.Instances.EVENT_ID: return v.get(CalendarContract.Events._ID);
            default: return v.get(name);
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, insert(values));
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("the app deletes no calendar events");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("the app changes no calendar events");
    }
}
