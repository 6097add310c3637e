/*
 * Holds one review's fields, each nullable, as an immutable value.
 */
package app.presentation

import org.joda.time.DateTime

data class ReviewPresentationModel(
    val id: String?,
    val user: String?,
    val rating: Double?,
    val review: String?,
    val date: DateTime?
)
