/*
 * Holds a sequence of Points parsed from a JSON c array. It is parcelled as a count followed by
 * each point's own coordinates.
 */
package com.dalretec.roadmap.data.geocode

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Line(
        @SerializedName("c")
        @Expose
        val coordinates: List<Point>
) : Geometry() {

    constructor() : this(
        coordinates = mutableListOf()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Points are written without class names, so the creator must read exactly this many with
        // Point.CREATOR in the same order. For example, two points of two numbers each write 2,
        // then 2, x, y, then 2, x, y.
        parcel.writeInt(coordinates.size)
        for (element in coordinates) {
            element.writeToParcel(parcel, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Line> {

            override fun createFromParcel(parcel: Parcel): Line {
                val size = parcel.readInt()
                val coordinates = mutableListOf<Point>()
                repeat(size) {
                    coordinates.add(Point.CREATOR.createFromParcel(parcel))
                }
                return Line(
                        coordinates = coordinates
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<Line>(size)
        }
    }
}
