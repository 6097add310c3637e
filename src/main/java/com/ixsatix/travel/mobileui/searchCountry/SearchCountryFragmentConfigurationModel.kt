/*
 * Carries the settings for a country search screen and lets Android pass them between components
 * through a Parcel. writeToParcel writes the eight properties in constructor order. The
 * file-private ParcelCreator, reached through CREATOR, reads them back in that same order, so any
 * added or reordered property must change on both sides.
 */
package com.ixsatix.travel.mobileui.searchCountry

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

class SearchCountryFragmentConfigurationModel(
        val screenName: String,
        val searchLabel: String,
        val searchHint: String,
        val searchText: String?,
        val showSuggestions: Boolean,
        @DrawableRes val iconRes: Int,
        @ColorInt val textColor: Int,
        @ColorInt val hintColor: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(screenName)
        out.writeString(searchLabel)
        out.writeString(searchHint)
        out.writeString(searchText)
        // The Boolean travels as an Int: true is written as 1, and any non-zero value reads back
        // as true.
        out.writeInt((if (showSuggestions) 1 else 0))
        out.writeInt(iconRes)
        out.writeInt(textColor)
        out.writeInt(hintColor)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchCountryFragmentConfigurationModel> = ParcelCreator()
    }
}

private class ParcelCreator : Parcelable.Creator<SearchCountryFragmentConfigurationModel> {
    /**
     * The first three strings are cast with as String, so a null in those positions throws while
     * reading; only searchText may come back null.
     */
    override fun createFromParcel(parcel: Parcel) =
        SearchCountryFragmentConfigurationModel(
            parcel.readString() as String,
            parcel.readString() as String,
            parcel.readString() as String,
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()
        )

    override fun newArray(size: Int): Array<SearchCountryFragmentConfigurationModel?> {
        return arrayOfNulls(size)
    }
}
