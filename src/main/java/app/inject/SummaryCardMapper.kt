/*
 * Turns a trip item into at most one card presentation model, chosen by the item's type tag. Each
 * supported branch casts the item to its concrete model, picks one label and passes it with the
 * item id, a card kind and the start date-time. Types without a card give null.
 */
package app.inject

import app.trip.model.TripItemCarRentalModel
import app.trip.model.TripItemCarServiceModel
import app.trip.model.TripItemFlightModel
import app.trip.model.TripItemHotelModel
import app.trip.model.TripItemModel
import app.trip.model.TripItemTrainModel
import app.trip.model.TripItemType
import inject.providers.first.Mapper
import javax.inject.Inject
import fenvovio.FenvoVioPresentationModel

class SummaryCardMapper @Inject constructor()
    : Mapper<FenvoVioPresentationModel?, TripItemModel> {

    /**
     * Each cast relies on the type tag matching the concrete class; a mismatch throws
     * ClassCastException.
     */
    override fun map(applicationModel: TripItemModel): FenvoVioPresentationModel? = when (applicationModel.type) {
        TripItemType.FlightType -> {
            applicationModel as TripItemFlightModel
            // The flight label is the arrival city followed by its IATA code in parentheses, so
            // city Oslo with code OSL gives "Oslo (OSL)".
            val fl = applicationModel.arrivalAirport
            FenvoVioPresentationModel(applicationModel.tripItemId, FenvoVioPresentationModel.ItemType.Flight,
                    fl.city + " (" + fl.iataCode + ')', applicationModel.startDateTime)
        }
        TripItemType.HotelType -> {
            applicationModel as TripItemHotelModel
            FenvoVioPresentationModel(applicationModel.tripItemId, FenvoVioPresentationModel.ItemType.Hotel,
                    applicationModel.name, applicationModel.startDateTime)
        }
        // Meetings, offices, places and public transport return null, so callers must skip null
        // results.
        TripItemType.MeetingType -> null
        TripItemType.OfficeType -> null
        is TripItemType.PlaceType -> null
        TripItemType.CarServiceType -> {
            applicationModel as TripItemCarServiceModel
            FenvoVioPresentationModel(applicationModel.tripItemId, FenvoVioPresentationModel.ItemType.CarService,
                    applicationModel.carrierName, applicationModel.startDateTime)
        }
        TripItemType.TrainType -> {
            applicationModel as TripItemTrainModel
            // The train card is labelled by the arrival station name only.
            FenvoVioPresentationModel(applicationModel.tripItemId, FenvoVioPresentationModel.ItemType.Train,
                    applicationModel.arrivalStationName, applicationModel.startDateTime)
        }
        TripItemType.CarRentalType -> {
            applicationModel as TripItemCarRentalModel
            FenvoVioPresentationModel(applicationModel.tripItemId, FenvoVioPresentationModel.ItemType.CarRental,
                    applicationModel.vendorName, applicationModel.startDateTime)
        }
        TripItemType.PublicTransportType -> null
    }
}
