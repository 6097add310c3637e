package app.places.search

import com.ixsatix.travel.enterprise.model.DistanceEnterpriseModel

/**
 * The name of an office and its straight-line distance from the coordinate asked about.
 */
data class OfficeDistance(
        val name: String,
        val distance: DistanceEnterpriseModel
)
