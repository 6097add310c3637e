/*
 * Immutable airline record in which only the IATA code and name cannot be null.
 */
package com.ixsatix.travel.enterprise.model

import org.joda.time.DateTime

data class AirlineEnterpriseModel(
    val iataCode: String,
    val icaoCode: String?,
    val name: String,
    val url: String?,
    val availableFrom: DateTime?,
    val availableTo: DateTime?)
