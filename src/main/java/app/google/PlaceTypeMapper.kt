/*
 * Translates between place type strings and PlaceEnterpriseType in both directions. Parsing
 * accepts several synonyms per type and falls back to Unknown for anything else, including null.
 * The reverse direction gives one canonical string per type, or null where there is none. The two
 * directions are not inverses: several strings collapse onto one type, and some types produce
 * strings that parsing does not recognise.
 */
package app.google

import com.ixsatix.travel.enterprise.model.place.PlaceEnterpriseType
import com.ixsatix.travel.enterprise.model.promotion.QuadeLinEnterpriseModel
import javax.inject.Inject
import mapping.Mapper
import mapping.ReverseMapper

/**
 * The class has no fields, so one instance can be shared by callers. Its map never throws and
 * always returns a type.
 */
class PlaceTypeMapper @Inject constructor() : Mapper<String?, PlaceEnterpriseType>,
    ReverseMapper<PlaceEnterpriseType, String?> {

    override fun map(remoteModel: String?): PlaceEnterpriseType {
        // Matching is exact and case-sensitive: "food" gives Restaurant, but "Restaurant" gives
        // Unknown. Only the office, hotel and restaurant promotion locations are parsed into
        // QuadeLin.
        return when (remoteModel) {
            "restaurant", "food" -> PlaceEnterpriseType.Restaurant
            "cafe", "coffee" -> PlaceEnterpriseType.Cafe
            "bar" -> PlaceEnterpriseType.Bar
            "meal_delivery" -> PlaceEnterpriseType.MealDelivery
            "meal_takeaway" -> PlaceEnterpriseType.MealTakeaway
            "airport" -> PlaceEnterpriseType.Airport
            "lodging" -> PlaceEnterpriseType.Lodging
            "atm" -> PlaceEnterpriseType.Atm
            "car_rental" -> PlaceEnterpriseType.RentACar
            "subway_station" -> PlaceEnterpriseType.SubwayStation
            "train_station" -> PlaceEnterpriseType.TrainStation
            "transit_station" -> PlaceEnterpriseType.TransitStation
            "taxi_stand" -> PlaceEnterpriseType.TaxiStand
            "gas_station" -> PlaceEnterpriseType.GasStation
            "supermarket" -> PlaceEnterpriseType.Supermarket
            "convenience_store", "shops" -> PlaceEnterpriseType.ConvenienceStore
            "shopping_mall" -> PlaceEnterpriseType.ShoppingMall
            "pharmacy" -> PlaceEnterpriseType.Pharmacy
            "night_club" -> PlaceEnterpriseType.NightClub
            "park" -> PlaceEnterpriseType.Park
            "museum", "arts" -> PlaceEnterpriseType.Museum
            "tourist_attraction", "sights" -> PlaceEnterpriseType.TouristAttraction
            "gym" -> PlaceEnterpriseType.Gym
            "embassy" -> PlaceEnterpriseType.Embassy
            "hospital" -> PlaceEnterpriseType.Hospital
            "police" -> PlaceEnterpriseType.Police
            "promotion_location_office" -> PlaceEnterpriseType.QuadeLin(QuadeLinEnterpriseModel.Type.Office)
            "promotion_location_hotel" -> PlaceEnterpriseType.QuadeLin(QuadeLinEnterpriseModel.Type.Hotel)
            "promotion_location_restaurant" -> PlaceEnterpriseType.QuadeLin(QuadeLinEnterpriseModel.Type.Restaurant)
            else -> PlaceEnterpriseType.Unknown
        }
    }

    /**
     * Synonyms are lost on the way back. "food" parses to Restaurant, which gives "restaurant",
     * and "shops" comes back as "convenience_store".
     */
    override fun reverseMap(enterpriseModel: PlaceEnterpriseType): String? = when (enterpriseModel) {
        PlaceEnterpriseType.Restaurant -> "restaurant"
        PlaceEnterpriseType.Cafe -> "cafe"
        PlaceEnterpriseType.Bar -> "bar"
        PlaceEnterpriseType.MealDelivery -> "meal_delivery"
        PlaceEnterpriseType.MealTakeaway -> "meal_takeaway"
        PlaceEnterpriseType.Airport -> "airport"
        PlaceEnterpriseType.Lodging -> "lodging"
        PlaceEnterpriseType.Atm -> "atm"
        PlaceEnterpriseType.RentACar -> "car_rental"
        PlaceEnterpriseType.SubwayStation -> "subway_station"
        PlaceEnterpriseType.TrainStation -> "train_station"
        PlaceEnterpriseType.TransitStation -> "transit_station"
        PlaceEnterpriseType.TaxiStand -> "taxi_stand"
        PlaceEnterpriseType.GasStation -> "gas_station"
        PlaceEnterpriseType.Supermarket -> "supermarket"
        PlaceEnterpriseType.ConvenienceStore -> "convenience_store"
        PlaceEnterpriseType.ShoppingMall -> "shopping_mall"
        PlaceEnterpriseType.Pharmacy -> "pharmacy"
        PlaceEnterpriseType.NightClub -> "night_club"
        PlaceEnterpriseType.Park -> "park"
        PlaceEnterpriseType.Museum -> "museum"
        PlaceEnterpriseType.TouristAttraction -> "tourist_attraction"
        PlaceEnterpriseType.Gym -> "gym"
        PlaceEnterpriseType.Embassy -> "embassy"
        PlaceEnterpriseType.Hospital -> "hospital"
        PlaceEnterpriseType.Police -> "police"
        is PlaceEnterpriseType.QuadeLin -> when (enterpriseModel.locationType) {
            // A QuadeLin with no location type gives null. The shop, gym and tourist attraction
            // strings below are not among those map accepts, so they parse back as Unknown.
            null -> null
            QuadeLinEnterpriseModel.Type.Office -> "promotion_location_office"
            QuadeLinEnterpriseModel.Type.Hotel -> "promotion_location_hotel"
            QuadeLinEnterpriseModel.Type.Restaurant -> "promotion_location_restaurant"
            QuadeLinEnterpriseModel.Type.ShoppingMall -> "promotion_location_shop"
            QuadeLinEnterpriseModel.Type.Gym -> "promotion_location_gym"
            QuadeLinEnterpriseModel.Type.TouristAttraction -> "promotion_location_tourist_attraction"
        }
        is PlaceEnterpriseType.CustomFilter -> enterpriseModel.id
        // Unknown gives null. A CustomFilter returns its id unchanged, which map reads as Unknown
        // unless it equals one of the known strings.
        PlaceEnterpriseType.Unknown -> null
    }

}
