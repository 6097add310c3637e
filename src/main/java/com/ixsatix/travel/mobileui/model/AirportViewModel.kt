/*
 * Identifies an airport by code, name and location, and parcels it as five strings written and
 * read in one fixed order. The order in writeToParcel and in the Parcel constructor must stay
 * identical. All the fields share one type, so swapping two lines would silently exchange values
 * such as city and name.
 */
package com.ixsatix.travel.mobileui.model

import android.os.Parcel
import android.os.Parcelable

data class AirportViewModel(
        val iataCode: String,
        val icaoCode: String?,
        val name: String,
        val city: String?,
        val countryCode: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(iataCode)
            writeString(icaoCode)
            writeString(name)
            writeString(city)
            writeString(countryCode)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AirportViewModel> {
        override fun createFromParcel(parcel: Parcel): AirportViewModel = AirportViewModel(parcel)
        override fun newArray(size: Int): Array<AirportViewModel?> = arrayOfNulls(size)
    }
}
