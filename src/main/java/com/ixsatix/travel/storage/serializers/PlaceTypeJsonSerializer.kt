/*
 * A Gson adapter that stores each place type as a JSON object whose name field holds a fixed tag
 * string. Each simple type has its own tag. The QuadeLin type folds its location kind into the
 * tag, and CustomFilter also carries its own Gson JSON as a string under data. The Gson entry
 * points ignore their type and context arguments and only hand off to the two public methods,
 * which can also be called directly. Reading falls back to Unknown for any name it doesn't match,
 * so the tag strings act as the stored format.
 */
package com.ixsatix.travel.storage.serializers

import com.ixsatix.travel.enterprise.model.place.PlaceEnterpriseType
import com.ixsatix.travel.enterprise.model.promotion.QuadeLinEnterpriseModel
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

import javax.inject.Inject

class PlaceTypeJsonSerializer @Inject constructor() : JsonSerializer<PlaceEnterpriseType>,
        JsonDeserializer<PlaceEnterpriseType> {
    /**
     * Tags are written to storage and matched exactly, case included, on read. Renaming one makes
     * data already stored read back as Unknown.
     */
    private val restaurantType = "BookedRestaurantPlace"
    private val cafeType = "BookedCafePlace"
    private val barType = "BookedBarPlace"
    private val mealDeliveryType = "BookedMealDeliveryPlace"
    private val mealTakeawayType = "BookedMealTakeawayPlace"
    private val airportType = "BookedAirportPlace"
    private val lodgingType = "BookedLodgingPlace"
    private val atmType = "BookedAtmPlace"
    private val rentACarType = "BookedCarRentalPlace"
    private val subwayStationType = "BookedSubwayStationPlace"
    private val trainStationType = "BookedTrainStationPlace"
    private val transitStationType = "BookedTransitStationPlace"
    private val taxiStandType = "BookedTaxiStandPlace"
    private val gasStationType = "BookedGasStationPlace"
    private val supermarketType = "BookedSupermarketPlace"
    private val convenienceStoreType = "BookedConvenienceStorePlace"
    private val shoppingMallType = "BookedShoppingMallPlace"
    private val pharmacyType = "BookedPharmacyPlace"
    private val nightClubType = "BookedNightClubPlace"
    private val parkType = "BookedParkPlace"
    private val museumType = "BookedMuseumPlace"
    private val touristAttractionType = "BookedTouristAttractionPlace"
    private val gymType = "BookedGymPlace"
    private val embassyType = "BookedEmbassyPlace"
    private val hospitalType = "BookedHospitalPlace"
    private val policeType = "BookedPolicePlace"
    private val quadeLinOfficeType = "BookedQuadeLinOfficePlace"
    private val quadeLinHotelType = "BookedQuadeLinHotelPlace"
    private val quadeLinRestaurantType = "BookedQuadeLinRestaurantPlace"
    private val customType = "BookedCustomPlace"
    private val unknownType = "BookedUnknownPlace"

    /**
     * These are the keys inside each stored object: every object has name, and only the custom
     * filter object also has data.
     */
    private val nameKey = "name"
    private val dataKey = "data"

    /**
     * This is a plain Gson with no adapters, used only for CustomFilter's nested JSON. The filter
     * must therefore survive default reflection in both directions.
     */
    private val gson = Gson()

    fun deserializePlaceType(jsonObject: JsonObject): PlaceEnterpriseType {
        // A missing name field makes get return null, and asString then throws, so a malformed
        // object fails here instead of falling through to Unknown.
        val name = jsonObject.get(nameKey).asString

        // Any name that isn't listed, including BookedUnknownPlace itself, becomes Unknown through
        // the else branch.
        return when (name) {
            restaurantType -> PlaceEnterpriseType.Restaurant
            cafeType -> PlaceEnterpriseType.Cafe
            barType -> PlaceEnterpriseType.Bar
            mealDeliveryType -> PlaceEnterpriseType.MealDelivery
            mealTakeawayType -> PlaceEnterpriseType.MealTakeaway
            airportType -> PlaceEnterpriseType.Airport
            lodgingType -> PlaceEnterpriseType.Lodging
            atmType -> PlaceEnterpriseType.Atm
            rentACarType -> PlaceEnterpriseType.RentACar
            subwayStationType -> PlaceEnterpriseType.SubwayStation
            trainStationType -> PlaceEnterpriseType.TrainStation
            transitStationType -> PlaceEnterpriseType.TransitStation
            taxiStandType -> PlaceEnterpriseType.TaxiStand
            gasStationType -> PlaceEnterpriseType.GasStation
            supermarketType -> PlaceEnterpriseType.Supermarket
            convenienceStoreType -> PlaceEnterpriseType.ConvenienceStore
            shoppingMallType -> PlaceEnterpriseType.ShoppingMall
            pharmacyType -> PlaceEnterpriseType.Pharmacy
            nightClubType -> PlaceEnterpriseType.NightClub
            parkType -> PlaceEnterpriseType.Park
            museumType -> PlaceEnterpriseType.Museum
            touristAttractionType -> PlaceEnterpriseType.TouristAttraction
            gymType -> PlaceEnterpriseType.Gym
            embassyType -> PlaceEnterpriseType.Embassy
            hospitalType -> PlaceEnterpriseType.Hospital
            policeType -> PlaceEnterpriseType.Police
            // Three tags share the QuadeLin type and differ only in location. For example,
            // BookedQuadeLinHotelPlace gives QuadeLin(locationType = Hotel).
            quadeLinOfficeType -> PlaceEnterpriseType.QuadeLin(
                locationType = QuadeLinEnterpriseModel.Type.Office
            )
            quadeLinHotelType -> PlaceEnterpriseType.QuadeLin(
                locationType = QuadeLinEnterpriseModel.Type.Hotel
            )
            quadeLinRestaurantType -> PlaceEnterpriseType.QuadeLin(
                locationType = QuadeLinEnterpriseModel.Type.Restaurant
            )
            // data holds JSON as a string value, so it is read with asString and then parsed a
            // second time. If data is missing, asString throws on the null.
            customType -> gson.fromJson(
                jsonObject.get(dataKey).asString,
                PlaceEnterpriseType.CustomFilter::class.java
            )
            else -> PlaceEnterpriseType.Unknown
        }
    }

    /**
     * This is a when expression with no else branch, so each new PlaceEnterpriseType needs a
     * branch and a tag here before the code compiles. Single-instance types match by equality and
     * types that carry data match with is.
     */
    fun serializePlaceType(placeType: PlaceEnterpriseType): JsonObject = when (placeType) {
        PlaceEnterpriseType.Restaurant -> JsonObject().apply { addProperty(nameKey, restaurantType) }
        PlaceEnterpriseType.Cafe -> JsonObject().apply { addProperty(nameKey, cafeType) }
        PlaceEnterpriseType.Bar -> JsonObject().apply { addProperty(nameKey, barType) }
        PlaceEnterpriseType.MealDelivery -> JsonObject().apply { addProperty(nameKey, mealDeliveryType) }
        PlaceEnterpriseType.MealTakeaway -> JsonObject().apply { addProperty(nameKey, mealTakeawayType) }
        PlaceEnterpriseType.Airport -> JsonObject().apply { addProperty(nameKey, airportType) }
        PlaceEnterpriseType.Lodging -> JsonObject().apply { addProperty(nameKey, lodgingType) }
        PlaceEnterpriseType.Atm -> JsonObject().apply { addProperty(nameKey, atmType) }
        PlaceEnterpriseType.RentACar -> JsonObject().apply { addProperty(nameKey, rentACarType) }
        PlaceEnterpriseType.SubwayStation -> JsonObject().apply { addProperty(nameKey, subwayStationType) }
        PlaceEnterpriseType.TrainStation -> JsonObject().apply { addProperty(nameKey, trainStationType) }
        PlaceEnterpriseType.TransitStation -> JsonObject().apply { addProperty(nameKey, transitStationType) }
        PlaceEnterpriseType.TaxiStand -> JsonObject().apply { addProperty(nameKey, taxiStandType) }
        PlaceEnterpriseType.GasStation -> JsonObject().apply { addProperty(nameKey, gasStationType) }
        PlaceEnterpriseType.Supermarket -> JsonObject().apply { addProperty(nameKey, supermarketType) }
        PlaceEnterpriseType.ConvenienceStore -> JsonObject().apply { addProperty(nameKey, convenienceStoreType) }
        PlaceEnterpriseType.ShoppingMall -> JsonObject().apply { addProperty(nameKey, shoppingMallType) }
        PlaceEnterpriseType.Pharmacy -> JsonObject().apply { addProperty(nameKey, pharmacyType) }
        PlaceEnterpriseType.NightClub -> JsonObject().apply { addProperty(nameKey, nightClubType) }
        PlaceEnterpriseType.Park -> JsonObject().apply { addProperty(nameKey, parkType) }
        PlaceEnterpriseType.Museum -> JsonObject().apply { addProperty(nameKey, museumType) }
        PlaceEnterpriseType.TouristAttraction -> JsonObject().apply {
            addProperty(nameKey, touristAttractionType)
        }
        PlaceEnterpriseType.Gym -> JsonObject().apply { addProperty(nameKey, gymType) }
        PlaceEnterpriseType.Embassy -> JsonObject().apply { addProperty(nameKey, embassyType) }
        PlaceEnterpriseType.Hospital -> JsonObject().apply { addProperty(nameKey, hospitalType) }
        PlaceEnterpriseType.Police -> JsonObject().apply { addProperty(nameKey, policeType) }
        is PlaceEnterpriseType.QuadeLin -> JsonObject().apply {
            // A null locationType is written as the Unknown name, so it reads back as
            // PlaceEnterpriseType.Unknown rather than QuadeLin.
            when (placeType.locationType) {
                // A QuadeLin written here reads back as Unknown, not as a QuadeLin with a null
                // location.
                null -> addProperty(nameKey, unknownType)
                QuadeLinEnterpriseModel.Type.Office -> addProperty(
                    nameKey,
                    quadeLinOfficeType
                )
                QuadeLinEnterpriseModel.Type.Hotel -> addProperty(
                    nameKey,
                    quadeLinHotelType
                )
                QuadeLinEnterpriseModel.Type.Restaurant -> addProperty(
                    nameKey,
                    quadeLinRestaurantType
                )
                // Location types without a stored name are kept as Unknown, like a null one.
                else -> addProperty(nameKey, unknownType)
            }
        }

        is PlaceEnterpriseType.CustomFilter -> JsonObject().apply {
            addProperty(nameKey, customType)
            // The filter becomes a JSON string stored as a string property, so its quotes come out
            // escaped inside the outer object, for example
            // {"name":"BookedCustomPlace","data":"{\"...\"}"}. deserializePlaceType undoes this in
            // two steps.
            addProperty(dataKey, gson.toJson(placeType))
        }
        // Unknown is written with the same tag the reader uses as its fallback, so it reads back
        // as Unknown.
        PlaceEnterpriseType.Unknown -> JsonObject().apply { addProperty(nameKey, unknownType) }
    }

    /**
     * The output depends only on the value, not on the declared type Gson passes in.
     */
    override fun serialize(
        src: PlaceEnterpriseType,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement = serializePlaceType(src)

    /**
     * asJsonObject throws IllegalStateException when the stored element is not an object, for
     * example a bare tag string, so this happens before any name matching.
     */
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): PlaceEnterpriseType = deserializePlaceType(json.asJsonObject)

}
