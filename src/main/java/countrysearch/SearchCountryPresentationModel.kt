package countrysearch

import model.Country

/**
 * Holds only the countries kept after filtering by the loaded country codes.
 */
data class SearchCountryPresentationModel(val countries: List<Country>)
