/*
 * Holds one point as a mutable list of numbers read from a JSON c array. It is the innermost level
 * of the Polygon and MultiPolygon trees.
 */
package com.dalretec.roadmap.data.geocode

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Point(
        @SerializedName("c")
        @Expose
        val coordinates: MutableList<Double>
) : Geometry() {

    /**
     * Starts empty with room for two values; that capacity does not limit how many numbers Gson
     * adds.
     */
    constructor() : this(
            coordinates = ArrayList<Double>(2)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, coordinates [1.5, 2.0] are written as int 2, then 1.5 and 2.0. The creator
        // reads the count and then that many doubles, so lists of any length round trip.
        parcel.writeInt(coordinates.size)
        for (element in coordinates) {
            parcel.writeDouble(element)
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Point> {

            override fun createFromParcel(parcel: Parcel): Point {
                val size = parcel.readInt()
                val coordinates = mutableListOf<Double>()
                repeat(times = size) {
                    coordinates.add(parcel.readDouble())
                }
                return Point(
                        coordinates = coordinates
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<Point>(size)
        }
    }
}
