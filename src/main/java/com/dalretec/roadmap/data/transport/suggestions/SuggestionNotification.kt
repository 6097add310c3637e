/*
 * Carries one suggestion notification as parsed from JSON by Gson and lets it be passed between
 * Android components as a Parcelable. It holds an id, sendDateTime and deeplink, a latitude,
 * longitude and radiusIsMeters value, and the message and icon fields. The Parcel constructor and
 * writeToParcel must keep the same field order, or values land in the wrong properties when
 * rebuilt.
 */
package com.dalretec.roadmap.data.transport.suggestions

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SuggestionNotification(
        @Expose
        @SerializedName(value = "Id")
        var id: String?,
        @Expose
        @SerializedName(value = "SendDateTime")
        var sendDateTime: String?,
        @Expose
        @SerializedName(value = "Deeplink")
        var deeplink: String?,
        @Expose
        @SerializedName(value = "Latitude")
        var latitude: Double?,
        @Expose
        @SerializedName(value = "Longitude")
        var longitude: Double?,
        @Expose
        @SerializedName(value = "RadiusIsMeters")
        var radiusIsMeters: Double?,
        @Expose
        @SerializedName(value = "Message")
        var message: String?,
        @Expose
        @SerializedName(value = "IconLink")
        var iconLink: String?,
        @Expose
        @SerializedName(value = "IconCharacter")
        var iconCharacter: String?
) : Parcelable {
        /**
         * The order must match writeToParcel: three strings, then latitude, longitude and
         * radiusIsMeters as nullable Doubles, then three more strings. The as? Double cast turns a
         * null read back into null.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Double::class.java.classLoader) as? Double,
                parcel.readValue(Double::class.java.classLoader) as? Double,
                parcel.readValue(Double::class.java.classLoader) as? Double,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()) {
        }

        /**
         * Doubles are written with writeValue rather than writeDouble so that a null latitude,
         * longitude or radius survives the round trip.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(id)
                parcel.writeString(sendDateTime)
                parcel.writeString(deeplink)
                parcel.writeValue(latitude)
                parcel.writeValue(longitude)
                parcel.writeValue(radiusIsMeters)
                parcel.writeString(message)
                parcel.writeString(iconLink)
                parcel.writeString(iconCharacter)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object {
                @JvmField
                val CREATOR = SuggestionNotificationCreator()
        }
        /**
         * newArray uses arrayOfNulls, so each of the size slots starts out null.
         */
        class SuggestionNotificationCreator : Parcelable.Creator<SuggestionNotification> {

                override fun createFromParcel(parcel: Parcel): SuggestionNotification? {
                        return SuggestionNotification(parcel)
                }

                override fun newArray(size: Int): Array<SuggestionNotification?> {
                        return arrayOfNulls(size)
                }

        }
}
