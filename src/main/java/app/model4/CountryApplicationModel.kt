/*
 * Pairs a country's ISO two-letter code with its name string.
 */
package app.model4

data class Country2(val iso2Code: String, val name: String)
