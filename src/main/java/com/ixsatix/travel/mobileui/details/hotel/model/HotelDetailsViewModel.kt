/*
 * Holds a hotel item's details and converts them to and from an Android Parcel. writeToParcel
 * writes the fields in a fixed order, and the Parcel constructor reads them back in exactly that
 * order, so the two must always be changed together. Nullable Int, Boolean and nested objects are
 * preceded by a 1/0 presence flag. Nullable strings and DateTimes instead rely on Parcel's own
 * null handling. CREATOR is the static entry point Android uses to rebuild instances from a
 * parcel.
 */
package com.ixsatix.travel.mobileui.details.hotel.model

import android.os.Parcel
import android.os.Parcelable

import com.ixsatix.travel.mobileui.model.AddressViewModel
import com.ixsatix.travel.mobileui.model.CarbonEmissionViewModel
import com.ixsatix.travel.mobileui.model.CoordinateViewModel

import org.joda.time.DateTime

data class HotelDetailsViewModel(
    val tripItemId: String?,
    val timelineItemId: String?,
    val startDateTime: DateTime?,
    val endDateTime: DateTime?,
    val startCoordinate: CoordinateViewModel,
    val endCoordinate: CoordinateViewModel,
    val name: String,
    val address: AddressViewModel,
    val descriptionText: String?,
    val stars: Int?,
    val phone: String?,
    val website: String?,
    val email: String?,
    val bookingReference: String?,
    val hotelReference: String?,
    val photoUrls: List<String>,
    val isPreferred: Boolean?,
    val placeId: String?,
    val itemId: String?,
    val cylafenId: String?,
    val cylafenCategory: String?,
    val amenities: AmenitiesViewModel?,
    val carbonEmission: CarbonEmissionViewModel?,
    val topDestinationCityId: String?,
    val isReviewed: Boolean
) : Parcelable {

    /**
     * Each read consumes the next value in the order writeToParcel produced, so one mismatched or
     * missing read shifts every later field. name and photoUrls use !!, so a parcel holding null
     * for either one throws NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as DateTime?,
        parcel.readSerializable() as DateTime?,
        CoordinateViewModel.CREATOR.createFromParcel(parcel),
        CoordinateViewModel.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        AddressViewModel.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList()!!,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) AmenitiesViewModel.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) CarbonEmissionViewModel.CREATOR.createFromParcel(parcel) else null,
        parcel.readString(),
        parcel.readInt() != 0
    )

    /**
     * The order of writes here is the wire format. Any added or moved field needs the matching
     * read at the same position in the Parcel constructor.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(tripItemId)
        out.writeString(timelineItemId)
        out.writeSerializable(startDateTime)
        out.writeSerializable(endDateTime)
        startCoordinate.writeToParcel(out, flags)
        endCoordinate.writeToParcel(out, flags)
        out.writeString(name)
        address.writeToParcel(out, flags)
        out.writeString(descriptionText)
        // The flag tells the reader whether a value follows. For example, stars = 4 writes 1 and
        // then 4, while null writes only 0, so the reader's first readInt decides whether to read
        // a second.
        if (stars != null) {
            out.writeInt(1)
            out.writeInt(stars)
        } else {
            out.writeInt(0)
        }
        out.writeString(phone)
        out.writeString(website)
        out.writeString(email)
        out.writeString(bookingReference)
        out.writeString(hotelReference)
        out.writeStringList(photoUrls)
        // This uses the same flag scheme, with the Boolean stored as an int: true writes 1,1,
        // false writes 1,0, and null writes just 0.
        if (isPreferred != null) {
            out.writeInt(1)
            out.writeInt(if (isPreferred) 1 else 0)
        } else {
            out.writeInt(0)
        }
        out.writeString(placeId)
        out.writeString(itemId)
        out.writeString(cylafenId)
        out.writeString(cylafenCategory)
        // Nested objects are written inline after their flag. Their own writeToParcel decides how
        // many values follow, and their CREATOR must read back the same number.
        if (amenities != null) {
            out.writeInt(1)
            amenities.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
        if (carbonEmission != null) {
            out.writeInt(1)
            carbonEmission.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
        out.writeString(topDestinationCityId)
        // isReviewed is non-null, so no presence flag is needed and a single int of 1 or 0 is
        // enough.
        out.writeInt(if (isReviewed) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HotelDetailsViewModel> {
            override fun createFromParcel(parcel: Parcel): HotelDetailsViewModel {
                return HotelDetailsViewModel(parcel)
            }

            // The array starts filled with nulls, and the caller fills it in.
            override fun newArray(size: Int): Array<HotelDetailsViewModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
