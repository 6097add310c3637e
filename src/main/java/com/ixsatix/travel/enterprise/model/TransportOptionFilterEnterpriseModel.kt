/*
 * Filter settings for one vehicle type; every field except type may be null.
 */
package com.ixsatix.travel.enterprise.model

data class TransportOptionFilterEnterpriseModel(
    val type: VehicleEnterpriseType,
    val exclude: Boolean?,
    val preferred: Boolean?,
    val source: String?,
    val sort: Int?
)
