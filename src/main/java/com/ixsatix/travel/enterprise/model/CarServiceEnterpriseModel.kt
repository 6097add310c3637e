/*
 * Describes a car service: a required carrier name plus optional, mutable contact, summary, car
 * and agency details.
 */
package com.ixsatix.travel.enterprise.model

public data class CarServiceEnterpriseModel(
    public val carrierName: String,
    public var contactPhoneNumber: String?,
    public var summary: String?,
    public var carInformation: String?,
    public var agencyReference: String?
)
