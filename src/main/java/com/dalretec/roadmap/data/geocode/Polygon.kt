/*
 * Holds the rings of a Polygon geometry as Line objects parsed from a JSON c array. It is
 * parcelled as a count followed by each line's points, and sits between MultiPolygon and Line.
 */
package com.dalretec.roadmap.data.geocode

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Polygon(
        @SerializedName("c")
        @Expose
        val coordinates: List<Line>
) : Geometry() {

    constructor() : this(
            coordinates = mutableListOf()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each line writes its own count and points inline. A polygon with one ring of four points
        // therefore writes 1, then 4, then four point entries.
        parcel.writeInt(coordinates.size)
        for (element in coordinates) {
            element.writeToParcel(parcel, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Polygon> {

            override fun createFromParcel(parcel: Parcel): Polygon {
                val size = parcel.readInt()
                val coordinates = mutableListOf<Line>()
                repeat(size) {
                    coordinates.add(Line.CREATOR.createFromParcel(parcel))
                }
                return Polygon(
                    coordinates = coordinates
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<Polygon>(size)
        }
    }
}
