/*
 * Holds a hand-entered hotel's location, name and optional address, contact and amenity details,
 * and carries them through an Android Parcel. writeToParcel lays the fields down in a fixed order,
 * and HotelParcelCreator reads them back in that same order, so a change to one side must be
 * matched on the other. equals and hashCode both cover all nine properties, so they agree for use
 * in sets and as map keys.
 */
package com.ixsatix.travel.mobileui.addManual.model

import android.os.Parcel
import android.os.Parcelable

import com.ixsatix.travel.mobileui.details.hotel.model.AmenitiesViewModel
import com.ixsatix.travel.mobileui.model.AddressViewModel
import com.ixsatix.travel.mobileui.model.CoordinateViewModel

class ManualHotelViewModel(
    val location: CoordinateViewModel,
    val name: String,
    val address: AddressViewModel?,
    val placeId: String?,
    val description: String?,
    val phoneNumber: String?,
    val emailAddress: String?,
    val website: String?,
    val amenities: AmenitiesViewModel?
) : ManualItemViewModel() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ManualHotelViewModel) return false

        if (location != other.location) return false
        if (name != other.name) return false
        if (address != other.address) return false
        if (placeId != other.placeId) return false
        if (description != other.description) return false
        if (phoneNumber != other.phoneNumber) return false
        if (emailAddress != other.emailAddress) return false
        if (website != other.website) return false
        if (amenities != other.amenities) return false

        return true
    }

    /**
     * Folds the property hashes in the same order as equals, with a factor of 31 and a null adding
     * 0. With a location hash of 1 and a name hash of 2, the running value is 33 before the seven
     * nullable steps, and Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = location.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (placeId?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (phoneNumber?.hashCode() ?: 0)
        result = 31 * result + (emailAddress?.hashCode() ?: 0)
        result = 31 * result + (website?.hashCode() ?: 0)
        result = 31 * result + (amenities?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ManualHotelViewModel(location=$location, name=$name, address=$address, placeId=$placeId, description=$description, phoneNumber=$phoneNumber, emailAddress=$emailAddress, website=$website, amenities=$amenities)"
    }

    /**
     * The write order here is the read order in HotelParcelCreator: location, name, the address
     * flag and address, five strings that may be null, then the amenities flag and amenities.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        location.writeToParcel(out, flags)
        out.writeString(name)
        // A 1 or 0 flag tells the reader whether address data follows; with 0, nothing else is
        // written for the address.
        if (address != null) {
            out.writeInt(1)
            address.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
        out.writeString(placeId)
        out.writeString(description)
        out.writeString(phoneNumber)
        out.writeString(emailAddress)
        out.writeString(website)
        if (amenities != null) {
            out.writeInt(1)
            amenities.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<ManualHotelViewModel> = HotelParcelCreator()

        private class HotelParcelCreator : Parcelable.Creator<ManualHotelViewModel> {
            // name is read with !!, so a null at that position throws NullPointerException. Each
            // flag int is read before its object, and for amenities any non-zero flag means the
            // object is present.
            override fun createFromParcel(parcel: Parcel): ManualHotelViewModel {
                return ManualHotelViewModel(
                    CoordinateViewModel.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else AddressViewModel.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) AmenitiesViewModel.CREATOR.createFromParcel(parcel) else null
                )
            }

            override fun newArray(size: Int): Array<ManualHotelViewModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
