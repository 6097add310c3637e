/*
 * Carries the details of one place across Android components by flattening it into a Parcel and
 * rebuilding it. writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel
 * reads them back in that same order, so the two must always change together. Strings go through
 * writeString, which accepts null. Each nullable non-string value is preceded by an int presence
 * flag of 0 or 1. The coordinate and the address are written inline through their own
 * writeToParcel and read back through their CREATORs, so no class header is stored for them.
 */
package com.ixsatix.travel.mobileui.details.place.model

import android.os.Parcel
import android.os.Parcelable

import com.ixsatix.travel.mobileui.model.AddressViewModel
import com.ixsatix.travel.mobileui.model.CoordinateViewModel
import com.ixsatix.travel.mobileui.model.PlaceViewType

import org.joda.time.DateTime

data class PlaceDetailsViewModel(
    val tripItemId: String?,
    val startDateTime: DateTime?,
    val endDateTime: DateTime?,
    val coordinate: CoordinateViewModel,
    val name: String,
    val type: PlaceViewType,
    val externalId: String?,
    val phone: String?,
    val website: String?,
    val address: AddressViewModel?,
    val summary: String?,
    val isOpenNow: Boolean?,
    val rating: Double?,
    val userRatingsTotal: Int?,
    val descriptionText: String?,
    val isReviewed: Boolean,
    val photoUrls: List<String>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PlaceDetailsViewModel> {
            // The reads mirror writeToParcel step by step, and any mismatch shifts every later
            // read. name, type and photoUrls are asserted with !!, so a parcel that lacks them
            // throws a NullPointerException here.
            override fun createFromParcel(source: Parcel) = PlaceDetailsViewModel(
                source.readString(),
                source.readSerializable() as DateTime?,
                source.readSerializable() as DateTime?,
                CoordinateViewModel.CREATOR.createFromParcel(source),
                source.readString()!!,
                source.readParcelable<PlaceViewType>(PlaceDetailsViewModel::class.java.classLoader)!!,
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else AddressViewModel.CREATOR.createFromParcel(source),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() == 0) null else source.readDouble(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                source.readInt() != 0,
                source.createStringArrayList()!!
            )

            override fun newArray(size: Int): Array<PlaceDetailsViewModel?> = arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(tripItemId)
        writeSerializable(startDateTime)
        writeSerializable(endDateTime)
        // Written without a presence flag or type header, so the reader must call
        // CoordinateViewModel.CREATOR directly and coordinate can never be null.
        coordinate.writeToParcel(dest, flags)
        writeString(name)
        writeParcelable(type, flags)
        writeString(externalId)
        writeString(phone)
        writeString(website)
        // A flag of 0 means no address follows, and the reader then skips AddressViewModel.CREATOR
        // entirely.
        if (address == null) {
            writeInt(0)
        } else {
            writeInt(1)
            address.writeToParcel(dest, flags)
        }
        writeString(summary)
        // A nullable Boolean needs two ints. For example, false writes 1 then 0, and the reader
        // sees flag 1 and turns 0 != 0 into false, while null writes only 0.
        if (isOpenNow == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isOpenNow) 1 else 0)
        }
        if (rating == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(rating)
        }
        if (userRatingsTotal == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(userRatingsTotal)
        }
        writeString(descriptionText)
        // isReviewed is non-null, so it is a single int with no presence flag.
        writeInt(if (isReviewed) 1 else 0)
        // The reader uses createStringArrayList, so the list comes back as an ArrayList with the
        // same order.
        writeStringList(photoUrls)
    }
}
