package inject.providers.first

import app.presentation.SearchFilter
import app.places.search.SearchFilter as PlacesSearchFilter
import javax.inject.Inject

/**
 * PlacesSearchFilter, the imported alias, is the source type. The unaliased SearchFilter is the
 * target.
 */
class ActionMapper @Inject constructor() : Mapper<SearchFilter, PlacesSearchFilter> {
  override fun map(applicationModel: PlacesSearchFilter): SearchFilter = with(applicationModel) {
    // This when is an expression with no else, so it must be exhaustive. A new PlacesSearchFilter
    // subtype stops compilation here until it is mapped. Object filters map to the same-named
    // singleton. Only QuadeLinFilter and CustomFilter carry data, and the is checks
    // smart-cast them so their fields copy one to one.
    when (this) {
      PlacesSearchFilter.UnspecifiedFilter -> SearchFilter.UnspecifiedFilter
      PlacesSearchFilter.NearbyFilter -> SearchFilter.NearbyFilter
      PlacesSearchFilter.PopularFilter -> SearchFilter.PopularFilter
      PlacesSearchFilter.RecentFilter -> SearchFilter.RecentFilter
      PlacesSearchFilter.FeaturedFilter -> SearchFilter.FeaturedFilter
      PlacesSearchFilter.TrendingFilter -> SearchFilter.TrendingFilter
      PlacesSearchFilter.OpenFilter -> SearchFilter.OpenFilter
      PlacesSearchFilter.ClosedFilter -> SearchFilter.ClosedFilter
      PlacesSearchFilter.RatedFilter -> SearchFilter.RatedFilter
      PlacesSearchFilter.PricedFilter -> SearchFilter.PricedFilter
      PlacesSearchFilter.CheapFilter -> SearchFilter.CheapFilter
      PlacesSearchFilter.ExpensiveFilter -> SearchFilter.ExpensiveFilter
      PlacesSearchFilter.FamilyFilter -> SearchFilter.FamilyFilter
      PlacesSearchFilter.RomanticFilter -> SearchFilter.RomanticFilter
      PlacesSearchFilter.OutdoorFilter -> SearchFilter.OutdoorFilter
      PlacesSearchFilter.IndoorFilter -> SearchFilter.IndoorFilter
      PlacesSearchFilter.ParkingFilter -> SearchFilter.ParkingFilter
      PlacesSearchFilter.WifiFilter -> SearchFilter.WifiFilter
      PlacesSearchFilter.VeganFilter -> SearchFilter.VeganFilter
      PlacesSearchFilter.HalalFilter -> SearchFilter.HalalFilter
      PlacesSearchFilter.KidsFilter -> SearchFilter.KidsFilter
      PlacesSearchFilter.AdultsFilter -> SearchFilter.AdultsFilter
      PlacesSearchFilter.SeasonalFilter -> SearchFilter.SeasonalFilter
      PlacesSearchFilter.WeekendFilter -> SearchFilter.WeekendFilter
      PlacesSearchFilter.WeekdayFilter -> SearchFilter.WeekdayFilter
      PlacesSearchFilter.MorningFilter -> SearchFilter.MorningFilter
      PlacesSearchFilter.EveningFilter -> SearchFilter.EveningFilter
      is PlacesSearchFilter.QuadeLinFilter -> SearchFilter.QuadeLinFilter(locationType = locationType)
      is PlacesSearchFilter.CustomFilter -> SearchFilter.CustomFilter(id = id,
          sortOrder = sortOrder,
          name = name,
          imageUrl = imageUrl,
          color = color)
    }
  }

  /**
   * Inverse of map. It must list the same cases so that any filter survives a round trip
   * unchanged. As a member extension, it needs an ActionMapper in scope.
   */
  fun SearchFilter.toApplication() = when (this) {
    // Also exhaustive with no else, so a new SearchFilter subtype must be added here as well as in
    // map.
    SearchFilter.UnspecifiedFilter -> PlacesSearchFilter.UnspecifiedFilter
    SearchFilter.NearbyFilter -> PlacesSearchFilter.NearbyFilter
    SearchFilter.PopularFilter -> PlacesSearchFilter.PopularFilter
    SearchFilter.RecentFilter -> PlacesSearchFilter.RecentFilter
    SearchFilter.FeaturedFilter -> PlacesSearchFilter.FeaturedFilter
    SearchFilter.TrendingFilter -> PlacesSearchFilter.TrendingFilter
    SearchFilter.OpenFilter -> PlacesSearchFilter.OpenFilter
    SearchFilter.ClosedFilter -> PlacesSearchFilter.ClosedFilter
    SearchFilter.RatedFilter -> PlacesSearchFilter.RatedFilter
    SearchFilter.PricedFilter -> PlacesSearchFilter.PricedFilter
    SearchFilter.CheapFilter -> PlacesSearchFilter.CheapFilter
    SearchFilter.ExpensiveFilter -> PlacesSearchFilter.ExpensiveFilter
    SearchFilter.FamilyFilter -> PlacesSearchFilter.FamilyFilter
    SearchFilter.RomanticFilter -> PlacesSearchFilter.RomanticFilter
    SearchFilter.OutdoorFilter -> PlacesSearchFilter.OutdoorFilter
    SearchFilter.IndoorFilter -> PlacesSearchFilter.IndoorFilter
    SearchFilter.ParkingFilter -> PlacesSearchFilter.ParkingFilter
    SearchFilter.WifiFilter -> PlacesSearchFilter.WifiFilter
    SearchFilter.VeganFilter -> PlacesSearchFilter.VeganFilter
    SearchFilter.HalalFilter -> PlacesSearchFilter.HalalFilter
    SearchFilter.KidsFilter -> PlacesSearchFilter.KidsFilter
    SearchFilter.AdultsFilter -> PlacesSearchFilter.AdultsFilter
    SearchFilter.SeasonalFilter -> PlacesSearchFilter.SeasonalFilter
    SearchFilter.WeekendFilter -> PlacesSearchFilter.WeekendFilter
    SearchFilter.WeekdayFilter -> PlacesSearchFilter.WeekdayFilter
    SearchFilter.MorningFilter -> PlacesSearchFilter.MorningFilter
    SearchFilter.EveningFilter -> PlacesSearchFilter.EveningFilter
    is SearchFilter.QuadeLinFilter -> PlacesSearchFilter.QuadeLinFilter(locationType = locationType)
    is SearchFilter.CustomFilter -> PlacesSearchFilter.CustomFilter(id = id,
        sortOrder = sortOrder,
        name = name,
        imageUrl = imageUrl,
        color = color)
  }
}
