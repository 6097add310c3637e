/*
 * Holds a suggested public transport leg of a trip day, from an optional origin name and a
 * coordinate to a named destination, starting at a given time, with a list of transport options.
 * Both the item and each PublicTransportOption compare by value over every field. Their hashCode
 * is built from the same fields, so equal objects hash alike, and toString prints each field in
 * order. The uid is not computed here but handed to TimelineItem.UidBuilder.
 */
package app.timeline3

import app.presentation.CoordinatePresentationModel
import org.joda.time.DateTime

class PublicTransportSuggestionItem(
    override val tripItemId: String,
    override val dayId: Int,

    val transportOptions: List<PublicTransportOption>?,
    val fromName: String?,
    val fromCoordinate: CoordinatePresentationModel,
    val toName: String,
    val toCoordinate: CoordinatePresentationModel,
    val startDateTime: DateTime
) : TimelineItem {

    override val type: TimelineItemType
        get() = TimelineItemType.PublicTransportSuggestionType

    /**
     * Computed on every read by passing this whole item to TimelineItem.UidBuilder.buildUid.
     */
    override val uid: String
        get() = TimelineItem.UidBuilder.buildUid(this)

    override fun equals(other: Any?) = when {
        this === other -> true
        other !is PublicTransportSuggestionItem -> false

        tripItemId != other.tripItemId -> false
        dayId != other.dayId -> false
        // List equality is element-wise and order-sensitive, so it relies on
        // PublicTransportOption.equals; a null list equals only another null list.
        transportOptions != other.transportOptions -> false

        fromName != other.fromName -> false
        fromCoordinate != other.fromCoordinate -> false
        toName != other.toName -> false
        toCoordinate != other.toCoordinate -> false

        // Joda DateTime equality also compares the chronology, so the same instant in two time
        // zones counts as different here.
        startDateTime != other.startDateTime -> false

        else -> true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash, and a null field adds 0;
        // fields whose hashes are 1 and 2 combine to 31 * 1 + 2 = 33.
        var result = tripItemId.hashCode()

        result = 31 * result + dayId.hashCode()
        result = 31 * result + (transportOptions?.hashCode() ?: 0)
        result = 31 * result + (fromName?.hashCode() ?: 0)

        result = 31 * result + fromCoordinate.hashCode()
        result = 31 * result + toName.hashCode()
        result = 31 * result + toCoordinate.hashCode()

        result = 31 * result + startDateTime.hashCode()

        return result
    }

    override fun toString() = buildString {
        append("TimelineItemPublicTransportSuggestionPresentationModel(")

        append("tripItemId=")
        append(tripItemId)

        append(", dayId=")
        append(dayId)

        append(", transportOptions=")
        append(transportOptions)

        append(", fromName=")
        append(fromName)
        append(", fromCoordinate=")
        append(fromCoordinate)
        append(", toName=")
        append(toName)
        append(", toCoordinate=")
        append(toCoordinate)

        append(", startDateTime=")
        append(startDateTime)

        append(')')
    }


    /**
     * One way to make the trip; every field except vehicleTypes and isPreferred is nullable.
     */
    class PublicTransportOption(
        val name: String?,

        val vehicleTypes: List<PublicTransportSuggestionItem.PublicTransportOption.VehicleType>,

        val currencyCode: String?,
        val price: Double?,

        val minPrice: Double?,
        val maxPrice: Double?,

        val durationInMinutes: Int?,
        val distanceInKM: Double?,

        val isPreferred: Boolean
    ) {
        /**
         * Kinds of vehicle an option can use; vehicleTypes may list several, and their order
         * matters for equals and hashCode.
         */
        enum class VehicleType {
            UNKNOWN,

            PLANE,
            HELICOPTER,

            CAR,
            BUS,

            TAXI,
            RIDESHARE,
            SHUTTLE,
            TOWNCAR,

            TRAIN,
            TRAM,
            CABLECAR,
            SUBWAY,

            FERRY,

            FOOT,
            ANIMAL,
            BICYCLE,

            LYFT,
            UBER
        }


        /**
         * Two options are equal only if all nine fields match, isPreferred included.
         */
        override fun equals(other: Any?) = when {
            this === other -> true
            other !is PublicTransportSuggestionItem.PublicTransportOption -> false

            name != other.name -> false
            vehicleTypes != other.vehicleTypes -> false
            currencyCode != other.currencyCode -> false
            price != other.price -> false
            minPrice != other.minPrice -> false
            maxPrice != other.maxPrice -> false
            durationInMinutes != other.durationInMinutes -> false
            distanceInKM != other.distanceInKM -> false

            isPreferred != other.isPreferred -> false

            else -> true
        }

        override fun hashCode(): Int {
            // Starts at 0 when name is null, so an option whose nullable fields are all null and
            // whose isPreferred is false hashes to vehicleTypes.hashCode() multiplied by 31 seven
            // times, wrapping on Int overflow.
            var result = name?.hashCode() ?: 0
            result = 31 * result + vehicleTypes.hashCode()
            result = 31 * result + (currencyCode?.hashCode() ?: 0)

            result = 31 * result + (price?.hashCode() ?: 0)
            result = 31 * result + (minPrice?.hashCode() ?: 0)
            result = 31 * result + (maxPrice?.hashCode() ?: 0)
            result = 31 * result + (durationInMinutes?.hashCode() ?: 0)
            result = 31 * result + (distanceInKM?.hashCode() ?: 0)

            // the flag contributes 1 or 0, not Boolean.hashCode()
            result = 31 * result + (if (isPreferred) 1 else 0)

            return result
        }

        override fun toString() = buildString {
            append("PublicTransport(")

            append("name=")
            append(name)
            append(", vehicleTypes=")
            append(vehicleTypes)
            append(", currencyCode=")
            append(currencyCode)

            append(", price=")
            append(price)
            append(", minPrice=")
            append(minPrice)
            append(", maxPrice=")
            append(maxPrice)
            append(", durationInMinutes=")
            append(durationInMinutes)
            append(", distanceInKM=")
            append(distanceInKM)

            append(", isPreferred=")
            append(isPreferred)

            append(')')
        }
    }
}
