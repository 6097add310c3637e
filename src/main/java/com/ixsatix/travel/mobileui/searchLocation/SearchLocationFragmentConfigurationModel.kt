/*
 * Holds the settings for a location search screen and flattens them into a Parcel so they can
 * travel as fragment arguments. writeToParcel writes the fields in constructor order, and the
 * nested ParcelCreator reads them back in exactly that order. Any added or reordered field must
 * change in both places. Enum values travel by their names and are restored with valueOf.
 */
package com.ixsatix.travel.mobileui.searchLocation

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.ixsatix.travel.enterprise.model.RecentLocationSearchEnterpriseModel.RecentPlaceSearchType
import com.ixsatix.travel.enterprise.model.place.PlaceRequestEnterpriseType

class SearchLocationFragmentConfigurationModel(
        val screenName: String,
        val searchType: RecentPlaceSearchType,
        val placeType: PlaceRequestEnterpriseType?,
        val searchLabel: String,
        val searchHint: String,
        val searchQuery: String?,
        @DrawableRes val alertIcon: Int,
        @ColorInt val alertColor: Int,
        @ColorInt val toolbarColor: Int,
        val focusOnStart: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(screenName)
        // searchType is non-null, so its name is always written, and it is read back with valueOf.
        out.writeString(searchType.name)
        // The nullable placeType is written as a flag Int, followed by its name only when present:
        // null writes just 0, while a value writes 1 and then the name.
        if (placeType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(placeType.name)
        }
        out.writeString(searchLabel)
        out.writeString(searchHint)
        out.writeString(searchQuery)
        out.writeInt(alertIcon)
        out.writeInt(alertColor)
        out.writeInt(toolbarColor)
        // focusOnStart goes last as 1 or 0, and any non-zero value reads back as true.
        out.writeInt((if (focusOnStart) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchLocationFragmentConfigurationModel> = ParcelCreator()
    }

    private class ParcelCreator : Parcelable.Creator<SearchLocationFragmentConfigurationModel> {
        /**
         * Reading mirrors the flag: 0 yields null without consuming a string. valueOf throws
         * IllegalArgumentException for a name the enum does not declare.
         */
        override fun createFromParcel(parcel: Parcel) =
            SearchLocationFragmentConfigurationModel(
                parcel.readString() as String,
                RecentPlaceSearchType.valueOf(parcel.readString() as String),
                if (parcel.readInt() == 0) null
                else PlaceRequestEnterpriseType.valueOf(parcel.readString() as String),
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<SearchLocationFragmentConfigurationModel?> {
            return arrayOfNulls(size)
        }
    }
}
