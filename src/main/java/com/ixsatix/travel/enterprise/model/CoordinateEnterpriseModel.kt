/*
 * Immutable latitude and longitude pair compared by value as a data class.
 */
package com.ixsatix.travel.enterprise.model

data class CoordinateEnterpriseModel(val latitude: Double, val longitude: Double)
