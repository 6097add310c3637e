/*
 * Holds one country read from JSON by Gson, with its name, two ISO codes and a geometry, and
 * carries it between Android components as a Parcelable. The parcel form is the three strings
 * followed by the geometry, and the creator reads them back in that same order.
 */
package com.dalretec.roadmap.data.geocode

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Country(
        @SerializedName("name")
        @Expose
        val name: String?,
        @Expose
        @SerializedName(value = "iso_a2")
        val isoA2: String?,
        @Expose
        @SerializedName(value = "iso_a3")
        val isoA3: String?,
        @SerializedName("geometry")
        @Expose
        var geometry: Geometry
) : Parcelable {

    /**
     * No-arg constructor for Gson. It leaves geometry as an empty Geometry rather than null, so
     * reading geometry.type after parsing still works when the JSON has no geometry key.
     */
    constructor() : this(
            name = null,
            isoA2 = null,
            isoA3 = null,
            geometry = Geometry()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(isoA2)
        parcel.writeString(isoA3)
        // writeParcelable also records the runtime class name, so a Polygon or MultiPolygon comes
        // back as that subclass through its own CREATOR.
        parcel.writeParcelable(geometry, flags)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Country> {

            override fun createFromParcel(parcel: Parcel): Country {
                return Country(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readParcelable(Country::class.java.classLoader)!!)
            }

            override fun newArray(size: Int) = arrayOfNulls<Country>(size)
        }
    }
}
