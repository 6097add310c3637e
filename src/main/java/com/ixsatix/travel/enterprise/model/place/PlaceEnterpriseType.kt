package com.ixsatix.travel.enterprise.model.place

import com.ixsatix.travel.enterprise.model.promotion.QuadeLinEnterpriseModel

/**
 * Closed set of place kinds; adding a subtype breaks every exhaustive when over it until handled.
 * Fixed kinds are singletons compared by identity, while QuadeLin and CustomFilter are
 * data classes compared by all fields, so two custom filters differing only in sortOrder are
 * unequal.
 */
sealed class PlaceEnterpriseType {
    object Unknown : PlaceEnterpriseType()
    object Restaurant : PlaceEnterpriseType()
    object Cafe : PlaceEnterpriseType()
    object Bar : PlaceEnterpriseType()
    object MealDelivery : PlaceEnterpriseType()
    object MealTakeaway : PlaceEnterpriseType()
    object Airport : PlaceEnterpriseType()
    object Lodging : PlaceEnterpriseType()
    object Atm : PlaceEnterpriseType()
    object RentACar : PlaceEnterpriseType()
    object SubwayStation : PlaceEnterpriseType()
    object TrainStation : PlaceEnterpriseType()
    object TransitStation : PlaceEnterpriseType()
    object TaxiStand : PlaceEnterpriseType()
    object GasStation : PlaceEnterpriseType()
    object Supermarket : PlaceEnterpriseType()
    object ConvenienceStore : PlaceEnterpriseType()
    object ShoppingMall : PlaceEnterpriseType()
    object Pharmacy : PlaceEnterpriseType()
    object NightClub : PlaceEnterpriseType()
    object Park : PlaceEnterpriseType()
    object Museum : PlaceEnterpriseType()
    object TouristAttraction : PlaceEnterpriseType()
    object Gym : PlaceEnterpriseType()
    object Embassy : PlaceEnterpriseType()
    object Hospital : PlaceEnterpriseType()
    object Police : PlaceEnterpriseType()

    /* promotions types */
    data class QuadeLin(val locationType: QuadeLinEnterpriseModel.Type?) : PlaceEnterpriseType()

    /* custom filters */
    data class CustomFilter(
        val id: String,
        val sortOrder: Int,
        val name: String,
        val imageUrl: String,
        val color: String
    ) : PlaceEnterpriseType()
}
