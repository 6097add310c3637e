/*
 * Defines the closed set of search filters. Fixed place categories are singleton objects, so a
 * when over a SearchFilter can be exhaustive without an else branch. Two cases carry data and
 * compare by their field values.
 */
package app.presentation

import com.ixsatix.travel.enterprise.model.promotion.QuadeLinEnterpriseModel

sealed class SearchFilter {
    object Restaurant : SearchFilter()
    object Cafe : SearchFilter()
    object Bar : SearchFilter()
    object MealDelivery : SearchFilter()
    object MealTakeaway : SearchFilter()
    object Airport : SearchFilter()
    object Lodging : SearchFilter()
    object Atm : SearchFilter()
    object RentACar : SearchFilter()
    object SubwayStation : SearchFilter()
    object TrainStation : SearchFilter()
    object TransitStation : SearchFilter()
    object TaxiStand : SearchFilter()
    object GasStation : SearchFilter()
    object Supermarket : SearchFilter()
    object ConvenienceStore : SearchFilter()
    object ShoppingMall : SearchFilter()
    object Pharmacy : SearchFilter()
    object NightClub : SearchFilter()
    object Park : SearchFilter()
    object Museum : SearchFilter()
    object TouristAttraction : SearchFilter()
    object Gym : SearchFilter()
    object Embassy : SearchFilter()
    object Hospital : SearchFilter()
    object Police : SearchFilter()
    object Unknown : SearchFilter()
    /**
     * The location type may be null, and two such filters with null types are equal.
     */
    data class QuadeLinFilter(
        val locationType: QuadeLinEnterpriseModel.Type?
    ) : SearchFilter()
    /**
     * All fields are non-null, and sortOrder is an ordering key with no range enforced here.
     */
    data class CustomFilter(
        val id: String,
        val sortOrder: Int,
        val name: String,
        val imageUrl: String,
        val color: String
    ) : SearchFilter()
}
