/*
 * Pairs a coordinate with an address in one immutable value.
 */
package com.ixsatix.travel.enterprise.model

data class GeocodeAddressEnterpriseModel(
        val coordinate: CoordinateEnterpriseModel,
        val address: AddressEnterpriseModel
)
