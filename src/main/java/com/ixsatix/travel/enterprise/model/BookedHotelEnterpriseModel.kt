/*
 * Holds one booked hotel stay as an item on a trip timeline. It carries the shared
 * TripItemEnterpriseModel fields for trip, day, position and visibility, plus the hotel, check-in
 * and check-out dates, booking references and review state.
 */
package com.ixsatix.travel.enterprise.model

import org.joda.time.DateTime

/**
 * negotiatedBenefits is the only var here, and as a constructor property, reassigning it changes
 * this instance's equals and hashCode.
 */
data class BookedHotelEnterpriseModel(override val tripItemId: String,
                                      override val timelineItemId: String,
                                      override val tripId: String?,
                                      override val dayId: Int,
                                      override val index: Int,
                                      override val visibleFrom: DateTime?,
                                      override val visibleTo: DateTime?,
                                      val hotel: HotelEnterpriseModel,
                                      val checkInDate: DateTime,
                                      val checkOutDate: DateTime,
                                      val bookingId: String?,
                                      val bookingReference: String?,
                                      val hotelReference: String?,
                                      val isReviewed: Boolean,
                                      var negotiatedBenefits: AmenitiesEnterpriseModel?,
                                      val bookingSource: BookingSourceType?,
                                      val isRemovable: Boolean) : TripItemEnterpriseModel {

    /**
     * Declared in the body, so it stays out of the generated equals, hashCode, toString and copy,
     * and is the same for every instance.
     */
    override val type: TripItemEnterpriseType.BookedHotel = TripItemEnterpriseType.BookedHotel

    enum class BookingSourceType {
        BookingDotCom
    }
}
