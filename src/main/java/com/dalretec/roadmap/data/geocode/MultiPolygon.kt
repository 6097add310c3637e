/*
 * Holds the polygons of a MultiPolygon geometry, which GeoJsonParser picks when the type string is
 * MultiPolygon. It is parcelled as a count followed by each polygon's nested data.
 */
package com.dalretec.roadmap.data.geocode

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MultiPolygon(
        @SerializedName("c")
        @Expose
        val coordinates: List<Polygon>
) : Geometry() {

    constructor() : this(
            coordinates = mutableListOf()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The whole tree below is written depth first, with each level writing its own count
        // before its items. The creator rebuilds it by reading the same counts in the same order
        // through the Polygon, Line and Point creators.
        parcel.writeInt(coordinates.size)
        for (element in coordinates) {
            element.writeToParcel(parcel, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<MultiPolygon> {

            override fun createFromParcel(parcel: Parcel): MultiPolygon {
                val size = parcel.readInt()
                val coordinates = mutableListOf<Polygon>()
                repeat(size) {
                    coordinates.add(Polygon.CREATOR.createFromParcel(parcel))
                }
                return MultiPolygon(
                        coordinates = coordinates
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<MultiPolygon>(size)
        }
    }
}
