/*
 * A menu entry, label and id, that can travel in an intent extra.
 */
package com.ixsatix.travel.mobileui.views.actionsheet

import android.os.Parcel
import android.os.Parcelable

data class ActionSheetItem(
    val name: String?,
    val id: Int
) : Parcelable {
    /**
     * Writes name then id; createFromParcel must read in the same order or the fields are misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActionSheetItem> {
        override fun createFromParcel(parcel: Parcel): ActionSheetItem {
            return ActionSheetItem(parcel.readString(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<ActionSheetItem?> {
            return arrayOfNulls(size)
        }
    }
}
