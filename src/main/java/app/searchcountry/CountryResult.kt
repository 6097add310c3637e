/*
 * A serializable pair of iso2Code and name that can be stored in a Bundle as a fragment result.
 */
package app.searchcountry

import java.io.Serializable

class CountryResult(val iso2Code: String, val name: String) : Serializable
