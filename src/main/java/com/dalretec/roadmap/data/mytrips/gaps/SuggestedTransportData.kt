/*
 * Payload for a transport suggestion: start and end radii in meters, a rule name, the allowed
 * transport preferences, the suggested option and its notifications. Gson fills these from the
 * capitalized JSON keys. As a GenericSuggestionData it can be stored in Suggestion.data. It
 * parcels itself by hand, so the parcel constructor and writeToParcel must list the six fields in
 * the same order and with matching encodings.
 */
package com.dalretec.roadmap.data.mytrips.gaps

import android.os.Parcel
import android.os.Parcelable

import com.dalretec.roadmap.data.transport.preferences.TransportPreference
import com.dalretec.roadmap.data.transport.suggestions.SuggestionNotification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SuggestedTransportData(

        @SerializedName("StartLocationRadiusInMeters")
        @Expose
        var startLocationRadiusInMeters: Double = 0.0,

        @SerializedName("EndLocationRadiusInMeters")
        @Expose
        var endLocationRadiusInMeters: Double = 0.0,

        @SerializedName("RuleName")
        @Expose
        var ruleName: String? = null,

        @SerializedName("TransportOptions")
        @Expose
        var transportOptions: List<TransportPreference>? = null,
        
        @SerializedName("SuggestedTransportOption")
        @Expose
        var suggestedTransportOption: String? = null,
        
        @SerializedName("Notifications")
        @Expose
        var notifications: List<SuggestionNotification>? = null

) : GenericSuggestionData, Parcelable {
    /**
     * Reads in the exact order writeToParcel writes. A new field must be added at the same
     * position in both places, or every later read shifts onto the wrong bytes.
     */
    constructor(parcel: Parcel)
            : this(
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readString(),
            parcel.createTypedArrayList(TransportPreference.CREATOR),
            parcel.readString(),
            parcel.createTypedArrayList(SuggestionNotification.CREATOR)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeDouble(startLocationRadiusInMeters)
            writeDouble(endLocationRadiusInMeters)
            writeString(ruleName)
            // A null list is written with a length of -1, and createTypedArrayList turns it back
            // into null, so null and empty lists stay distinct after a round trip.
            writeTypedList(transportOptions)
            writeString(suggestedTransportOption)
            writeTypedList(notifications)
        }
    }
    
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes it appear as the static CREATOR field that Android looks
     * up when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<SuggestedTransportData> {
        override fun createFromParcel(parcel: Parcel): SuggestedTransportData = SuggestedTransportData(parcel)
        override fun newArray(size: Int): Array<SuggestedTransportData?> = arrayOfNulls(size)
    }

}
