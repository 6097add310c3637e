/*
 * Tag-driven implementation of several callback interfaces. The tag d picks the branch in apply
 * and decode, while the other methods ignore it. apply reads values from SQLite databases and
 * statements, lists the transport contexts that still have events, or serializes a Payload to
 * UTF-8 bytes. The other methods give the minimum SDK version, build ContactInfo from a response,
 * wrap the current channel for a supplier and answer interceptor calls. The shared constants carry
 * tags 0 to 10 and hold only their final tag.
 */
package androidx.room;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.sqlite.SQLiteDatabase;
import android.util.JsonReader;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import channel.Channel;
import channel.ChannelSource;

import com.urbanairship.UAirship;
import com.urbanairship.json.JsonValue;

import common.DatabaseColumns;
import common.SdkVersionSource;

import config.ConfigSource;

import contact.ContactInfo;

import interceptor.Chain;
import interceptor.Interceptor;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;

import json.JsonCodec;

import app.mapping4.MultiMapper;

import network.ResponseException;

import persistence.EventStore;

import report.Payload;

import retry.RetryLogic;

import serialization.PayloadSerializer;

import services.MessagingRegistry;

import support.ContactSupport;
import support.Preconditions;

import supplier.ValueSupplier;

public final class e_2 implements Function, EventStore.DatabaseSink, RetryLogic.ErrorPredicate, JsonCodec.Decoder, SdkVersionSource, Interceptor, ValueSupplier, ConfigSource {
    public static final e_2 e = new e_2(0);
    public static final e_2 k = new e_2(1);
    public static final e_2 n = new e_2(2);
    public static final e_2 p = new e_2(3);
    public static final e_2 q = new e_2(4);
    public static final e_2 r = new e_2(5);
    public static final e_2 s = new e_2(6);
    public static final e_2 t = new e_2(7);
    public static final e_2 u = new e_2(8);
    public static final e_2 v = new e_2(9);
    public static final e_2 w = new e_2(10);
    /** Selects which behaviour this instance provides. */
    public final int d;

    public e_2(int i) {
        this.d = i;
    }

    /**
     * Tags 0 to 2 query a database or statement, and tag 3 expects a raw SQLiteDatabase. Every
     * other tag, 4 and 6 to 10 included, expects a Payload.
     */
    @Override
    public final Object apply(Object obj) {
        switch (this.d) {
            case 0:
                return Boolean.valueOf(((SupportSQLiteDatabase) obj).inTransaction());
            case 1:
                return Boolean.valueOf(((SupportSQLiteDatabase) obj).yieldIfContendedSafely());
            case 2:
                return ((SupportSQLiteStatement) obj).simpleQueryForString();
            case 3:
                DatabaseColumns columns = EventStore.COLUMNS;
                // The join with DISTINCT returns each transport context once, and only those that
                // at least one event row points at through context_id. Rows are mapped with
                // MultiMapper.CURSOR_LIST.
                return (List) EventStore.readList(((SQLiteDatabase) obj).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), MultiMapper.CURSOR_LIST);
            default:
                return PayloadSerializer.INSTANCE.encode((Payload) obj).getBytes(Charset.forName("UTF-8"));
        }
    }

    @Override
    public final String sdkVersion(Object obj) {
        ApplicationInfo applicationInfo = ((Context) obj).getApplicationInfo();
        // Returns minSdkVersion as a decimal string, or an empty string when the context has no
        // ApplicationInfo.
        return applicationInfo != null ? String.valueOf(applicationInfo.minSdkVersion) : "";
    }

    @Override
    public final Object parse(int i, Map map, String json) throws ResponseException {
        ContactInfo contactInfo;
        if (ContactSupport.isContactSupported(i)) {
            String contactId = JsonValue.B(json).z().k("contact_id").n();
            // The contact ID goes through Preconditions.checkNotEmpty before the ContactInfo is
            // built. The second argument comes from the "is_anonymous" key, with false supplied
            // alongside it.
            Preconditions.checkNotEmpty(contactId, "Missing contact ID");
            contactInfo = new ContactInfo(contactId, JsonValue.B(json).z().k("is_anonymous").a(false), null);
        } else {
            contactInfo = null;
        }
        return contactInfo;
    }

    @Override
    public final Object get() {
        Channel channel = UAirship.j().h;
        // A new ChannelSource is created on each call around the current channel and its registry.
        return new ChannelSource(channel, channel.registry);
    }

    @Override
    public final Object intercept(Chain chain) {
        Object registry = MessagingRegistry.DEFAULT;
        // Returns the boxed Integer 403 without calling the chain.
        return 403;
    }

    @Override
    public final Object decode(JsonReader jsonReader) throws IOException {
        switch (this.d) {
            case 5:
                // Tag 5 uses readAlternate, and every other tag uses readDefault.
                return JsonCodec.readAlternate(jsonReader);
            default:
                return JsonCodec.readDefault(jsonReader);
        }
    }
}
