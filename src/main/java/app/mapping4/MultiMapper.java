/*
 * Implements several unrelated callback interfaces in one class whose final int mode picks what
 * apply and parse do; the other methods ignore mode. apply rethrows a Throwable as
 * WrappedException (mode 1), reads rows from a Cursor (modes 2 to 4), or groups GroupItems by key.
 * parse reads either a plain object through ReportJsonParser or a ReportThread. The other methods
 * derive a string from the app's installer, read a successful response body, return a value from
 * UAirship and handle marker clicks.
 */
package app.mapping4;

import android.content.Context;
import android.database.Cursor;
import android.util.Base64;
import android.util.JsonReader;

import codes.CodeMapping;

import columns.DatabaseColumns;

import com.google.firebase.FirebaseCommonRegistrar;
import com.urbanairship.UAirship;
import com.urbanairship.json.JsonValue;

import encoders.DataEncoder;

import frames.FrameParsers;

import grouping.GroupItem;

import http.StatusCodes;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import jsonvalue.JsonValueException;

import mapview.MapController;

import app.maps.model.MarkerHandle;

import app.reactive2.Mapper;

import records.PublicTransportViewModelMapper;
import records.RecordImpl;

import report.FrameList;
import report.ReportThread;

import reportjson.ReportJsonParser;

import request.ResponseParser;

import store.EventStore;

import supplier.ValueSupplier;

import app.task.WrappedException;

import version.VersionComponent;

