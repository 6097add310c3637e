/*
 * Holds one train leg as an immutable value: station names, dates, duration and both coordinates
 * are required, while carrier, codes, addresses, stop count and other details may be null.
 */
package com.ixsatix.travel.enterprise.model

import org.joda.time.DateTime
import org.joda.time.Duration

data class TrainEnterpriseModel(
    val departureStationName: String,
    val arrivalStationName: String,
    val departureDate: DateTime,
    val arrivalDate: DateTime,
    val duration: Duration,
    val carrierName: String?,
    val summary: String?,
    val reference: String?,
    val trainType: String?,
    val number: String?,
    val numberOfStops: Int?,
    val departureStationCode: String?,
    val departureAddress: AddressEnterpriseModel?,
    val departureCoordinate: CoordinateEnterpriseModel,
    val arrivalStationCode: String?,
    val arrivalAddress: AddressEnterpriseModel?,
    val arrivalCoordinate: CoordinateEnterpriseModel
)
