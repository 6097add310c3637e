/*
 * Gson serializer and deserializer that wraps a value in an object with two members: CLASSNAME,
 * holding the runtime class name, and DATA, holding the value's own JSON. Deserializing loads the
 * named class and reads DATA as that type, so a field declared as a supertype comes back as the
 * stored subclass.
 */
package com.ixsatix.travel.storage.mapper

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * Wraps a value together with its runtime class name so it can be deserialized
 * back into the concrete type.
 */
internal class GenericSerializeAdapter<T : Any> : JsonDeserializer<T>, JsonSerializer<T> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): T {
        val jsonObject = json.asJsonObject
        val className: String? = jsonObject.getAsJsonPrimitive("CLASSNAME")?.asString

        val unwrappedJsonObject = jsonObject.get("DATA")
        // The concrete type comes from CLASSNAME, not from typeOfT.
        val clazz = Class.forName(className)
        return context.deserialize<T>(unwrappedJsonObject, clazz)
    }

    override fun serialize(src: T, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        val retValue = JsonObject()
        retValue.addProperty("CLASSNAME", src.javaClass.name)

        val elem = context.serialize(src)
        retValue.add("DATA", elem)

        return retValue
    }
}