// One shared callback implementation; mode selects what apply and parse do.
public final class MultiMapper implements
        MapController.MarkerClickListener,
        EventStore.DatabaseSink,
        VersionComponent.Extractor,
        ReportJsonParser.ObjectParser,
        ValueSupplier,
        ResponseParser,
        Mapper {

    /**
     * There is one shared instance per mode. apply treats every mode other than 1 to 4, including
     * 0 and 5 to 10, as key grouping. parse uses ReportJsonParser.readObject only for mode 6.
     */
    public static final MultiMapper GROUP_BY_KEY = new MultiMapper(0);
    public static final MultiMapper DB_TIMEOUT = new MultiMapper(1);
    public static final MultiMapper CURSOR_LIST = new MultiMapper(2);
    public static final MultiMapper CURSOR_NEXT = new MultiMapper(3);
    public static final MultiMapper CURSOR_LONG = new MultiMapper(4);
    public static final MultiMapper INSTALLER_PACKAGE = new MultiMapper(5);
    public static final MultiMapper JSON_READER = new MultiMapper(6);
    public static final MultiMapper CHANNEL_ID = new MultiMapper(7);
    public static final MultiMapper PUSH_TOKEN = new MultiMapper(8);
    public static final MultiMapper TAG_GROUP = new MultiMapper(9);
    public static final MultiMapper NAMED_USER = new MultiMapper(10);

    /**
     * apply and parse read mode on every call; extract, parseResponse, get and onMarkerClick never
     * look at it.
     */
    public final int mode;

    public MultiMapper(final int mode) {
        this.mode = mode;
    }

    /**
     * The result type depends on mode: mode 1 always throws, mode 2 gives a list, mode 3 a
     * Boolean, mode 4 a Long or null, and any other mode a HashMap. The input must match the cast
     * for that mode, or a ClassCastException follows.
     */
    @Override
    public Object apply(final Object input) {
        final int mode = this.mode;
        switch (mode) {
            // Never returns normally; the incoming Throwable becomes the cause of the thrown
            // WrappedException.
            case 1: {
                final Throwable throwable = (Throwable) input;
                final DatabaseColumns columns = EventStore.columns;

                throw new WrappedException("Timed out while trying to open db.", throwable);
            }
            case 2: {
                final Cursor cursor = (Cursor) input;
                final DatabaseColumns columns = EventStore.columns;

                String payloadStr;
                final ArrayList commands = new ArrayList<>();

                // Reads every row after the cursor's current position, so rows already passed are
                // left out; an exhausted cursor gives an empty list.
                while (cursor.moveToNext()) {
                    final PublicTransportViewModelMapper.Builder builder = PublicTransportViewModelMapper.builder();
                    // Columns are read by fixed index: 1 goes to setName, 2 is an int mapped
                    // through CodeMapping.fromCode, and 3 is an optional Base64 string. Column 0
                    // is not read here.
                    payloadStr = cursor.getString(1);
                    builder.setName(payloadStr);
                    final int code = cursor.getInt(2);
                    builder.setCode(CodeMapping.fromCode(code));
                    final String name = cursor.getString(3);
                    final byte[] asBytes;
                    // A null column 3 leaves the payload null instead of being decoded; flag 0 is
                    // Base64.DEFAULT.
                    if (name == null) {
                        asBytes = null;
                    } else {
                        asBytes = Base64.decode(name, 0);
                    }
                    // This cast requires builder() to return a RecordImpl.Builder, because payload
                    // is set directly on that type before build.
                    final RecordImpl.Builder recordBuilder = (RecordImpl.Builder) builder;
                    recordBuilder.payload = asBytes;
                    commands.add(recordBuilder.build());
                }
                return commands;
            }
            // Advances the cursor one row and returns whether a row was there, boxed as Boolean.
            case 3: {
                final Cursor cursor = (Cursor) input;

                return cursor.moveToNext();
            }
            // Returns column 0 of the next row as a Long, or null when the cursor has no further
            // row.
            case 4: {
                final Cursor cursor = (Cursor) input;

                final DatabaseColumns columns = EventStore.columns;

                if (cursor.moveToNext()) {
                    final long current = cursor.getLong(0);
                    return current;
                }
                return null;
            }
            // Builds a HashMap from key to HashSet. For example, items a and b with key k1 and
            // item c with key k2 give {k1=[a, b], k2=[c]}. Equal items collapse into one entry,
            // and an empty set gives an empty map.
            default: {
                final Set<GroupItem> groups = (Set<GroupItem>) input;

                final HashMap map = new HashMap<>();

                for (final GroupItem group : groups) {
                    Collection collection = (Collection) map.get(group.key);
                    if (collection == null) {
                        collection = new HashSet<>();
                        map.put(group.key, collection);
                    }
                    collection.add(group);
                }
                return map;
            }
        }
    }

    @Override
    public Object parse(final JsonReader reader) throws IOException {
        final int mode = this.mode;
        switch (mode) {
            case 6:
                return ReportJsonParser.readObject(reader);
            default: {
                final DataEncoder encoder = ReportJsonParser.encoder;
                reader.beginObject();
                String name = null;
                Integer importance = null;
                FrameList frames = null;
                // Fields may come in any order. Unknown names are skipped together with their
                // values, and a repeated name keeps its last value.
                while (reader.hasNext()) {
                    switch (reader.nextName()) {
                        case "frames":
                            frames = ReportJsonParser.readArray(reader, FrameParsers.FRAME);
                            continue;
                        case "name":
                            name = reader.nextString();
                            Objects.requireNonNull(name, "Null name");
                            continue;
                        case "importance":
                            importance = reader.nextInt();
                            continue;
                        default:
                            reader.skipValue();
                            continue;
                    }
                }
                reader.endObject();
                // Collect the names of all required properties that were not present.
                String missing;
                // Each missing name gets a leading space. With only name present, the message is
                // "Missing required properties: importance frames".
                if (name == null) {
                    missing = " name";
                } else {
                    missing = "";
                }
                if (importance == null) {
                    missing = missing + " importance";
                }
                if (frames == null) {
                    missing = missing + " frames";
                }
                if (!missing.isEmpty()) {
                    throw new IllegalStateException("Missing required properties:" + missing);
                }
                return new ReportThread(name, importance, frames);
            }
        }
    }

    /**
     * Expects a Context. When the package manager has no installer recorded for this app, the
     * result is an empty string; otherwise the installer name is passed to
     * FirebaseCommonRegistrar.a.
     */
    @Override
    public String extract(final Object input) {
        final Context context = (Context) input;
        final String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        if (installerPackageName != null) {
            return FirebaseCommonRegistrar.a(installerPackageName);
        }
        return "";
    }

    /**
     * Any status that StatusCodes.isSuccess rejects returns null without touching source, and map
     * is never read. On success, a JsonValueException from the call chain reaches the caller.
     */
    @Override
    public Object parseResponse(final int status, final Map map, final String source) throws JsonValueException {
        if (StatusCodes.isSuccess(status)) {
            return JsonValue.B(source).z().k("channel_id").D();
        }
        return null;
    }

    @Override
    public Object get() {
        return UAirship.j().s;
    }

    /**
     * Returns true for every marker without reading it.
     */
    @Override
    public boolean onMarkerClick(final MarkerHandle marker) {
        final boolean handled = true;
        return handled;
    }
}
