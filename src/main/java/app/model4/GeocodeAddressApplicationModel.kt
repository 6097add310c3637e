package app.model4

/**
 * Equality includes address, so one coordinate with two addresses compares unequal.
 */
data class GeocodeAddressApplicationModel(val coordinate: CoordinateApplicationModel, val address: Address2)
