/*
 * Carries a group of flights across an Android Parcel: the marketing airline, the departure and
 * arrival airports, the scheduled times, and the list of flights. writeToParcel and the Parcel
 * constructor must agree field by field. Both handle six strings, then two serialized DateTimes,
 * then a count followed by each flight's inline data. CREATOR is how Android rebuilds an instance,
 * and it delegates to the secondary constructor.
 */
package com.ixsatix.travel.mobileui.details.flight.rallelia.model

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime

data class PelnoLorGroupViewModel(
    val marketingAirlineCode: String,
    val marketingAirlineName: String,
    val departureAirportCode: String,
    val departureAirportName: String,
    val arrivalAirportCode: String,
    val arrivalAirportName: String,
    val scheduledDepartureDateTime: DateTime,
    val scheduledArrivalDateTime: DateTime,
    val flights: List<PelnoLorViewModel>
) : Parcelable {

    /**
     * Reads in exactly the order writeToParcel writes. Moving any single read shifts every later
     * value onto the wrong field.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readSerializable() as DateTime,
        source.readSerializable() as DateTime,
        mutableListOf<PelnoLorViewModel>().also {
            // The count tells how many flight records follow back to back. For example, 3 means
            // three PelnoLorViewModel reads, and 0 gives an empty list.
            val n = source.readInt()
            for (x in 0 until n) {
                val flightViewModel = PelnoLorViewModel.CREATOR.createFromParcel(source)
                it.add(flightViewModel)
            }
        }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(marketingAirlineCode)
        writeString(marketingAirlineName)
        writeString(departureAirportCode)
        writeString(departureAirportName)
        writeString(arrivalAirportCode)
        writeString(arrivalAirportName)
        writeSerializable(scheduledDepartureDateTime)
        writeSerializable(scheduledArrivalDateTime)
        // The size goes first because the flights are written inline with no separator, so the
        // reader has no other way to know where the list ends.
        writeInt(flights.size)
        for (flight in flights) {
            // Each flight writes straight into the same parcel rather than through
            // writeParcelable. No class name is stored, so the reader must call
            // PelnoLorViewModel.CREATOR directly.
            flight.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PelnoLorGroupViewModel> =
            object : Parcelable.Creator<PelnoLorGroupViewModel> {
                override fun createFromParcel(source: Parcel): PelnoLorGroupViewModel =
                    PelnoLorGroupViewModel(source)

                override fun newArray(size: Int): Array<PelnoLorGroupViewModel?> =
                    arrayOfNulls(size)
            }
    }
}
