/*
 * Holds a carbon emission amount with comparison figures and a link, and parcels them as four
 * doubles followed by one string. Reads in the Parcel constructor follow the write order exactly.
 * The four doubles look alike in the stream, so reordering one side would swap values without any
 * error.
 */
package com.ixsatix.travel.mobileui.model

import android.os.Parcel
import android.os.Parcelable

data class CarbonEmissionViewModel(
    val tonnes: Double,
    val homesPowered: Double,
    val treesPlanted: Double,
    val plasticBags: Double,
    val url: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeDouble(tonnes)
            writeDouble(homesPowered)
            writeDouble(treesPlanted)
            writeDouble(plasticBags)
            writeString(url)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarbonEmissionViewModel> {
        override fun createFromParcel(parcel: Parcel): CarbonEmissionViewModel =
            CarbonEmissionViewModel(parcel)

        override fun newArray(size: Int): Array<CarbonEmissionViewModel?> = arrayOfNulls(size)
    }
}
