/*
 * Converts search filters between the places layer and the presentation layer in both directions.
 * map turns a PlacesSearchFilter into a SearchFilter, and the member extension toApplication
 * applies the same pairing in reverse, so each case converts back to the case it came from. The
 * extension can only be called where an ActionMapper is in scope as receiver, for example inside
 * with(actionMapper). For other callers, a plain toApplication(presentationModel) wrapper is also
 * provided.
 */
package inject.providers.first

import app.presentation.SearchFilter
import app.places.search.SearchFilter as PlacesSearchFilter
import javax.inject.Inject

/**
 * Takes no constructor arguments and holds no state, so every instance gives the same results.
 */
class ActionMapper @Inject constructor() : Mapper<SearchFilter, PlacesSearchFilter> {
  override fun map(applicationModel: PlacesSearchFilter): SearchFilter = with(applicationModel) {
    // This when is an expression with no else, so it must be exhaustive. A new PlacesSearchFilter
    // subtype stops compilation here until it is mapped. Object filters map to the same place type (as in PlaceTypeMapper), a
    // singleton. Only QuadeLinFilter and CustomFilter carry data, and the is checks
    // smart-cast them so their fields copy one to one.
    when (this) {
      // Pairing example: UnspecifiedFilter maps to Restaurant here, and Restaurant maps back to
      // UnspecifiedFilter in toApplication. The two tables must be edited together, or the round
      // trip breaks.
      PlacesSearchFilter.UnspecifiedFilter -> SearchFilter.Restaurant
      PlacesSearchFilter.NearbyFilter -> SearchFilter.Cafe
      PlacesSearchFilter.PopularFilter -> SearchFilter.Bar
      PlacesSearchFilter.RecentFilter -> SearchFilter.MealDelivery
      PlacesSearchFilter.FeaturedFilter -> SearchFilter.MealTakeaway
      PlacesSearchFilter.TrendingFilter -> SearchFilter.Airport
      PlacesSearchFilter.OpenFilter -> SearchFilter.Lodging
      PlacesSearchFilter.ClosedFilter -> SearchFilter.Atm
      PlacesSearchFilter.RatedFilter -> SearchFilter.RentACar
      PlacesSearchFilter.PricedFilter -> SearchFilter.SubwayStation
      PlacesSearchFilter.CheapFilter -> SearchFilter.TrainStation
      PlacesSearchFilter.ExpensiveFilter -> SearchFilter.TransitStation
      PlacesSearchFilter.FamilyFilter -> SearchFilter.TaxiStand
      PlacesSearchFilter.RomanticFilter -> SearchFilter.GasStation
      PlacesSearchFilter.OutdoorFilter -> SearchFilter.Supermarket
      PlacesSearchFilter.IndoorFilter -> SearchFilter.ConvenienceStore
      PlacesSearchFilter.ParkingFilter -> SearchFilter.ShoppingMall
      PlacesSearchFilter.WifiFilter -> SearchFilter.Pharmacy
      PlacesSearchFilter.VeganFilter -> SearchFilter.NightClub
      PlacesSearchFilter.HalalFilter -> SearchFilter.Park
      PlacesSearchFilter.KidsFilter -> SearchFilter.Museum
      PlacesSearchFilter.AdultsFilter -> SearchFilter.TouristAttraction
      PlacesSearchFilter.SeasonalFilter -> SearchFilter.Gym
      PlacesSearchFilter.WeekendFilter -> SearchFilter.Embassy
      PlacesSearchFilter.WeekdayFilter -> SearchFilter.Hospital
      PlacesSearchFilter.MorningFilter -> SearchFilter.Police
      // EveningFilter is the case paired with Unknown, so Unknown is not a fallback for unmatched
      // input. Every case has its own explicit branch.
      PlacesSearchFilter.EveningFilter -> SearchFilter.Unknown
      is PlacesSearchFilter.QuadeLinFilter -> SearchFilter.QuadeLinFilter(locationType = locationType)
      is PlacesSearchFilter.CustomFilter -> SearchFilter.CustomFilter(id = id,
          sortOrder = sortOrder,
          name = name,
          imageUrl = imageUrl,
          color = color)
    }
  }

  fun SearchFilter.toApplication() = when (this) {
    SearchFilter.Restaurant -> PlacesSearchFilter.UnspecifiedFilter
    SearchFilter.Cafe -> PlacesSearchFilter.NearbyFilter
    SearchFilter.Bar -> PlacesSearchFilter.PopularFilter
    SearchFilter.MealDelivery -> PlacesSearchFilter.RecentFilter
    SearchFilter.MealTakeaway -> PlacesSearchFilter.FeaturedFilter
    SearchFilter.Airport -> PlacesSearchFilter.TrendingFilter
    SearchFilter.Lodging -> PlacesSearchFilter.OpenFilter
    SearchFilter.Atm -> PlacesSearchFilter.ClosedFilter
    SearchFilter.RentACar -> PlacesSearchFilter.RatedFilter
    SearchFilter.SubwayStation -> PlacesSearchFilter.PricedFilter
    SearchFilter.TrainStation -> PlacesSearchFilter.CheapFilter
    SearchFilter.TransitStation -> PlacesSearchFilter.ExpensiveFilter
    SearchFilter.TaxiStand -> PlacesSearchFilter.FamilyFilter
    SearchFilter.GasStation -> PlacesSearchFilter.RomanticFilter
    SearchFilter.Supermarket -> PlacesSearchFilter.OutdoorFilter
    SearchFilter.ConvenienceStore -> PlacesSearchFilter.IndoorFilter
    SearchFilter.ShoppingMall -> PlacesSearchFilter.ParkingFilter
    SearchFilter.Pharmacy -> PlacesSearchFilter.WifiFilter
    SearchFilter.NightClub -> PlacesSearchFilter.VeganFilter
    SearchFilter.Park -> PlacesSearchFilter.HalalFilter
    SearchFilter.Museum -> PlacesSearchFilter.KidsFilter
    SearchFilter.TouristAttraction -> PlacesSearchFilter.AdultsFilter
    SearchFilter.Gym -> PlacesSearchFilter.SeasonalFilter
    SearchFilter.Embassy -> PlacesSearchFilter.WeekendFilter
    SearchFilter.Hospital -> PlacesSearchFilter.WeekdayFilter
    SearchFilter.Police -> PlacesSearchFilter.MorningFilter
    SearchFilter.Unknown -> PlacesSearchFilter.EveningFilter
    is SearchFilter.QuadeLinFilter -> PlacesSearchFilter.QuadeLinFilter(locationType = locationType)
    is SearchFilter.CustomFilter -> PlacesSearchFilter.CustomFilter(id = id,
        sortOrder = sortOrder,
        name = name,
        imageUrl = imageUrl,
        color = color)
  }

  /**
   * The same reverse conversion as a plain call, e.g. actionMapper.toApplication(filter).
   */
  @JvmName("toApplicationModel")
  fun toApplication(presentationModel: SearchFilter) = presentationModel.toApplication()
}
