/*
 * Stores an optionally named latitude and longitude pair for transport data, exposed to Gson and
 * parcelable. The primary constructor normalises the coordinates only when both are given;
 * otherwise both stay null. Both secondary constructors assign the fields after init runs, so
 * their values are kept exactly as received.
 */
package com.dalretec.roadmap.data.transport.models

import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import kotlin.math.max
import kotlin.math.min

class TransportPosition(
        @Expose
        var name: String? = null,
        latitude: Double? = null,
        longitude: Double? = null) : Parcelable {

    @Expose
    var latitude: Double? = null
    @Expose
    var longitude: Double? = null

    init {
        if (latitude != null && longitude != null) {
            // Wrap longitude into [-180, 180) and clamp latitude to [-90, 90]
            this.longitude = if(-180.0 <= longitude && longitude < 180.0) longitude else ((longitude - 180.0) % 360.0 + 360.0) % 360.0 - 180.0
            // A latitude of 95 is stored as 90.
            this.latitude = max(-90.0, min(90.0, latitude))
        }
    }

    constructor(parcel: Parcel) : this() {
        name = parcel.readString()
        // writeValue tags each value with its type, so a null coordinate round-trips as null.
        latitude = parcel.readValue(Double::class.java.classLoader) as? Double ?: null
        longitude = parcel.readValue(Double::class.java.classLoader) as? Double ?: null
    }

    constructor(name: String? = null, loc: Location) : this(name) {
        latitude = loc.latitude
        longitude = loc.longitude
    }

    override fun toString(): String {
        return "TransportPosition(name=$name, latitude=$latitude, longitude=$longitude)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeValue(latitude)
        parcel.writeValue(longitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransportPosition> {
        override fun createFromParcel(parcel: Parcel): TransportPosition {
            return TransportPosition(parcel)
        }

        override fun newArray(size: Int): Array<TransportPosition?> {
            return arrayOfNulls(size)
        }
    }
}
