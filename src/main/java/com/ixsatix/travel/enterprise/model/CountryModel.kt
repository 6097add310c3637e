/*
 * Immutable value type pairing a country's two-letter code with its name.
 */
package com.ixsatix.travel.enterprise.model

data class CountryModel(val iso2Code: String, val name: String)
