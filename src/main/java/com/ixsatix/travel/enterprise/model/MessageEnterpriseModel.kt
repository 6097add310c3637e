/*
 * Holds one inbox message. Read is its only var property, so a message can be marked read in place
 * while every other field stays fixed.
 */
package com.ixsatix.travel.enterprise.model

import org.joda.time.DateTime

data class MessageEnterpriseModel(
    val id: String,
    val notificationReference: String?,
    val visibleFromDateTimeUtc: DateTime,
    val type: String,
    val supplier: String?,
    val title: String,
    val body: String,
    val action: Action?,
    var read: Boolean,
    val urgent: Boolean,
    val labels: List<String>,
    val imageUrl: String?
) {
    /**
     * Every field is nullable, so an action may lack any target, title or colour.
     */
    data class Action(
        val deeplinkUrl: String?,
        val packageName: String?,
        val websiteUrl: String?,
        val title: String?,
        val backgroundColor: Int?
    )
}
