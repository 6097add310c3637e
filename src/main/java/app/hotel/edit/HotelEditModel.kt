/*
 * Mutable holder for the values of a hotel being edited, together with enums for which fields may
 * change, which date is meant and which validation failures can be reported. Equality and hashing
 * cover every constructor property, so two models are equal only when all thirteen values match.
 * Every property is a var, and the hash follows the current values, so a model should not be
 * changed while it is a key in a hash-based set or map.
 */
package app.hotel.edit

import app.presentation.AddressPresentationModel
import app.presentation.AmenitiesPresentationModel
import app.presentation.CoordinatePresentationModel
import org.joda.time.DateTime

class HotelEditModel(
    var location: String?,
    var coordinate: CoordinatePresentationModel?,
    var address: AddressPresentationModel?,
    var checkInDateTime: DateTime?,
    var checkOutDateTime: DateTime?,
    var name: String?,
    var placeId: String?,
    var description: String?,
    var phoneNumber: String?,
    var emailAddress: String?,
    var website: String?,
    var amenities: AmenitiesPresentationModel?,
    var editableFields: EditableFields
) {
    /**
     * Stored on each model and included in equality and hashing, so two models that differ only in
     * this flag are unequal.
     */
    enum class EditableFields {
        ALL,
        DATES_ONLY
    }

    enum class DateField {
        CHECKIN_DATE,
        CHECKOUT_DATE
    }

    enum class ValidationError {
        FILL_IN_ALL_FIELDS,
        CHECKOUT_DATE_BEFORE_CHECKIN_DATE
    }

    /**
     * Checks the properties in declaration order and returns false at the first mismatch; nullable
     * properties are compared with ==, so two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HotelEditModel) return false
        if (location != other.location) return false
        if (coordinate != other.coordinate) return false
        if (address != other.address) return false
        if (checkInDateTime != other.checkInDateTime) return false
        if (checkOutDateTime != other.checkOutDateTime) return false
        if (name != other.name) return false
        if (placeId != other.placeId) return false
        if (description != other.description) return false
        if (phoneNumber != other.phoneNumber) return false
        if (emailAddress != other.emailAddress) return false
        if (website != other.website) return false
        if (amenities != other.amenities) return false
        if (editableFields != other.editableFields) return false
        return true
    }

    /**
     * Starts from location and folds in each later property as result times 31 plus its hash; a
     * null adds 0, so two all-null models with the same editableFields hash alike, which keeps
     * this consistent with equals.
     */
    override fun hashCode(): Int {
        var result = location?.hashCode() ?: 0
        result = 31 * result + (coordinate?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (checkInDateTime?.hashCode() ?: 0)
        result = 31 * result + (checkOutDateTime?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (placeId?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (phoneNumber?.hashCode() ?: 0)
        result = 31 * result + (emailAddress?.hashCode() ?: 0)
        result = 31 * result + (website?.hashCode() ?: 0)
        result = 31 * result + (amenities?.hashCode() ?: 0)
        result = 31 * result + editableFields.hashCode()
        return result
    }

    /**
     * Lists every property with its current value in declaration order.
     */
    override fun toString(): String {
        return "AddHotelPresentationModel(location=$location, coordinate=$coordinate, address=$address, checkInDateTime=$checkInDateTime, checkOutDateTime=$checkOutDateTime, name=$name, placeId=$placeId, description=$description, phoneNumber=$phoneNumber, emailAddress=$emailAddress, website=$website, amenities=$amenities, editableFields=$editableFields)"
    }
}
