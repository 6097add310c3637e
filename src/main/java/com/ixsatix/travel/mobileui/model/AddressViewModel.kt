/*
 * Holds a postal address and copies it to and from an Android Parcel as eight nullable strings in
 * a fixed order. A Parcel carries no field names, so writeToParcel and the Parcel constructor must
 * list the fields identically. CREATOR is the entry point Android uses to rebuild instances.
 */
package com.ixsatix.travel.mobileui.model

import android.os.Parcel
import android.os.Parcelable

/**
 * name, addressLine2 and postalCode are var, so they can change after construction, and the data
 * class's equals and hashCode follow those changes.
 */
data class AddressViewModel(
        val addressLine1: String?,
        val city: String?,
        val country: String?,
        val countryCode: String?,
        val stateCode: String?,
        var name: String?,
        var addressLine2: String?,
        var postalCode: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(addressLine1)
            writeString(city)
            writeString(country)
            writeString(countryCode)
            writeString(stateCode)
            writeString(name)
            writeString(addressLine2)
            writeString(postalCode)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddressViewModel> {
        override fun createFromParcel(parcel: Parcel): AddressViewModel = AddressViewModel(parcel)
        override fun newArray(size: Int): Array<AddressViewModel?> = arrayOfNulls(size)
    }
}
