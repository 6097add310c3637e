package com.dalretec.roadmap.data.mytrips

import android.os.Parcel
import android.os.Parcelable

/**
 * A point of a timeline item. The constructor takes longitude before latitude.
 */
class Location(var longitude: Double, var latitude: Double) : Parcelable {

    constructor() : this(0.0, 0.0)

    constructor(parcel: Parcel) : this(parcel.readDouble(), parcel.readDouble())

    /**
     * Same order as the constructor: longitude, then latitude.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(longitude)
        parcel.writeDouble(latitude)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Location> {
        override fun createFromParcel(parcel: Parcel): Location = Location(parcel)

        override fun newArray(size: Int): Array<Location?> = arrayOfNulls(size)
    }
}
