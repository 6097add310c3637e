/*
 * Holds one transport preference read from JSON through the Gson field names and lets it be passed
 * between Android components as a Parcelable. Writing and reading the parcel must use the same
 * field order. Every field is nullable, so the boxed values go through writeValue and readValue to
 * keep nulls intact.
 */
package com.dalretec.roadmap.data.transport.preferences

import android.os.Parcel
import android.os.Parcelable
import com.dalretec.roadmap.data.transport.models.TransportKind
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TransportPreference(
    @Expose
    @SerializedName(value = "Type")
    var type: String?,
    @Expose
    @SerializedName(value = "Exclude")
    var exclude: Boolean?,
    @Expose
    @SerializedName(value = "Preferred")
    var preferred: Boolean?,
    @Expose
    @SerializedName(value = "Source")
    var source: String?,
    @Expose
    @SerializedName(value = "Sort")
    var sort: Int?
): Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them: type, exclude, preferred,
     * source, sort. A mismatch would shift values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int
    ) {
    }

    /**
     * Derived from type on every access, falling back to UNKNOWN when type is null.
     */
    val transportKind: TransportKind
        get() = if (type != null)
            TransportKind.fromString(type!!)
        else
            TransportKind.UNKNOWN


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeValue(exclude)
        parcel.writeValue(preferred)
        parcel.writeString(source)
        parcel.writeValue(sort)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = TransportPreferenceCreator()
    }
    class TransportPreferenceCreator : Parcelable.Creator<TransportPreference> {

        override fun createFromParcel(parcel: Parcel): TransportPreference? {
            return TransportPreference(parcel)
        }

        override fun newArray(size: Int): Array<TransportPreference?> {
            return arrayOfNulls(size)
        }

    }
}
