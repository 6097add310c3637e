/*
 * Describes one leg of a route: the vehicle used, its endpoints, distance, duration, prices, drawn
 * path, frequency and optional agency, line and website. Like the route, it writes its fields to a
 * Parcel in one fixed order, and createFromParcel reads them back in that same order. The vehicle
 * and prices are nested inline, and a flag marks whether the optional website follows.
 */
package com.dalretec.roadmap.data.transport.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson reads polyLine from either a polyLine or a polyline key and writes it as polyLine. Of all
 * the fields, only agency, lineName and website may be null.
 */
data class TransportSegment(

    @Expose
    val name: String = "",
    
    @Expose
    val vehicle: TransportVehicle,

    @Expose
    val startPosition: TransportPosition,

    @Expose
    val endPosition: TransportPosition,

    @Expose
    var distance: Double = 0.toDouble(),

    @Expose
    var duration: Double = 0.toDouble(),

    @Expose
    var prices: List<TransportPrice> = emptyList(),

    @Expose
    @SerializedName("polyLine", alternate = ["polyline"])
    var polyLine: String = "",

    @Expose
    var frequency: Double = 0.toDouble(),

    @Expose
    var agency: String? = "",

    @Expose
    var lineName: String? = "",

    @Expose
    var website: Link? = null) : Parcelable {

    /**
     * Read from the vehicle on every access, so it always follows vehicle.kind. This is the value
     * TransportRoute.containsType and isType compare.
     */
    val kind: TransportKind
        get() = vehicle.kind

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        // The vehicle is written without a class name or null marker, so it must be non-null and
        // is read back through TransportVehicle.CREATOR.
        vehicle.writeToParcel(out, flags)
        out.writeParcelable(startPosition, flags)
        out.writeParcelable(endPosition, flags)
        out.writeDouble(distance)
        out.writeDouble(duration)
        prices.let { prices ->
            out.writeInt(prices.count())
            prices.forEach { segment -> segment.writeToParcel(out, flags) }
        }
        out.writeString(polyLine)
        out.writeDouble(frequency)
        // writeString accepts null, so the nullable agency and lineName need no flag, and
        // readString returns null for them.
        out.writeString(agency)
        out.writeString(lineName)
        // apply returns the non-null website, so the elvis branch runs only when website is null.
        // A present website writes 1 and then its fields; an absent one writes just 0.
        website?.apply { out.writeInt(1); writeToParcel(out, flags) } ?: out.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransportSegment> = object : Parcelable.Creator<TransportSegment> {

            override fun createFromParcel(parcel: Parcel): TransportSegment {
                val name = parcel.readString()!!
                val vehicle = TransportVehicle.CREATOR.createFromParcel(parcel)
                val startPosition = parcel.readParcelable<TransportPosition>(TransportSegment::class.java.classLoader)!!
                val endPosition = parcel.readParcelable<TransportPosition>(TransportSegment::class.java.classLoader)!!
                val distance = parcel.readDouble()
                val duration = parcel.readDouble()
                val priceCount = parcel.readInt()
                val prices = ArrayList<TransportPrice>(priceCount)
                var i = 0
                while (i != priceCount) {
                    prices.add(TransportPrice.CREATOR.createFromParcel(parcel))
                    i++
                }
                val polyLine = parcel.readString()!!
                val frequency = parcel.readDouble()
                val agency = parcel.readString()
                val lineName = parcel.readString()
                // Reads the presence flag written last; a 0 means no Link data follows.
                val website = if (parcel.readInt() == 0) null else Link.CREATOR.createFromParcel(parcel)
                return TransportSegment(name, vehicle, startPosition, endPosition, distance, duration, prices, polyLine,
                    frequency, agency, lineName, website)
            }

            override fun newArray(size: Int): Array<TransportSegment?> = arrayOfNulls(size)
        }
    }
}
