/*
 * Describes one flight leg, which is its airports with their coordinates, its scheduled times, its
 * marketing airline and its flight number, and flattens it into a Parcel. Nested view models write
 * themselves inline into the same parcel. So the constructor must call each CREATOR in the same
 * sequence that writeToParcel uses. Instances are read back both on their own through CREATOR and
 * inside PelnoLorGroupViewModel's flight list.
 */
package com.ixsatix.travel.mobileui.details.flight.rallelia.model

import android.os.Parcel
import android.os.Parcelable
import com.ixsatix.travel.mobileui.model.AirlineViewModel
import com.ixsatix.travel.mobileui.model.AirportViewModel
import com.ixsatix.travel.mobileui.model.CoordinateViewModel
import org.joda.time.DateTime

data class PelnoLorViewModel(
    val departureAirportCoordinate: CoordinateViewModel,
    val departureAirport: AirportViewModel,
    val arrivalAirportCoordinate: CoordinateViewModel,
    val arrivalAirport: AirportViewModel,
    val scheduledDepartureDateTime: DateTime,
    val scheduledArrivalDateTime: DateTime,
    val marketingAirlineApplicationModel: AirlineViewModel,
    val flightNumber: String
) : Parcelable {
    /**
     * Coordinate and airport types each appear twice. Swapping a departure read with an arrival
     * read would not fail, but it would silently exchange the two ends of the leg.
     */
    constructor(source: Parcel) : this(
        CoordinateViewModel.CREATOR.createFromParcel(source),
        AirportViewModel.CREATOR.createFromParcel(source),
        CoordinateViewModel.CREATOR.createFromParcel(source),
        AirportViewModel.CREATOR.createFromParcel(source),
        source.readSerializable() as DateTime,
        source.readSerializable() as DateTime,
        AirlineViewModel.CREATOR.createFromParcel(source),
        source.readString()
    )

    override fun describeContents() = 0

    /**
     * Inside run, writeString and writeSerializable target dest, while nested models receive dest
     * explicitly so they append to the same parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        departureAirportCoordinate.writeToParcel(dest, flags)
        departureAirport.writeToParcel(dest, flags)
        arrivalAirportCoordinate.writeToParcel(dest, flags)
        arrivalAirport.writeToParcel(dest, flags)
        writeSerializable(scheduledDepartureDateTime)
        writeSerializable(scheduledArrivalDateTime)
        marketingAirlineApplicationModel.writeToParcel(dest, flags)
        writeString(flightNumber)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PelnoLorViewModel> =
            object : Parcelable.Creator<PelnoLorViewModel> {
                override fun createFromParcel(source: Parcel): PelnoLorViewModel =
                    PelnoLorViewModel(source)

                override fun newArray(size: Int): Array<PelnoLorViewModel?> =
                    arrayOfNulls(size)
            }
    }
}
