/*
 * Converts a train trip item into the presentation model for the train details screen. Most fields
 * are copied one to one. The two coordinates and the optional departure and arrival addresses go
 * through injected helper mappers. Those helpers are field-injected after construction, so map
 * must only run once injection has filled them.
 */
package app.mapper2

import app.traindetails.TrainDetailsPresentationModel
import app.trip.model.TripItemTrainModel
import inject.providers.first.CoordinateMapper
import inject.providers.first.Mapper
import inject.providers.first.TripMapper
import javax.inject.Inject

class ApplicationModelMapper @Inject constructor() :
   Mapper<TrainDetailsPresentationModel, TripItemTrainModel> {

   /**
    * Converts the start and end coordinates. As a lateinit field, reading it before injection
    * throws UninitializedPropertyAccessException.
    */
   @Inject
   lateinit var coordinateMapper: CoordinateMapper

   /**
    * Despite its name this is a TripMapper, and here it converts only the departure and arrival
    * addresses.
    */
   @Inject
   lateinit var addressMapper: TripMapper

   override fun map(
      applicationModel: TripItemTrainModel,
   ): TrainDetailsPresentationModel {
      // A null departure or arrival address stays null and never reaches the address mapper, while
      // both coordinates are always passed to the coordinate mapper.
      return TrainDetailsPresentationModel(
         tripItemId = applicationModel.tripItemId,
         startDateTime = applicationModel.startDateTime,
         startCoordinate = coordinateMapper.toPresentation(applicationModel.startCoordinate),
         endDateTime = applicationModel.endDateTime,
         endCoordinate = coordinateMapper.toPresentation(applicationModel.endCoordinate),
         carrierName = applicationModel.carrierName,
         departureStationName = applicationModel.departureStationName,
         arrivalStationName = applicationModel.arrivalStationName,
         duration = applicationModel.duration,
         summary = applicationModel.summary,
         reference = applicationModel.reference,
         trainType = applicationModel.trainType,
         number = applicationModel.number,
         numberOfStops = applicationModel.numberOfStops,
         departureStationCode = applicationModel.departureStationCode,
         departureAddress = applicationModel.departureAddress?.let { addressMapper.toPresentation(it) },
         arrivalStationCode = applicationModel.arrivalStationCode,
         arrivalAddress = applicationModel.arrivalAddress?.let { addressMapper.toPresentation(it) },
         bookingReference = applicationModel.bookingReference,
         agencyReference = applicationModel.agencyReference,
         ticketId = applicationModel.ticketId,
         seatNumber = applicationModel.seatNumber,
         classOfService = applicationModel.classOfService,
         confirmationNumber = applicationModel.confirmationNumber,
         coachNumber = applicationModel.coachNumber
      )
   }
}
