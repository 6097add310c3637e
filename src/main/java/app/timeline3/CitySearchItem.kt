/*
 * Describes a timeline entry that shows a home-city search together with its suggested cities; the
 * entry takes its identity from its search type, and each suggestion compares by value through
 * cityName, countryCode and coordinate.
 */
package app.timeline3

import app.presentation.CoordinatePresentationModel

class CitySearchItem(
    val searchType: SearchType,
    val query: String?,

    val suggestions: List<Suggestion2>
) : TimelineItem {

    override val type: TimelineItemType
        get() = TimelineItemType.SearchType

    /**
     * Two items with the same search type get the same uid: any HomeCitySearch item yields
     * "HomeCitySearch", whatever its query or suggestions.
     */
    override val uid: String
        get() = searchType.typeName

    /**
     * Returning null for both tripItemId and dayId leaves this entry attached to no trip item and
     * no day.
     */
    override val tripItemId: String?
        get() = null

    override val dayId: Int?
        get() = null


    enum class SearchType(val typeName: String) {
        HomeCitySearch(typeName = "HomeCitySearch"),
    }

    sealed class Suggestion2 {
        class HomeCitySuggestion(
            val cityName: String,
            val countryCode: String,
            val coordinate: CoordinatePresentationModel
        ) : Suggestion2() {

            /**
             * The is-check also smart-casts other, so the field comparisons below can read its
             * properties directly.
             */
            override fun equals(other: Any?) = when {
                this === other -> true
                other !is HomeCitySuggestion -> false

                cityName != other.cityName -> false
                countryCode != other.countryCode -> false
                coordinate != other.coordinate -> false

                else -> true
            }

            override fun hashCode(): Int {
                var result = cityName.hashCode()

                result = 31 * result + countryCode.hashCode()
                result = 31 * result + coordinate.hashCode()

                return result
            }

            override fun toString() = buildString {
                append("HomeCity(")

                append("cityName=")
                append(cityName)
                append(", countryCode=")
                append(countryCode)
                append(", coordinate=")
                append(coordinate)

                append(')')
            }
        }
    }
}
