/*
 * Describes a marketed itinerary with non-null airline codes, airport codes and names, and Joda
 * DateTime schedule times.
 */
package com.ixsatix.travel.enterprise.model

import org.joda.time.DateTime

/**
 * When no flights are passed, the list defaults to an empty list, never null.
 */
data class PelnoLorEnterpriseModel(
        val marketingAirlineCode: String,
        val marketingAirlineName: String,
        val departureAirportCode: String,
        val departureAirportName: String,
        val arrivalAirportCode: String,
        val arrivalAirportName: String,
        val scheduledDepartureDate: DateTime,
        val scheduledArrivalDate: DateTime,
        val flights: List<FlightEnterpriseModel> = listOf())
