/*
 * Pairs one coordinate with one address model for geocoding results.
 */
package app.model4

data class GeocodeAddress(val coordinate: Coordinate2, val address: AddressApplicationModel)
