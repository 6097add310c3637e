package com.ixsatix.travel.mobileui.addManual.hotel

import android.os.Parcel
import android.os.Parcelable
import app.hotel.edit.HotelEditModel.EditableFields
import com.ixsatix.travel.mobileui.addManual.model.ManualHotelViewModel

/**
 * Argument of the add-hotel form: which fields may be edited, and the hotel to prefill (null for
 * an empty form). writeToParcel and CREATOR use the same field order.
 */
data class AddHotelConfigurationModel(
    val editableFields: EditableFields,
    val model: ManualHotelViewModel?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(editableFields.name)
        dest.writeParcelable(model, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddHotelConfigurationModel> =
            object : Parcelable.Creator<AddHotelConfigurationModel> {
                override fun createFromParcel(source: Parcel) = AddHotelConfigurationModel(
                    EditableFields.valueOf(source.readString()!!),
                    source.readParcelable(ManualHotelViewModel::class.java.classLoader)
                )

                override fun newArray(size: Int): Array<AddHotelConfigurationModel?> = arrayOfNulls(size)
            }
    }
}
