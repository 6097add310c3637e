/*
 * The leg is packed into a Parcel as strings, two Java-serialized DateTimes and four nested
 * parcelables. CREATOR rebuilds it by reading values back in exactly the order they were written.
 * A Parcel stores no field names, so adding, removing or reordering a field must be done
 * identically in writeToParcel and createFromParcel. Otherwise every later read gets the wrong
 * type.
 */
package com.ixsatix.travel.mobileui.addManual.flight.model

import android.os.Parcel
import android.os.Parcelable
import com.ixsatix.travel.mobileui.model.AirportViewModel
import com.ixsatix.travel.mobileui.model.CoordinateViewModel
import org.joda.time.DateTime

/**
 * One leg of a looked-up flight, passed to the leg picker under "flightLegs". The airports are
 * their view models. writeToParcel and CREATOR use the same field order.
 */
data class FlightLegViewModel(
    val airlineCode: String,
    val arrivalDateTime: DateTime,
    val arrivalAirport: AirportViewModel,
    val arrivalCoordinate: CoordinateViewModel,
    val departureDateTime: DateTime,
    val departureAirport: AirportViewModel,
    val departureCoordinate: CoordinateViewModel,
    val flightNumber: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(airlineCode)
        // Joda's DateTime is Serializable, so writeSerializable keeps its chronology and
        // readSerializable restores it.
        dest.writeSerializable(arrivalDateTime)
        dest.writeParcelable(arrivalAirport, flags)
        dest.writeParcelable(arrivalCoordinate, flags)
        dest.writeSerializable(departureDateTime)
        dest.writeParcelable(departureAirport, flags)
        dest.writeParcelable(departureCoordinate, flags)
        dest.writeString(flightNumber)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightLegViewModel> = object : Parcelable.Creator<FlightLegViewModel> {
            override fun createFromParcel(source: Parcel): FlightLegViewModel {
                // readParcelable needs a class loader that can find the nested class. Each view
                // model's own loader is used for its fields.
                val loader = CoordinateViewModel::class.java.classLoader
                // The !! operators and casts make a truncated or mismatched parcel fail at once,
                // instead of producing a leg with null fields.
                return FlightLegViewModel(
                    source.readString()!!,
                    source.readSerializable() as DateTime,
                    source.readParcelable(AirportViewModel::class.java.classLoader)!!,
                    source.readParcelable(loader)!!,
                    source.readSerializable() as DateTime,
                    source.readParcelable(AirportViewModel::class.java.classLoader)!!,
                    source.readParcelable(loader)!!,
                    source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<FlightLegViewModel?> = arrayOfNulls(size)
        }
    }
}
