/*
 * Wraps the list that the JSON root's countries array fills, and parcels it as a count followed by
 * each country's fields.
 */
package com.dalretec.roadmap.data.geocode

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CountryList(
        @SerializedName("countries")
        @Expose
        val countries: List<Country>
) : Parcelable {

    constructor() : this(
        countries = mutableListOf()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count is written first so the creator knows how many countries to read. Each element
        // is written inline without a class name, which matches Country.CREATOR reading it
        // directly.
        parcel.writeInt(countries.size)
        for (element in countries) {
            element.writeToParcel(parcel, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<CountryList> {

            override fun createFromParcel(parcel: Parcel): CountryList {
                val size = parcel.readInt()
                // When the size is 0, repeat never runs and an empty list comes back.
                val countries = mutableListOf<Country>()
                repeat(size) {
                    countries.add(Country.CREATOR.createFromParcel(parcel))
                }
                return CountryList(
                        countries = countries
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<CountryList>(size)
        }
    }
}
