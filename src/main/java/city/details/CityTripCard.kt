/*
 * Gson-mapped trip card for a city: a city name, a deeplink string and a list of topics, each read
 * from the JSON key given in its SerializedName; all fields start null and stay null when their
 * key is missing.
 */
package city.details

import com.google.gson.annotations.SerializedName

class CityTripCard {
    @SerializedName("cityName")
    var cityName: String? = null

    @SerializedName("deeplink")
    var deeplink: String? = null

    @SerializedName("tripCardTopics")
    var tripCardTopics: List<TripCardTopic>? = null

    class TripCardTopic {
        @SerializedName("color")
        var color: String? = null

        @SerializedName("label")
        var label: String? = null

        @SerializedName("text")
        var text: String? = null


        /**
         * Topics compare by value over color, label and text; since these are vars, a topic must
         * not change while it sits in a hash-based collection, or its hash would no longer match.
         */
        override fun equals(other: Any?) = when {
            this === other -> true
            other !is TripCardTopic -> false

            color != other.color -> false
            label != other.label -> false
            text != other.text -> false

            else -> true
        }

        override fun hashCode(): Int {
            var result = color?.hashCode() ?: 0
            result = 31 * result + (label?.hashCode() ?: 0)

            result = 31 * result + (text?.hashCode() ?: 0)
            return result
        }

        override fun toString() = buildString {
            append("TripCardTopic(")

            append("color=")
            append(color)
            append(", label=")
            append(label)
            append(", text=")
            append(text)

            append(')')
        }
    }

}
