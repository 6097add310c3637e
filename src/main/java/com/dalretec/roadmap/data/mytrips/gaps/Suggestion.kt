/*
 * Describes one suggestion: its type, its start and end times, its start and end coordinates, who
 * created it, whether the user disabled it, its level and category, and a UTC visibility window,
 * all filled by Gson. It also carries an open-typed payload in data. All of this crosses Parcel
 * through writeToParcel and CREATOR.createFromParcel, which must agree field by field on order and
 * encoding. Any mismatch corrupts every value read after it.
 */
package com.dalretec.roadmap.data.mytrips.gaps

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Suggestion(
    @SerializedName("id")
    @Expose
    private var id: String? = null,

    @SerializedName("type")
    @Expose
    private var type: String? = null,

    @SerializedName("dateTimeStart")
    @Expose
    private var dateTimeStart: String? = null,

    @SerializedName("dateTimeEnd")
    @Expose
    private var dateTimeEnd: String? = null,

    @SerializedName("startLatitude")
    @Expose
    private var startLatitude: Double? = null,

    @SerializedName("startLongitude")
    @Expose
    private var startLongitude: Double? = null,

    @SerializedName("endLatitude")
    @Expose
    private var endLatitude: Double? = null,

    @SerializedName("endLongitude")
    @Expose
    private var endLongitude: Double? = null,

    @SerializedName("createdBy")
    @Expose
    private var createdBy: String? = null,

    @SerializedName("isDisabledByUser")
    @Expose
    private var isDisabledByUser: Boolean? = null,

    @SerializedName("level")
    @Expose
    private var level: String? = null,

    @SerializedName("category")
    @Expose
    private var category: String? = null,

    @SerializedName("visibleFromUTC")
    @Expose
    private var visibleFromUTC: String? = null,

    @SerializedName("visibleToUTC")
    @Expose
    private var visibleToUTC: String? = null,
    
    var data: GenericSuggestionData? = null
) : Parcelable {

    /**
     * Nullable Double and Boolean fields go through writeValue, not writeDouble, because
     * writeValue writes a type tag before the value. That lets a null latitude round-trip as null
     * instead of failing.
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
        // writeParcelable records the concrete class name before the object. On the reading side,
        // readParcelable uses that name to find the right CREATOR, for example
        // SuggestedTransportData's, even though the field is typed only as the interface.
        writeParcelable(data, 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Suggestion> = object : Parcelable.Creator<Suggestion> {
            // Arguments are read in the same order writeToParcel writes them. The casts match the
            // tagged values that writeValue stored, and each yields null when null was written.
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
