/*
 * Value type for a route between two coordinates, each with an optional name, plus its Joda
 * duration and integer distance.
 */
package com.ixsatix.travel.enterprise.model

import org.joda.time.Duration

data class DirectionsEnterpriseModel(
        val fromName: String?,
        val from: CoordinateEnterpriseModel,
        val toName: String?,
        val to: CoordinateEnterpriseModel,
        val duration: Duration,
        val distance: Int
)
