package com.ixsatix.travel.mobileui.notification

import android.content.Intent
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * The Gson that carries a NotificationViewModel to NotifyWorker as JSON: its Intent goes as the
 * intent's URI, since an Intent's own fields are not for Gson to read.
 */
object NotificationJson {

    @JvmField
    val gson: Gson = GsonBuilder().registerTypeAdapter(Intent::class.java, object : TypeAdapter<Intent>() {
        override fun write(out: JsonWriter, value: Intent?) {
            if (value == null) out.nullValue() else out.value(value.toUri(Intent.URI_INTENT_SCHEME))
        }

        override fun read(reader: JsonReader): Intent? =
            if (reader.peek() == JsonToken.NULL) null.also { reader.nextNull() } else Intent.parseUri(reader.nextString(), Intent.URI_INTENT_SCHEME)
    }).create()
}
