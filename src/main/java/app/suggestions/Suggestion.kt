/*
 * Common type for suggestions, each of which reports its kind through a Type constant.
 */
package app.suggestions

interface Suggestion {

    val type: Type

    enum class Type(val typeName: String) {
        AddTransport("AddTransport"), Social("Social"), Banners("Banners"),
        AddHotel("AddHotel");
        companion object
    }
}
