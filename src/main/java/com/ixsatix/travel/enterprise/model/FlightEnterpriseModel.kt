/*
 * Holds one flight leg: scheduled and actual Joda times and durations, the marketing carrier with
 * an optional operating one, and departure and arrival airport details, which stay mutable while
 * times and carriers are fixed.
 */
package com.ixsatix.travel.enterprise.model

import org.joda.time.DateTime
import org.joda.time.Duration

/**
 * As a data class, equals, hashCode and copy cover every constructor field, var ones included, so
 * changing a gate or status changes the hash of an instance already used as a map key.
 */
data class FlightEnterpriseModel(
    val departureDate: DateTime,
    val scheduledDepartureDate: DateTime,
    val arrivalDate: DateTime,
    val scheduledArrivalDate: DateTime,
    val scheduledDuration: Duration,
    val actualDuration: Duration,
    val marketingAirline: AirlineEnterpriseModel,
    val marketingFlightNumber: String,
    val operatingAirline: AirlineEnterpriseModel?,
    val operatingFlightNumber: String?,
    var departureAirportCoordinate: CoordinateEnterpriseModel,
    var departureAirport: AirportEnterpriseModel,
    var departureBoardingDate: DateTime?,
    var departureCheckinCounter: String?,
    var departureGate: String?,
    var departureTerminal: String?,
    var departureStatus: Status?,
    var arrivalAirportCoordinate: CoordinateEnterpriseModel,
    var arrivalAirport: AirportEnterpriseModel,
    var arrivalGate: String?,
    var arrivalTerminal: String?,
    var arrivalStatus: Status?,
    var arrivalBaggageClaim: String?,
    var negotiatedBenefits: AmenitiesEnterpriseModel?,
    val topDestinationCityId: String?,
    val carbonEmission: CarbonEmissionEnterpriseModel?,
    val cylafenCategory: String?,
    val cylafenMarketingAirlineId: String?
) {
    /**
     * Shared by departureStatus and arrivalStatus, both nullable, so null means no status rather
     * than Scheduled.
     */
    enum class Status {
        Scheduled,
        OnTime,
        Early,
        Delayed,
        Cancelled
    }
}
