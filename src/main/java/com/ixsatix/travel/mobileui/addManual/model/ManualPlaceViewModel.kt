/*
 * Holds a hand-entered place, from its required name, location and type to optional contact,
 * rating and description fields and a list of photo URLs, and carries it through an Android
 * Parcel. writeToParcel writes the fields in a fixed order, and PlaceParcelCreator reads them back
 * in exactly that order, so the two must change together. equals and hashCode cover all thirteen
 * properties in the same order.
 */
package com.ixsatix.travel.mobileui.addManual.model

import android.os.Parcel
import android.os.Parcelable

import com.ixsatix.travel.mobileui.model.AddressViewModel
import com.ixsatix.travel.mobileui.model.CoordinateViewModel
import com.ixsatix.travel.mobileui.model.PlaceViewType

class ManualPlaceViewModel(
    val name: String,
    val location: CoordinateViewModel,
    val type: PlaceViewType,
    val externalId: String?,
    val phone: String?,
    val website: String?,
    val address: AddressViewModel?,
    val summary: String?,
    val rating: Double?,
    val userRatingsTotal: Int?,
    val descriptionText: String?,
    val copyright: String?,
    val photoUrls: List<String>
    ) : ManualItemViewModel(){

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ManualPlaceViewModel) return false

        if (name != other.name) return false
        if (location != other.location) return false
        if (type != other.type) return false
        if (externalId != other.externalId) return false
        if (phone != other.phone) return false
        if (website != other.website) return false
        if (address != other.address) return false
        if (summary != other.summary) return false
        if (rating != other.rating) return false
        if (userRatingsTotal != other.userRatingsTotal) return false
        if (descriptionText != other.descriptionText) return false
        if (copyright != other.copyright) return false
        if (photoUrls != other.photoUrls) return false

        return true
    }

    /**
     * Folds each property hash with a factor of 31, with null counting as 0. The list's hash
     * depends on element order, so the same URLs in another order usually hash differently, which
     * matches equals, where list order also matters.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + location.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (externalId?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (website?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (summary?.hashCode() ?: 0)
        result = 31 * result + (rating?.hashCode() ?: 0)
        result = 31 * result + (userRatingsTotal?.hashCode() ?: 0)
        result = 31 * result + (descriptionText?.hashCode() ?: 0)
        result = 31 * result + (copyright?.hashCode() ?: 0)
        result = 31 * result + photoUrls.hashCode()
        return result
    }

    override fun toString(): String {
        return "ManualPlaceViewModel(name=$name, location=$location, type=$type, externalId=$externalId, phone=$phone, website=$website, address=$address, summary=$summary, rating=$rating, userRatingsTotal=$userRatingsTotal, descriptionText=$descriptionText, copyright=$copyright, photoUrls=$photoUrls)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        location.writeToParcel(out, flags)
        // writeParcelable records the type's class name before its data, which is why the reader
        // needs a class loader to rebuild it.
        out.writeParcelable(type, flags)
        out.writeString(externalId)
        out.writeString(phone)
        out.writeString(website)
        // Each nullable nested object or boxed number is preceded by a 1 or 0 flag; with 0 only
        // the flag is written, so the reader must check it first.
        if (address != null) {
            out.writeInt(1)
            address.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
        out.writeString(summary)
        // The flag keeps a null rating apart from any real value such as 0.0, which writeDouble
        // alone could not show.
        if (rating != null) {
            out.writeInt(1)
            out.writeDouble(rating)
        } else {
            out.writeInt(0)
        }
        if (userRatingsTotal != null) {
            out.writeInt(1)
            out.writeInt(userRatingsTotal)
        } else {
            out.writeInt(0)
        }
        out.writeString(descriptionText)
        out.writeString(copyright)
        // The list is written with its length first; createStringArrayList rebuilds it as an
        // ArrayList.
        out.writeStringList(photoUrls)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<ManualPlaceViewModel> = PlaceParcelCreator()

        private class PlaceParcelCreator : Parcelable.Creator<ManualPlaceViewModel> {
            // Arguments are evaluated left to right, matching the write order, and each inline
            // flag read decides whether the following value is read. The !! on name, type and the
            // photo list makes a parcel holding null at any of those positions throw
            // NullPointerException.
            override fun createFromParcel(parcel: Parcel): ManualPlaceViewModel {
                return ManualPlaceViewModel(
                    parcel.readString()!!,
                    CoordinateViewModel.CREATOR!!.createFromParcel(parcel),
                    parcel.readParcelable<PlaceViewType>(ManualPlaceViewModel::class.java.classLoader)!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else AddressViewModel.CREATOR!!.createFromParcel(parcel),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList()!!
                )
            }

            override fun newArray(size: Int): Array<ManualPlaceViewModel?> {
                return arrayOfNulls(size)
            }
        }
    }


}
