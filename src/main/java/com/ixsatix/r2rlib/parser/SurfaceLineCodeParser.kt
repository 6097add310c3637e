/*
 * Gson deserializer that reads a JSON element as one plain string and returns a new
 * SurfaceLineCode whose code is that string.
 */
package com.ixsatix.r2rlib.parser

import com.ixsatix.r2rlib.models.SurfaceLineCode
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class SurfaceLineCodeParser : JsonDeserializer<SurfaceLineCode> {
  override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): SurfaceLineCode {
    val strCode = json.asString
    return SurfaceLineCode().apply {
      code = strCode
    }
  }
}
