/*
 * Converts place categories between the UI type PlaceViewType and the presentation type
 * SearchFilter, in both directions. Fixed categories map one to one to the same-named object on
 * the other side. QuadeLin and CustomFilter carry data, which is copied field by field into a new
 * instance. Both `when` expressions have no else branch, so adding a subtype to either type stops
 * this file compiling until both functions map it.
 */
package app.di.objects

import app.presentation.SearchFilter
import com.ixsatix.travel.mobileui.model.PlaceViewType
import com.ixsatix.travel.mobileui.model.PlaceViewType.*
import javax.inject.Inject

class PlaceViewTypeMapper @Inject constructor() {

    /**
     * Same-named objects pair up, for example Cafe gives SearchFilter.Cafe. QuadeLin becomes
     * QuadeLinFilter, keeping its locationType. CustomFilter passes id, sortOrder, name, imageUrl
     * and color in the constructor's positional order.
     */
    fun toPresentation(viewModel: PlaceViewType): SearchFilter = when (viewModel) {
        Restaurant -> SearchFilter.Restaurant
        Cafe -> SearchFilter.Cafe
        Bar -> SearchFilter.Bar
        MealDelivery -> SearchFilter.MealDelivery
        MealTakeaway -> SearchFilter.MealTakeaway
        Airport -> SearchFilter.Airport
        Lodging -> SearchFilter.Lodging
        Atm -> SearchFilter.Atm
        RentACar -> SearchFilter.RentACar
        SubwayStation -> SearchFilter.SubwayStation
        TrainStation -> SearchFilter.TrainStation
        TransitStation -> SearchFilter.TransitStation
        TaxiStand -> SearchFilter.TaxiStand
        GasStation -> SearchFilter.GasStation
        Supermarket -> SearchFilter.Supermarket
        ConvenienceStore -> SearchFilter.ConvenienceStore
        ShoppingMall -> SearchFilter.ShoppingMall
        Pharmacy -> SearchFilter.Pharmacy
        NightClub -> SearchFilter.NightClub
        Park -> SearchFilter.Park
        Museum -> SearchFilter.Museum
        TouristAttraction -> SearchFilter.TouristAttraction
        Gym -> SearchFilter.Gym
        Embassy -> SearchFilter.Embassy
        Hospital -> SearchFilter.Hospital
        Police -> SearchFilter.Police
        is PlaceViewType.QuadeLin -> SearchFilter.QuadeLinFilter(
            viewModel.locationType
        )
        is PlaceViewType.CustomFilter -> SearchFilter.CustomFilter(
            viewModel.id,
            viewModel.sortOrder,
            viewModel.name,
            viewModel.imageUrl,
            viewModel.color
        )
        // Unknown maps to Unknown instead of throwing, so an unrecognised category still reaches
        // the presentation layer.
        Unknown -> SearchFilter.Unknown
    }

    /**
     * Mirrors toPresentation branch for branch, so a round trip returns the same object or a
     * rebuilt value with the same fields. Any change to one function needs the matching change
     * here.
     */
    fun toViewType(presentationModel: SearchFilter): PlaceViewType = when (presentationModel) {
        SearchFilter.Restaurant -> Restaurant
        SearchFilter.Cafe -> Cafe
        SearchFilter.Bar -> Bar
        SearchFilter.MealDelivery -> MealDelivery
        SearchFilter.MealTakeaway -> MealTakeaway
        SearchFilter.Airport -> Airport
        SearchFilter.Lodging -> Lodging
        SearchFilter.Atm -> Atm
        SearchFilter.RentACar -> RentACar
        SearchFilter.SubwayStation -> SubwayStation
        SearchFilter.TrainStation -> TrainStation
        SearchFilter.TransitStation -> TransitStation
        SearchFilter.TaxiStand -> TaxiStand
        SearchFilter.GasStation -> GasStation
        SearchFilter.Supermarket -> Supermarket
        SearchFilter.ConvenienceStore -> ConvenienceStore
        SearchFilter.ShoppingMall -> ShoppingMall
        SearchFilter.Pharmacy -> Pharmacy
        SearchFilter.NightClub -> NightClub
        SearchFilter.Park -> Park
        SearchFilter.Museum -> Museum
        SearchFilter.TouristAttraction -> TouristAttraction
        SearchFilter.Gym -> Gym
        SearchFilter.Embassy -> Embassy
        SearchFilter.Hospital -> Hospital
        SearchFilter.Police -> Police
        is SearchFilter.QuadeLinFilter -> PlaceViewType.QuadeLin(
            presentationModel.locationType
        )
        is SearchFilter.CustomFilter -> PlaceViewType.CustomFilter(
            presentationModel.id,
            presentationModel.sortOrder,
            presentationModel.name,
            presentationModel.imageUrl,
            presentationModel.color
        )
        // Unknown comes back as the UI Unknown, so neither direction fails on it.
        SearchFilter.Unknown -> Unknown
    }
}
