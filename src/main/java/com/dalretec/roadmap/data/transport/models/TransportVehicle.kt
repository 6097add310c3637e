/*
 * Pairs a vehicle name with its transport kind and writes both to a Parcel as strings, the kind as
 * its enum constant name.
 */
package com.dalretec.roadmap.data.transport.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose

data class TransportVehicle (
    @Expose val name: String,
    @Expose val kind: TransportKind) : Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(kind.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransportVehicle> = object : Parcelable.Creator<TransportVehicle> {

            override fun createFromParcel(parcel: Parcel): TransportVehicle = TransportVehicle(
                parcel.readString()!!,
                TransportKind.valueOf(parcel.readString()!!))

            override fun newArray(size: Int): Array<TransportVehicle?> = arrayOfNulls(size)
        }
    }
}
