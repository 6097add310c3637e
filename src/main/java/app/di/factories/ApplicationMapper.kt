/*
 * Converts each trip item action application model into a TimelineItemAction by wrapping the
 * matching Action subtype. Call and delete actions copy their single value. Every
 * coordinate-bearing action runs its coordinates through the field-injected coordinateMapper, so
 * that field must be set before map is called.
 */
package app.di.factories

import app.timeline3.TimelineItemAction
import app.trip.model.TripItemActionApplicationModel
import inject.providers.first.CoordinateMapper
import inject.providers.first.Mapper
import javax.inject.Inject

class ApplicationMapper @Inject constructor() : Mapper<TimelineItemAction, TripItemActionApplicationModel> {

    /**
     * This is set by field injection after construction. Calling map for any coordinate-bearing
     * action before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var coordinateMapper: CoordinateMapper

    override fun map(applicationModel: TripItemActionApplicationModel): TimelineItemAction {
        // The when is an expression without else, so every TripItemActionApplicationModel subtype
        // must have a branch. Adding a subtype fails compilation until it is mapped here.
        return when(applicationModel) {
            is TripItemActionApplicationModel.CallApplication ->
                TimelineItemAction(
                    type = TimelineItemAction.Action.CallAction(
                        phoneNumber = applicationModel.phoneNumber
                    )
                )
            is TripItemActionApplicationModel.DeleteApplication ->
                TimelineItemAction(
                    type = TimelineItemAction.Action.DeleteAction(
                        applicationModel.identifier
                    )
                )
            is TripItemActionApplicationModel.DiscoverApplication ->
                TimelineItemAction(
                    type = TimelineItemAction.Action.DiscoverAction(
                        coordinate = coordinateMapper.toPresentation(applicationModel.coordinate)
                    )
                )
            is TripItemActionApplicationModel.DiscoverArrivalApplication ->
                TimelineItemAction(
                    type = TimelineItemAction.Action.DiscoverArrivalLocationAction(
                        coordinate = coordinateMapper.toPresentation(applicationModel.coordinate)
                    )
                )
            is TripItemActionApplicationModel.DiscoverDepartureApplication ->
                TimelineItemAction(
                    type = TimelineItemAction.Action.DiscoverDepartureLocationAction(
                        coordinate = coordinateMapper.toPresentation(applicationModel.coordinate)
                    )
                )
            is TripItemActionApplicationModel.ShowTaxiDriverApplication ->
                TimelineItemAction(
                    type = TimelineItemAction.Action.ShowTaxiDriverAction(
                        title = applicationModel.title,
                        body = applicationModel.body,
                        coordinate = coordinateMapper.toPresentation(applicationModel.coordinate)
                    )
                )
            is TripItemActionApplicationModel.TakeMeThereApplication ->
                TimelineItemAction(
                    type = TimelineItemAction.Action.TakeMeThereAction(
                        applicationModel.origin?.let {
                            // The origin is optional and a null origin stays null, while the
                            // destination is always converted. Arguments are positional, so their
                            // order must match TakeMeThereAction's parameters: origin, origin
                            // name, destination, destination name, date.
                            coordinateMapper.toPresentation(it)
                        },
                        applicationModel.originName,
                        coordinateMapper.toPresentation(applicationModel.destination),
                        applicationModel.destinationName,
                        applicationModel.date
                    )
                )
            is TripItemActionApplicationModel.ReplanTakeMeThereApplication ->
                TimelineItemAction(
                    type = TimelineItemAction.Action.ReplanTakeMeThereAction(
                        applicationModel.origin?.let {
                            // This branch follows the same order as TakeMeThereAction, adding the
                            // tripItemId as the last positional argument.
                            coordinateMapper.toPresentation(it)
                        },
                        applicationModel.originName,
                        coordinateMapper.toPresentation(applicationModel.destination),
                        applicationModel.destinationName,
                        applicationModel.date,
                        applicationModel.tripItemId
                    )
                )
        }
    }
}
