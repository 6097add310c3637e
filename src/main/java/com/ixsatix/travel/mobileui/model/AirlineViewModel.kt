/*
 * Describes an airline and its check-in window, parcelled as four strings followed by two Joda
 * DateTime values. The Parcel stores values by position, so the constructor must read in the order
 * writeToParcel writes.
 */
package com.ixsatix.travel.mobileui.model

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime

data class AirlineViewModel(
        val iataCode: String,
        val icaoCode: String?,
        val name: String,
        val url: String?,
        val checkInWindowOpen: DateTime?,
        val checkInWindowClose: DateTime?
) : Parcelable {
    /**
     * The check-in times go through Java serialization. A null time is written and read back as
     * null, which the nullable cast accepts.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readSerializable() as DateTime?,
            parcel.readSerializable() as DateTime?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(iataCode)
            writeString(icaoCode)
            writeString(name)
            writeString(url)
            writeSerializable(checkInWindowOpen)
            writeSerializable(checkInWindowClose)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AirlineViewModel> {
        override fun createFromParcel(parcel: Parcel): AirlineViewModel = AirlineViewModel(parcel)
        override fun newArray(size: Int): Array<AirlineViewModel?> = arrayOfNulls(size)
    }
}
