package app.model4

/**
 * Both fields are Strings, so swapped positional arguments still compile.
 */
data class CountryApplicationModel(val iso2Code: String, val name: String)
