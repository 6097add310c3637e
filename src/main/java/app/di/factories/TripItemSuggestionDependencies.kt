/*
 * Bundles two state mappers, a segment type mapper and an action mapper into one injectable
 * holder, so a consumer can take them as a single constructor dependency.
 */
package app.di.factories

import javax.inject.Inject
import inject.providers.first.ActionMapper
import inject.providers.first.SegmentTypeMapper
import app.tripstate.CarRentalStateMapper
import app.tripstate.DateRangeStateMapper

class TripItemSuggestionDependencies @Inject constructor(
    val tripItemHotelStateUseCase: DateRangeStateMapper,
    val tripItemCarRentalStateUseCase: CarRentalStateMapper,
    val publicTransportTypeMapper: SegmentTypeMapper,
    val placePresentationTypeMapper: ActionMapper
)
