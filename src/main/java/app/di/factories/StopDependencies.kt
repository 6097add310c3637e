/*
 * Keeps a TripMapper and a SummaryMapper as lateinit fields that are filled by field injection
 * once the constructor has run.
 */
package app.di.factories

import inject.providers.first.SummaryMapper
import inject.providers.first.TripMapper
import javax.inject.Inject

class StopDependencies @Inject constructor() {

    @Inject
    lateinit var addressMapper: TripMapper
    @Inject
    lateinit var contactMapper: SummaryMapper
}
