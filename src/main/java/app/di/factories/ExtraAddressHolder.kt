/*
 * Holds a TripMapper that is assigned by field injection after construction.
 */
package app.di.factories

import inject.providers.first.TripMapper
import javax.inject.Inject

class ExtraAddressHolder @Inject constructor() {

    @Inject
    lateinit var addressMapper: TripMapper
}
