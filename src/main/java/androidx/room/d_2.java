/*
 * Tag-driven implementation of many callback interfaces at once. The tag d, fixed at construction,
 * picks the branch in apply, decode and accepts, while the other methods behave the same for every
 * tag. apply reads values from SQLite databases, statements and cursors, or encodes an
 * EventPayload to JSON bytes, and decode reads binary-image records from a JsonReader. The
 * remaining methods decide retries, hand uncaught errors to the crash handler, report the target
 * SDK version, build ContactInfo from a response and give the wall-clock time. Instances hold only
 * the final tag, so the shared constants can be reused freely.
 */
package androidx.room;

import analytics.AnalyticsModule;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.util.Base64;
import android.util.JsonReader;
import android.util.Log;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import checks.Intrinsics;

import com.ixsatix.travel.AppCustomization;
import com.okta.oidc.OktaIdToken;
import com.urbanairship.UAirship;
import com.urbanairship.json.JsonValue;

import common.DatabaseColumns;
import common.SdkVersionSource;

import config.ConfigSource;

import contact.ContactInfo;

import crash.CrashModule;
import crash.CrashProvider;

import crashhandling.CrashHandler;
import crashhandling.DispatchTask;
import crashhandling.ExceptionEvent;
import crashhandling.TaskDispatcher;

import crashreporting.CrashlyticsHolder;

import encoders.EventEncoder;

import encoding.ReportEncoder;

import errors.NonFatalException;

import events.EventPayload;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

import json.JsonCodec;

import app.logging.Logger2;

import app.maps.model.MarkerHandle;

import network.ResponseException;

import persistence.EventStore;

import reactive.CrashReporter;
import reactive.Disposable;

import report.BinaryImage;
import report.Payload;

import retry.RetryLogic;

import services.EventEncoders;

import settings.Defaults;

import minovo.HashCombiner;

import support.ContactSupport;

import supplier.ValueSupplier;

import transportoptions.TransportOptionsFragment;

public final class d_2 implements Function, Disposable, AnalyticsModule.Parser, CrashReporter, EventStore.DatabaseSink, RetryLogic.ErrorPredicate, CrashModule.CrashListener, JsonCodec.Decoder, SdkVersionSource, OktaIdToken.Clock, ValueSupplier, ConfigSource {
    /**
     * Shared instances covering tags 0 through 9 and 11 through 20.
     */
    public static final d_2 e = new d_2(0);
    public static final d_2 k = new d_2(1);
    public static final d_2 n = new d_2(2);
    public static final d_2 p = new d_2(3);
    public static final d_2 q = new d_2(4);
    public static final d_2 r = new d_2(5);
    public static final d_2 s = new d_2(6);
    public static final d_2 t = new d_2(7);
    public static final d_2 u = new d_2(8);
    public static final d_2 v = new d_2(9);
    public static final d_2 w = new d_2(11);
    public static final d_2 x = new d_2(12);
    public static final d_2 y = new d_2(13);
    public static final d_2 z = new d_2(14);
    public static final d_2 A = new d_2(15);
    public static final d_2 B = new d_2(16);
    public static final d_2 C = new d_2(17);
    public static final d_2 D = new d_2(18);
    public static final d_2 E = new d_2(19);
    public static final d_2 F = new d_2(20);
    /** Selects which behaviour this instance provides. */
    public final int d;

    public d_2(int i) {
        this.d = i;
    }

    /**
     * Allows a retry only while the attempt number is below 2 and the error is neither a
     * NonFatalException nor a SecurityException. For example, attempt 1 with an IOException gives
     * true, attempt 2 with the same error gives false, and attempt 0 with a SecurityException
     * gives false. The tag plays no part.
     */
    @Override
    public final boolean shouldRetry(Object attemptValue, Object errorValue) {
        Integer attempt = (Integer) attemptValue;
        Throwable error = (Throwable) errorValue;
        Intrinsics.requireNonNullParam(error, "e");
        return attempt.intValue() < 2 && !(error instanceof NonFatalException) && !(error instanceof SecurityException);
    }

