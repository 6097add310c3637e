/*
 * Describes a notification to send at a given time with a deep link, optionally bound to a
 * coordinate and a radius.
 */
package com.ixsatix.travel.enterprise.model.suggestions

import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel

import org.joda.time.DateTime

data class PriteTroNotificationEnterpriseModel(
    val id: String,
    val message: String,
    val sendDateTime: DateTime,
    val deeplink: String,
    val coordinate: CoordinateEnterpriseModel?,
    val radiusInMeters: Int?
)
