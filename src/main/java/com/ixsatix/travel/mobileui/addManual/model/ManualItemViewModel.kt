/*
 * Base Parcelable for hand-entered items; it has no fields, and its own CREATOR rebuilds only a
 * plain base instance.
 */
package com.ixsatix.travel.mobileui.addManual.model

import android.os.Parcel
import android.os.Parcelable

open class ManualItemViewModel: Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes one int that ItemParcelCreator reads and discards; the hotel and place subclasses
        // override this without calling super, so their parcels omit it.
        out.writeInt(1)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<ManualItemViewModel> = ItemParcelCreator()

        private class ItemParcelCreator : Parcelable.Creator<ManualItemViewModel> {
            override fun createFromParcel(parcel: Parcel): ManualItemViewModel {
                parcel.readInt()
                return ManualItemViewModel()
            }

            override fun newArray(size: Int): Array<ManualItemViewModel?> {
                return arrayOfNulls(size)
            }
        }
    }

}
