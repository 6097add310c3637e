package com.ixsatix.travel.storage.mapper

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * Lets Gson write and read a polymorphic baseType. Each value is written as its subtype's object
 * with an extra typeFieldName member holding the subtype's simple class name, which picks the class
 * again on reading. Only subtypes passed to registerSubtype can be written or read.
 */
class RuntimeTypeAdapterFactory<T : Any>(
    private val baseType: Class<T>,
    private val typeFieldName: String
) : TypeAdapterFactory {

    private val labelToSubtype = LinkedHashMap<String, Class<out T>>()
    private val subtypeToLabel = LinkedHashMap<Class<out T>, String>()

    /**
     * The label is the class's simple name, so two registered subtypes may not share one.
     */
    fun registerSubtype(type: Class<out T>): RuntimeTypeAdapterFactory<T> {
        val label = type.simpleName
        require(!subtypeToLabel.containsKey(type) && !labelToSubtype.containsKey(label)) { "types and labels must be unique" }
        labelToSubtype[label] = type
        subtypeToLabel[type] = label
        return this
    }

    override fun <R> create(gson: Gson, type: TypeToken<R>): TypeAdapter<R>? {
        if (type.rawType != baseType) {
            return null
        }
        val elementAdapter = gson.getAdapter(JsonElement::class.java)
        val labelToDelegate = labelToSubtype.mapValues { gson.getDelegateAdapter(this, TypeToken.get(it.value)) }
        val subtypeToDelegate = subtypeToLabel.keys.associateWith { gson.getDelegateAdapter(this, TypeToken.get(it)) }

        return object : TypeAdapter<R>() {
            override fun read(reader: JsonReader): R? {
                val element = elementAdapter.read(reader)
                if (element == null || element.isJsonNull) {
                    return null
                }
                val label = element.asJsonObject.remove(typeFieldName)?.asString
                    ?: throw JsonParseException("cannot read $baseType without a field named $typeFieldName")
                val delegate = labelToDelegate[label]
                    ?: throw JsonParseException("cannot read $baseType subtype named $label; was it registered?")
                @Suppress("UNCHECKED_CAST")
                return delegate.fromJsonTree(element) as R
            }

            override fun write(writer: JsonWriter, value: R?) {
                if (value == null) {
                    writer.nullValue()
                    return
                }
                @Suppress("UNCHECKED_CAST")
                val subtype = (value as Any).javaClass as Class<out T>
                val label = subtypeToLabel[subtype]
                @Suppress("UNCHECKED_CAST")
                val delegate = subtypeToDelegate[subtype] as TypeAdapter<Any>?
                if (label == null || delegate == null) {
                    throw JsonParseException("cannot write ${subtype.name}; was it registered?")
                }
                val fields = delegate.toJsonTree(value).asJsonObject
                if (fields.has(typeFieldName)) {
                    throw JsonParseException("cannot write ${subtype.name}: it already has a field named $typeFieldName")
                }
                // The label goes first so it is seen before the subtype's own fields.
                val labelled = JsonObject()
                labelled.addProperty(typeFieldName, label)
                fields.entrySet().forEach { labelled.add(it.key, it.value) }
                elementAdapter.write(writer, labelled)
            }
        }
    }
}
