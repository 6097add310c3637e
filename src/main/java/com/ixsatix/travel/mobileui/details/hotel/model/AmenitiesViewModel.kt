/*
 * Holds a hotel amenities section, which is a title, a body and a list of Amenity entries, and
 * moves it through a Parcel. The outer writer emits the title, the body and a count, then each
 * Amenity inline, and the Parcel constructor reads them back in that order. Each Amenity carries
 * two required strings, three nullable strings for its icon and image, and a negotiated flag. The
 * flag is stored as an int.
 */
package com.ixsatix.travel.mobileui.details.hotel.model

import android.os.Parcel
import android.os.Parcelable

class AmenitiesViewModel(
        val title: String,
        val body: String,
        val amenities: List<Amenity>
) : Parcelable {

    /**
     * Mirrors writeToParcel below: two strings, a count, then that many Amenity records.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            mutableListOf<Amenity>().also {
                // For example, a count of 2 reads two consecutive Amenity records through
                // Amenity.CREATOR, and 0 leaves the list empty.
                val n = source.readInt()
                for (x in 0 until n) {
                    val amenity = Amenity.CREATOR.createFromParcel(source)
                    it.add(amenity)
                }
            }
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(title)
        writeString(body)
        // The count must precede the items, since they are written without separators.
        writeInt(amenities.size)
        for (amenity in amenities) {
            amenity.writeToParcel(parcel, flags)
        }
    }

    /**
     * iconCharacter, iconColor and imageUrl may be null. Parcel's writeString and readString carry
     * null through, so a missing icon or image survives the round trip.
     */
    data class Amenity(
            val title: String,
            val body: String,
            val iconCharacter: String?,
            val iconColor: String?,
            val imageUrl: String?,
            val isNegotiated: Boolean
    ) : Parcelable {
        constructor(source: Parcel) : this(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt() != 0
        )

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
            writeString(title)
            writeString(body)
            writeString(iconCharacter)
            writeString(iconColor)
            writeString(imageUrl)
            // The flag is encoded as an int so that the constructor's readInt and != 0 check can
            // decode it.
            writeInt(if (isNegotiated) 1 else 0)
        }

        companion object {
            /**
             * Amenity needs its own CREATOR because the outer constructor calls Amenity.CREATOR
             * directly for each list entry.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<Amenity> = object : Parcelable.Creator<Amenity> {
                override fun createFromParcel(source: Parcel): Amenity = Amenity(source)
                override fun newArray(size: Int): Array<Amenity?> = arrayOfNulls(size)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AmenitiesViewModel> = object : Parcelable.Creator<AmenitiesViewModel> {
            override fun createFromParcel(source: Parcel): AmenitiesViewModel = AmenitiesViewModel(source)
            override fun newArray(size: Int): Array<AmenitiesViewModel?> = arrayOfNulls(size)
        }
    }
}
