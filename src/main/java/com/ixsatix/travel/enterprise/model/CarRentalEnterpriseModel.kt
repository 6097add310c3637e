/*
 * Describes a rental car: its pickup and drop-off vendors, plus an optional car type, description
 * and carbon emission data.
 */
package com.ixsatix.travel.enterprise.model

public data class CarRentalEnterpriseModel(
    public val vendorName: String,
    public val dropOffVendorName: String,
    public val carType: String?,
    public var vendorCode: String?,
    public var descriptionText: String?,
    public val carbonEmission: CarbonEmissionEnterpriseModel?
)
