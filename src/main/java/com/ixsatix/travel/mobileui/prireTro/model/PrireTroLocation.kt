/*
 * Holds a named coordinate that can be passed through a Parcel and compared by value.
 * writeToParcel writes the name and then lets the coordinate write itself, and the creator reads
 * them back in the same order. Equality and hashCode both use the name and the coordinate.
 */
package com.ixsatix.travel.mobileui.prireTro.model

import android.os.Parcel
import android.os.Parcelable

import com.ixsatix.travel.mobileui.model.CoordinateViewModel

class PrireTroLocation(
    val name: String,
    val coordinate: CoordinateViewModel
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PrireTroLocation> = PrireTroLocationCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrireTroLocation) return false

        if (name != other.name) return false
        if (coordinate != other.coordinate) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + coordinate.hashCode()
        return result
    }

    override fun toString(): String {
        return "PrireTroLocation(name=$name, coordinate=$coordinate)"
    }

    /**
     * The write order here must match the read order in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        coordinate.writeToParcel(out, flags)
    }

    private class PrireTroLocationCreator : Parcelable.Creator<PrireTroLocation> {

        /**
         * The !! throws NullPointerException if the parcel gives back a null name.
         */
        override fun createFromParcel(parcel: Parcel): PrireTroLocation = PrireTroLocation(
            name = parcel.readString()!!,
            coordinate = CoordinateViewModel.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<PrireTroLocation?> = arrayOfNulls(size)
    }
}
