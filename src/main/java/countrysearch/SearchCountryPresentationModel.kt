/*
 * Immutable holder for the country list that the search presenter filters and groups.
 */
package countrysearch

import app.model4.Country2 as Country

data class SearchCountryPresentationModel(val countries: List<Country>)
