/*
 * Base geometry that Gson fills with just the type string, which the country deserializer uses to
 * choose a subclass.
 */
package com.dalretec.roadmap.data.geocode

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class Geometry : Parcelable {

    @SerializedName("type")
    @Expose
    val type: String = ""

    companion object {

        /**
         * These strings are compared exactly against the parsed type. Any other value, including
         * the empty default, leaves a plain Geometry.
         */
        const val TYPE_POLYGON = "Polygon"
        const val TYPE_MULTIPOLYGON = "MultiPolygon"

        @JvmField
        val CREATOR = object : Parcelable.Creator<Geometry> {
            // The base parcel form carries no fields, so reading one back gives a new Geometry
            // with the empty default type.
            override fun createFromParcel(source: Parcel): Geometry = Geometry()
            override fun newArray(size: Int): Array<Geometry?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }
}
