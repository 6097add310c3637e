/*
 * Loads the bundled countries JSON from a raw resource and turns it into a CountryList with Gson.
 * A custom deserializer is registered for Country, so every element of the countries array passes
 * through it. The deserializer first parses the country with a plain Gson, then reads the
 * geometry's type string, then parses the geometry object again into Polygon, MultiPolygon or the
 * base Geometry.
 */
package com.dalretec.roadmap.data.geocode

import android.content.Context
import com.ixsatix.mcdonalds.travel.R
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Type
import java.nio.charset.StandardCharsets

class GeoJsonParser {

    fun loadCountries(context: Context): CountryList {
        val inputStream: InputStream = context.resources.openRawResource(R.raw.countries_geo_code)

        var geoString: String
        try {
            // The whole resource is read in one call into a buffer sized by available(), then
            // decoded as UTF-8.
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            geoString = String(buffer, StandardCharsets.UTF_8)
        } catch (ex: IOException) {
            ex.printStackTrace()
            // On a read error the stack trace is printed and parsing goes ahead on an empty
            // string.
            geoString = ""
        }

        // Gson Parsing
        val gsonBuilder = GsonBuilder()
        gsonBuilder.registerTypeAdapter(Country::class.java, CountryParser())
        // This Gson reads only @Expose fields; the nested deserializer uses its own plain Gson
        // instead.
        gsonBuilder.excludeFieldsWithoutExposeAnnotation()
        val gson = gsonBuilder.create()
        return gson.fromJson(geoString, CountryList::class.java)
    }

    // Custom Gson Parsing, as need to decide which object is to instantiate dynamically.
    inner class CountryParser : JsonDeserializer<Country> {
        private val gson = Gson()

        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Country {
            val country = gson.fromJson<Country>(json, Country::class.java)
            // For example, a geometry of type MultiPolygon is read again as MultiPolygon. Its c
            // array becomes Polygon objects, each with a c array of Line objects, each with a c
            // array of Point objects holding a c array of numbers. Any other type keeps only the
            // type field.
            val geometryType: Class<out Geometry> = when (country.geometry.type) {
                Geometry.TYPE_POLYGON -> Polygon::class.java
                Geometry.TYPE_MULTIPOLYGON -> MultiPolygon::class.java
                else -> Geometry::class.java
            }
            // Replaces the base Geometry from the first pass. The cast assumes the country element
            // is a JSON object.
            country.geometry = gson.fromJson<Geometry>((json as JsonObject).get("geometry"), geometryType)
            return country
        }
    }
}
