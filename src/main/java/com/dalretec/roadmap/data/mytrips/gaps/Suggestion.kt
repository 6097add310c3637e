package com.dalretec.roadmap.data.mytrips.gaps

import android.os.Parcel
import android.os.Parcelable

import dl.a_2
import dl.c

data class Suggestion(
    @c("id")
    @a_2
    private var id: String? = null,

    @c("type")
    @a_2
    private var type: String? = null,

    @c("dateTimeStart")
    @a_2
    private var dateTimeStart: String? = null,

    @c("dateTimeEnd")
    @a_2
    private var dateTimeEnd: String? = null,

    @c("startLatitude")
    @a_2
    private var startLatitude: Double? = null,

    @c("startLongitude")
    @a_2
    private var startLongitude: Double? = null,

    @c("endLatitude")
    @a_2
    private var endLatitude: Double? = null,

    @c("endLongitude")
    @a_2
    private var endLongitude: Double? = null,

    @c("createdBy")
    @a_2
    private var createdBy: String? = null,

    @c("isDisabledByUser")
    @a_2
    private var isDisabledByUser: Boolean? = null,

    @c("level")
    @a_2
    private var level: String? = null,

    @c("category")
    @a_2
    private var category: String? = null,

    @c("visibleFromUTC")
    @a_2
    private var visibleFromUTC: String? = null,

    @c("visibleToUTC")
    @a_2
    private var visibleToUTC: String? = null,
    
    var data: GenericSuggestionData? = null
) : Parcelable {

    /**
     * Writes in the same order as the createFromParcel arguments. The nullable Doubles and Boolean
     * go through writeValue, which writes a type tag so null survives. writeDouble has no null
     * form.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(type)
        writeString(dateTimeStart)
        writeString(dateTimeEnd)
        writeValue(startLatitude)
        writeValue(startLongitude)
        writeValue(endLatitude)
        writeValue(endLongitude)
        writeString(createdBy)
        writeValue(isDisabledByUser)
        writeString(level)
        writeString(category)
        writeString(visibleFromUTC)
        writeString(visibleToUTC)
        // writeParcelable stores the concrete class name, so readParcelable can rebuild the actual
        // subtype. A null data value reads back as null.
        writeParcelable(data, 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Suggestion> = object : Parcelable.Creator<Suggestion> {
            // Arguments map to fields by position, so they must follow the write order. The
            // GenericSuggestionData class loader must also be able to load the concrete data
            // class.
            override fun createFromParcel(source: Parcel): Suggestion = Suggestion(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readValue(Double::class.java.classLoader) as Double?,
                source.readValue(Double::class.java.classLoader) as Double?,
                source.readValue(Double::class.java.classLoader) as Double?,
                source.readValue(Double::class.java.classLoader) as Double?,
                source.readString(),
                source.readValue(Boolean::class.java.classLoader) as Boolean?,
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readParcelable<GenericSuggestionData>(GenericSuggestionData::class.java.classLoader)
            )

            override fun newArray(size: Int): Array<Suggestion?> = arrayOfNulls(size)
        }
    }
}
