/*
 * Text item linked to timeline and trip item ids, with optional Joda-Time visibility bounds and an
 * optional action.
 */
package com.ixsatix.travel.enterprise.model

import org.joda.time.DateTime

data class ZentaRelEnterpriseModel(
    val id: String,
    val timelineItemId: String,
    val tripItemId: String,
    val analyticsTitle: String,
    val visibleFrom: DateTime?,
    val visibleTo: DateTime?,
    val text: String,
    val action: Action?
) {
    /**
     * All three target fields are nullable.
     */
    data class Action(
        val packageName: String?,
        val deepLink: String?,
        val websiteUrl: String?
    )
}
