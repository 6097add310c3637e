/*
 * Carries the settings for a currency search screen and flattens them into a Parcel. writeToParcel
 * writes the seven properties in constructor order, and the file-private ParcelCreator behind
 * CREATOR reads them back in that order. Both sides must change together.
 */
package com.ixsatix.travel.mobileui.searchCurrency

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

class SearchCurrencyFragmentConfigurationModel(
        val screenName: String,
        val searchLabel: String,
        val searchHint: String,
        val searchText: String?,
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
        // The icon and both colours are written as plain Ints after the strings, and they are read
        // back in the same order.
        out.writeInt(iconRes)
        out.writeInt(textColor)
        out.writeInt(hintColor)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchCurrencyFragmentConfigurationModel> = ParcelCreator()
    }
}

private class ParcelCreator : Parcelable.Creator<SearchCurrencyFragmentConfigurationModel> {
    /**
     * The three non-null strings are cast with as String, so a null there throws during reading;
     * searchText alone may be null.
     */
    override fun createFromParcel(parcel: Parcel) =
        SearchCurrencyFragmentConfigurationModel(
            parcel.readString() as String,
            parcel.readString() as String,
            parcel.readString() as String,
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()
        )

    override fun newArray(size: Int): Array<SearchCurrencyFragmentConfigurationModel?> {
        return arrayOfNulls(size)
    }
}
