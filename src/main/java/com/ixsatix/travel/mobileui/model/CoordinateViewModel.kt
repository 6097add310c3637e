/*
 * Holds a latitude/longitude pair and parcels it as two doubles, latitude first. The constructor
 * reads in the same order, and reversing either side would swap the axes without raising an error.
 */
package com.ixsatix.travel.mobileui.model

import android.os.Parcel
import android.os.Parcelable

data class CoordinateViewModel(
    val latitude: Double,
    val longitude: Double
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeDouble(latitude)
            writeDouble(longitude)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CoordinateViewModel> {
        override fun createFromParcel(parcel: Parcel): CoordinateViewModel =
            CoordinateViewModel(parcel)

        override fun newArray(size: Int): Array<CoordinateViewModel?> = arrayOfNulls(size)
    }
}
