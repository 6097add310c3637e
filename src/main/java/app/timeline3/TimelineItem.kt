/*
 * Defines the sealed contract shared by timeline entries and the one place that turns an entry
 * into a string uid. Each item reports a nullable trip item id, a nullable day id and a
 * TimelineItemType. The default uid getter hands the item to UidBuilder, which joins the two ids
 * with a label chosen from the type. Because the interface is sealed, its direct implementations
 * must sit in this module and package.
 */
package app.timeline3

import app.presentation.SearchFilter

sealed interface TimelineItem {

    val uid: String
        get() = UidBuilder.buildUid(this)

    /**
     * This is nullable here, unlike in PublicTransportPresentationModel, and a null id becomes the
     * text "null" in the uid.
     */
    val tripItemId: String?

    val dayId: Int?

    val type: TimelineItemType

    /**
     * Kept as an object so that implementations which override uid, such as
     * PublicTransportPresentationModel, can call the same builder.
     */
    object UidBuilder {

        // The uid is the trip item id, followed by the day id and the name of the item's type.
        fun buildUid(item: TimelineItem): String = item.tripItemId + item.dayId + when (val type = item.type) {
            TimelineItemType.BrandingType -> "Branding"
            TimelineItemType.TopDestinationCityImageType -> "TopDestinationCityImage"
            TimelineItemType.FlightType -> "Flight"
            TimelineItemType.HotelCheckInType -> "HotelCheckIn"
            TimelineItemType.HotelCheckOutType -> "HotelCheckOut"
            TimelineItemType.HotelStayType -> "HotelStay"
            TimelineItemType.MeetingType -> "Meeting"
            is TimelineItemType.PlaceType -> when (val placeType = type.placeType) {
                // Place items take their label from their SearchFilter instead of a fixed "Place",
                // so places with different filters on the same trip item and day get distinct
                // uids.
                SearchFilter.Restaurant -> "Restaurant"
                SearchFilter.Cafe -> "Cafe"
                SearchFilter.Bar -> "Bar"
                SearchFilter.MealDelivery -> "MealDelivery"
                SearchFilter.MealTakeaway -> "MealTakeaway"
                SearchFilter.Airport -> "Airport"
                SearchFilter.Lodging -> "Lodging"
                SearchFilter.Atm -> "Atm"
                SearchFilter.RentACar -> "RentACar"
                SearchFilter.SubwayStation -> "SubwayStation"
                SearchFilter.TrainStation -> "TrainStation"
                SearchFilter.TransitStation -> "TransitStation"
                SearchFilter.TaxiStand -> "TaxiStand"
                SearchFilter.GasStation -> "GasStation"
                SearchFilter.Supermarket -> "Supermarket"
                SearchFilter.ConvenienceStore -> "ConvenienceStore"
                SearchFilter.ShoppingMall -> "ShoppingMall"
                SearchFilter.Pharmacy -> "Pharmacy"
                SearchFilter.NightClub -> "NightClub"
                SearchFilter.Park -> "Park"
                SearchFilter.Museum -> "Museum"
                SearchFilter.TouristAttraction -> "TouristAttraction"
                SearchFilter.Gym -> "Gym"
                SearchFilter.Embassy -> "Embassy"
                SearchFilter.Hospital -> "Hospital"
                SearchFilter.Police -> "Police"
                is SearchFilter.QuadeLinFilter -> "TopDestinations"
                is SearchFilter.CustomFilter -> placeType.name
                // Every QuadeLinFilter shares the "TopDestinations" label, while a CustomFilter
                // supplies its own name.
                SearchFilter.Unknown -> "Unknown"
            }
            TimelineItemType.OfficeType -> "Office"
            TimelineItemType.TrainType -> "Train"
            TimelineItemType.CarServiceType -> "CarService"
            TimelineItemType.CarRentalPickUpType -> "CarRentalPickUp"
            TimelineItemType.CarRentalDropOffType -> "CarRentalDropOff"
            TimelineItemType.PublicTransportType -> "PublicTransport"
            TimelineItemType.PublicTransportSuggestionType -> "PublicTransportSuggestion"
            TimelineItemType.ShareARideType -> "ShareARide"
            TimelineItemType.ShareAMealType -> "ShareAMeal"
            TimelineItemType.ShareACoffeeType -> "ShareACoffee"
            TimelineItemType.TravelPolicyType -> "TravelPolicy"
            TimelineItemType.AddHotelType -> "AddHotel"
            TimelineItemType.BannerType -> "Banner"
            TimelineItemType.TripType -> "Trip"
            TimelineItemType.TripEndType -> "TripEnd"
            TimelineItemType.SearchType -> "Search"
        }

    }

}
