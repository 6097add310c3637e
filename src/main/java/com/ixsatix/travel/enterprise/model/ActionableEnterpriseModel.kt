/*
 * Holds one immutable actionable timeline item, with an optional visibility window, supplier and
 * tint, and a nested Action describing what tapping it opens.
 */
package com.ixsatix.travel.enterprise.model

import org.joda.time.DateTime

data class ActionableEnterpriseModel(
    val id: String,
    val timelineItemId: String,
    val analyticsTitle: String,
    val templateType: String,
    val visibleFrom: DateTime?,
    val visibleTo: DateTime?,
    val tripItemId: String,
    val dayId: Int,
    val dayIndex: Int,
    val supplier: Supplier?,
    val tintColor: Int?,
    val summary: String,
    val imageUrl: String,
    val title: String,
    val descriptionText: String,
    val actionIndicationText: String,
    val action: Action,
    val priority: Int
) {

    data class Supplier(val iconUrl: String, val title: String)

    /**
     * Package name, deep link and website URL are all nullable, so an Action may carry any mix of
     * these targets.
     */
    data class Action(
        val title: String,
        val analyticsTitle: String,
        val packageName: String?,
        val deepLink: String?,
        val websiteUrl: String?
    )
}
