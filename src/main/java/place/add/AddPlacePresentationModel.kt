/*
 * Holds the data for adding a place, with nested enums that name a date field and the validation
 * failures that can be reported.
 */
package place.add

import app.presentation.AddressPresentationModel
import app.presentation.CoordinatePresentationModel
import app.presentation.SearchFilter
import org.joda.time.DateTime

/**
 * Only the two date times are var. Changing either one on an instance also changes what equals and
 * hashCode return for it.
 */
data class AddPlacePresentationModel(
    val name: String,
    val location: CoordinatePresentationModel,
    val type: SearchFilter,
    var startDateTime: DateTime,
    var endDateTime: DateTime,
    val externalId: String?,
    val phone: String?,
    val website: String?,
    val address: AddressPresentationModel?,
    val summary: String?,
    val rating: Double?,
    val userRatingsTotal: Int?,
    val descriptionText: String?,
    val copyright: String?,
    val photoUrls: List<String>,
) {
    enum class DateField {
        START_DATE, END_DATE
    }

    enum class ValidationError {
        FILL_IN_ALL_FIELDS,
        END_DATE_BEFORE_START_DATE,
    }
}
