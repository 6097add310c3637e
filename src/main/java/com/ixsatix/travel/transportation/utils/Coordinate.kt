/*
 * Holds a latitude and longitude pair that travels in a Parcel as two doubles, latitude first.
 */
package com.ixsatix.travel.transportation.utils

import android.os.Parcel
import android.os.Parcelable

data class Coordinate(
    val latitude: Double,
    val longitude: Double) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = CoordinateCreator()
    }

    class CoordinateCreator : Parcelable.Creator<Coordinate> {

        override fun createFromParcel(parcel: Parcel): Coordinate {
            // Kotlin evaluates arguments left to right, so the first double read becomes latitude,
            // matching the write order.
            return Coordinate(parcel.readDouble(), parcel.readDouble())
        }

        override fun newArray(size: Int): Array<Coordinate?> {
            return arrayOfNulls(size)
        }
    }
}
