/*
 * Carries the chosen home city, its country and an optional coordinate across a Parcel;
 * writeToParcel flattens the five fields and CREATOR rebuilds an equal object by reading them back
 * in that same sequence.
 */
package com.ixsatix.travel.mobileui.timeline.models

import android.os.Parcel
import android.os.Parcelable
import com.ixsatix.travel.mobileui.model.CoordinateViewModel

/**
 * The home city picked on the city search screen, returned to the caller under
 * "citySearchResult". writeToParcel and CREATOR use the same field order.
 */
data class HomeCitySearchResponseViewModel(
    val searchQuery: String?,
    val city: String,
    val country: String?,
    val countryCode: String,
    val coordinate: CoordinateViewModel?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(searchQuery)
        dest.writeString(city)
        dest.writeString(country)
        dest.writeString(countryCode)
        // writeParcelable also writes the class name, so a null coordinate comes back from
        // readParcelable as null.
        dest.writeParcelable(coordinate, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeCitySearchResponseViewModel> =
            object : Parcelable.Creator<HomeCitySearchResponseViewModel> {
                // The !! reads match the non-null city and countryCode properties; a null in
                // either slot throws NullPointerException.
                override fun createFromParcel(source: Parcel) = HomeCitySearchResponseViewModel(
                    source.readString(),
                    source.readString()!!,
                    source.readString(),
                    source.readString()!!,
                    source.readParcelable(CoordinateViewModel::class.java.classLoader)
                )

                override fun newArray(size: Int): Array<HomeCitySearchResponseViewModel?> = arrayOfNulls(size)
            }
    }
}
