/*
 * Holds a JSON response read through Gson's @SerializedName mapping: a country, a list of
 * summaries, a URL and a data source, with Country and Summary as nested value holders. Each class
 * compares and hashes by all of its mapped fields, so two parsed responses are equal exactly when
 * their fields, nested countries and summary lists match. Fields are vals initialised to null, so
 * they stay null unless the deserializer writes them.
 */
package app.garvenex

import com.google.gson.annotations.SerializedName

class GarveNexResponseModel {

    /**
     * Private with no accessor, so it is read only by equals, hashCode and toString in this class.
     */
    @SerializedName("country")
    private val country: Country? = null

    @SerializedName("summaries")
    val summaries: List<Summary>? = null

    @SerializedName("url")
    val url: String? = null

    class Country {

        @SerializedName("iso2Code")
        private val iso2Code: String? = null

        @SerializedName("iso3Code")
        private val iso3Code: String? = null

        @SerializedName("name")
        private val name: String? = null


        /**
         * Value equality over both codes and the name; two null fields count as equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Country) return false

            if (iso2Code != other.iso2Code) return false
            if (iso3Code != other.iso3Code) return false
            if (name != other.name) return false

            return true
        }

        /**
         * Folds each field with multiplier 31 and uses 0 for null, so a Country with every field
         * null hashes to 0.
         */
        override fun hashCode(): Int {
            var result = iso2Code?.hashCode() ?: 0
            result = 31 * result + (iso3Code?.hashCode() ?: 0)
            result = 31 * result + (name?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Country(iso2Code=$iso2Code, iso3Code=$iso3Code, name=$name)"
        }

    }

    class Summary {
        @SerializedName("body")
        val body: String? = null

        @SerializedName("category")
        val category: String? = null

        @SerializedName("title")
        val title: String? = null

        @SerializedName("url")
        val url: String? = null


        /**
         * Equal only when all four strings match, nulls included.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Summary) return false

            if (body != other.body) return false
            if (category != other.category) return false
            if (title != other.title) return false
            if (url != other.url) return false

            return true
        }

        /**
         * Same 31-based fold as Country: with only body set, the result is body.hashCode() times
         * 31 cubed, that is times 29791.
         */
        override fun hashCode(): Int {
            var result = body?.hashCode() ?: 0
            result = 31 * result + (category?.hashCode() ?: 0)
            result = 31 * result + (title?.hashCode() ?: 0)
            result = 31 * result + (url?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Summary(body=$body, category=$category, title=$title, url=$url)"
        }
    }


    @SerializedName("dataSource")
    private val dataSource: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GarveNexResponseModel) return false

        // country compares through Country.equals, and summaries through List.equals, which calls
        // Summary.equals on each pair in order, so the same summaries in a different order are not
        // equal.
        if (country != other.country) return false
        if (dataSource != other.dataSource) return false
        if (summaries != other.summaries) return false
        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        var result = country?.hashCode() ?: 0
        result = 31 * result + (dataSource?.hashCode() ?: 0)
        result = 31 * result + (summaries?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GarveNexResponseModel(country=$country, dataSource=$dataSource, summaries=$summaries, url=$url)"
    }
}