    /**
     * Records a throwable with the crash handler reached through CrashlyticsHolder, whatever the
     * tag. A debug line is logged first, and a null throwable is only warned about and dropped.
     * Otherwise the work is queued on the handler's dispatcher instead of being done on the
     * calling thread.
     */
    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        AppCustomization appCustomization = AppCustomization.instance;
        Logger2.broadcast.debug("RxJavaPlugins.setErrorHandler UncaughtException", new Object[0]);
        CrashlyticsHolder instance = CrashlyticsHolder.getInstance();
        if (error == null) {
            Log.w("FirebaseCrashlytics", "A null value was passed to recordException. Ignoring.", null);
            return;
        }
        CrashHandler crashHandler = instance.controller.handler;
        // The current thread and timestamp are taken here, before dispatch, so the event describes
        // where and when the error arrived rather than when the queued task later runs.
        Thread currentThread = Thread.currentThread();
        Objects.requireNonNull(crashHandler);
        long currentTimeMillis = System.currentTimeMillis();
        TaskDispatcher taskDispatcher = crashHandler.dispatcher;
        ExceptionEvent exceptionEvent = new ExceptionEvent(crashHandler, currentTimeMillis, error, currentThread);
        Objects.requireNonNull(taskDispatcher);
        taskDispatcher.submit(new DispatchTask(taskDispatcher, exceptionEvent));
    }

    /**
     * Tags 0 to 5 query a SupportSQLiteDatabase or SupportSQLiteStatement and box the answer, and
     * tags 11 and 12 consume a Cursor. Every other tag, 6 to 10 and 13 upward included, treats the
     * input as an EventPayload. The caller must pass the type its tag expects, or the cast fails.
     */
    @Override
    public final Object apply(Object obj) {
        switch (this.d) {
            case 0:
                return Integer.valueOf(((SupportSQLiteDatabase) obj).getVersion());
            case 1:
                return Boolean.valueOf(((SupportSQLiteDatabase) obj).isDbLockedByCurrentThread());
            case 2:
                return Boolean.valueOf(((SupportSQLiteDatabase) obj).yieldIfContendedSafely());
            case 3:
                return Boolean.valueOf(((SupportSQLiteDatabase) obj).isDatabaseIntegrityOk());
            case 4:
                return Long.valueOf(((SupportSQLiteStatement) obj).executeInsert());
            case 5:
                return Long.valueOf(((SupportSQLiteStatement) obj).simpleQueryForLong());
            case 11: {
                Cursor cursor = (Cursor) obj;
                DatabaseColumns columns = EventStore.COLUMNS;
                // Reads only the first row and returns its first column as a Long, or 0L when the
                // cursor has no rows; the cursor is not closed here.
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : 0L;
            }
            case 12: {
                Cursor cursor = (Cursor) obj;
                DatabaseColumns columns = EventStore.COLUMNS;
                // Joins the first-column blob of every row, in cursor order, in two passes. The
                // first pass collects the arrays and sums their lengths; the second allocates the
                // result once and copies each array at a running offset. For blobs of 3 and 5
                // bytes the result has 8 bytes, with the second blob starting at offset 3, and an
                // empty cursor yields an empty array.
                ArrayList arrayList = new ArrayList();
                int totalLength = 0;
                while (cursor.moveToNext()) {
                    byte[] blob = cursor.getBlob(0);
                    arrayList.add(blob);
                    totalLength += blob.length;
                }
                byte[] result = new byte[totalLength];
                int offset = 0;
                for (int index = 0; index < arrayList.size(); index++) {
                    byte[] chunk = (byte[]) arrayList.get(index);
                    System.arraycopy(chunk, 0, result, offset, chunk.length);
                    offset += chunk.length;
                }
                return result;
            }
            default:
                EventPayload eventPayload = (EventPayload) obj;
                Objects.requireNonNull(eventPayload);
                EventEncoder eventEncoder = EventEncoders.JSON;
                Objects.requireNonNull(eventEncoder);
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // An IOException from the encoder is swallowed, so the result holds whatever bytes
                // were written before the failure and may be empty.
                try {
                    eventEncoder.encode(eventPayload, byteArrayOutputStream);
                } catch (IOException unused) {
                }
                return byteArrayOutputStream.toByteArray();
        }
    }

    /**
     * Tag 15 reads a list of binary images; every other tag reads one BinaryImage object whose
     * keys may come in any order.
     */
    @Override
    public final Object decode(JsonReader jsonReader) throws IOException {
        switch (this.d) {
            case 15:
                return JsonCodec.readBinaryImageList(jsonReader);
            default:
                ReportEncoder fields = JsonCodec.FIELDS;
                jsonReader.beginObject();
                Long size = null;
                String name = null;
                Long baseAddress = null;
                String uuid = null;
                // Unknown keys are skipped with skipValue, so extra fields do not break parsing,
                // and a repeated key keeps its last value.
                while (jsonReader.hasNext()) {
                    switch (HashCombiner.readName(jsonReader)) {
                        case "baseAddress":
                            baseAddress = Long.valueOf(jsonReader.nextLong());
                            break;
                        case "name":
                            name = jsonReader.nextString();
                            Objects.requireNonNull(name, "Null name");
                            break;
                        case "size":
                            size = Long.valueOf(jsonReader.nextLong());
                            break;
                        case "uuid":
                            String nextString = jsonReader.nextString();
                            // The uuid arrives as Base64 text, decoded with flag 2 (NO_WRAP) and
                            // turned into a string with Payload.CHARSET. It is optional and stays
                            // null when absent.
                            byte[] decode = Base64.decode(nextString, 2);
                            uuid = new String(decode, Payload.CHARSET);
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                // Collects the names of absent required fields in the order baseAddress, size,
                // name. With only name present, baseAddress and size end up in the exception
                // message and no BinaryImage is built.
                String missing = "";
                if (baseAddress == null) {
                    missing = " baseAddress";
                }
                if (size == null) {
                    missing = HashCombiner.append(missing, " size");
                }
                if (name == null) {
                    missing = HashCombiner.append(missing, " name");
                }
                if (missing.isEmpty()) {
                    return new BinaryImage(baseAddress, size, name, uuid, null);
                }
                throw new IllegalStateException(HashCombiner.append("Missing required properties:", missing));
        }
    }

    /**
     * Returns the target SDK level as a decimal string, for example "33", or an empty string when
     * the context has no ApplicationInfo.
     */
    @Override
    public final String sdkVersion(Object obj) {
        ApplicationInfo applicationInfo = ((Context) obj).getApplicationInfo();
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    /**
     * When ContactSupport accepts the status code i, builds a ContactInfo whose id comes from the
     * "contact_id" key of the json body and whose flag is true; otherwise returns null. The map
     * argument is not read.
     */
    @Override
    public final Object parse(int i, Map map, String json) throws ResponseException {
        ContactInfo contactInfo;
        if (ContactSupport.isContactSupported(i)) {
            contactInfo = new ContactInfo(JsonValue.B(json).z().k("contact_id").n(), true, null);
        } else {
            contactInfo = null;
        }
        return contactInfo;
    }

    @Override
    public final Object get() {
        return UAirship.j().i;
    }

    @Override
    public final void configure(CrashProvider crashProvider) {
        int count = Defaults.COUNT;
    }

    /**
     * Every marker is accepted, whatever the tag.
     */
    @Override
    public final boolean accepts(MarkerHandle markerHandle) {
        switch (this.d) {
            case 7:
                return true;
            default:
                int flag = TransportOptionsFragment.DEFAULT_FLAG;
                return true;
        }
    }

    /**
     * Wall-clock time, so it can jump if the device clock is changed.
     */
    @Override
    public final long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }
}
