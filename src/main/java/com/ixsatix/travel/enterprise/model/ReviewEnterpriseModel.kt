/*
 * Immutable review record whose fields, including the Joda-Time date, may all be null.
 */
package com.ixsatix.travel.enterprise.model

data class ReviewEnterpriseModel(
        val id: String?,
        val user: String?,
        val rating: Double?,
        val review: String?,
        val date: org.joda.time.DateTime?
)
