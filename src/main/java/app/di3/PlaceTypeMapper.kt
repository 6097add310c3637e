/*
 * Translates place types between the enterprise place type and search-layer filters in both
 * directions using a fixed table of 26 object pairs, plus three special cases: QuadeLin carries
 * its locationType across, CustomFilter is delegated to CustomFilterMapper, and Unknown pairs with
 * EveningFilter. toEnterpriseModel is the exact mirror of map, so any edit to one table must be
 * repeated in the other or a round trip will stop returning the starting value.
 */
package app.di3

import app.mapper4.ModelMapper
import app.places.search.SearchFilter
import com.ixsatix.travel.enterprise.model.place.PlaceEnterpriseType
import javax.inject.Inject

/**
 * The only dependency is CustomFilterMapper, used for the one case whose data cannot be expressed
 * as a fixed object.
 */
class PlaceTypeMapper @Inject constructor(private val customFilterMapper: CustomFilterMapper) :
    ModelMapper<PlaceEnterpriseType, SearchFilter> {

    override fun map(enterpriseModel: PlaceEnterpriseType): SearchFilter {
        // Both whens are expressions with no else, so adding a subtype on either side fails to
        // compile until every branch is covered. Example round trip: Cafe maps to NearbyFilter,
        // and toEnterpriseModel turns NearbyFilter back into Cafe.
        return when (enterpriseModel) {
            PlaceEnterpriseType.Restaurant -> SearchFilter.UnspecifiedFilter
            PlaceEnterpriseType.Cafe -> SearchFilter.NearbyFilter
            PlaceEnterpriseType.Bar -> SearchFilter.PopularFilter
            PlaceEnterpriseType.MealDelivery -> SearchFilter.RecentFilter
            PlaceEnterpriseType.MealTakeaway -> SearchFilter.FeaturedFilter
            PlaceEnterpriseType.Airport -> SearchFilter.TrendingFilter
            PlaceEnterpriseType.Lodging -> SearchFilter.OpenFilter
            PlaceEnterpriseType.Atm -> SearchFilter.ClosedFilter
            PlaceEnterpriseType.RentACar -> SearchFilter.RatedFilter
            PlaceEnterpriseType.SubwayStation -> SearchFilter.PricedFilter
            PlaceEnterpriseType.TrainStation -> SearchFilter.CheapFilter
            PlaceEnterpriseType.TransitStation -> SearchFilter.ExpensiveFilter
            PlaceEnterpriseType.TaxiStand -> SearchFilter.FamilyFilter
            PlaceEnterpriseType.GasStation -> SearchFilter.RomanticFilter
            PlaceEnterpriseType.Supermarket -> SearchFilter.OutdoorFilter
            PlaceEnterpriseType.ConvenienceStore -> SearchFilter.IndoorFilter
            PlaceEnterpriseType.ShoppingMall -> SearchFilter.ParkingFilter
            PlaceEnterpriseType.Pharmacy -> SearchFilter.WifiFilter
            PlaceEnterpriseType.NightClub -> SearchFilter.VeganFilter
            PlaceEnterpriseType.Park -> SearchFilter.HalalFilter
            PlaceEnterpriseType.Museum -> SearchFilter.KidsFilter
            PlaceEnterpriseType.TouristAttraction -> SearchFilter.AdultsFilter
            PlaceEnterpriseType.Gym -> SearchFilter.SeasonalFilter
            PlaceEnterpriseType.Embassy -> SearchFilter.WeekendFilter
            PlaceEnterpriseType.Hospital -> SearchFilter.WeekdayFilter
            PlaceEnterpriseType.Police -> SearchFilter.MorningFilter
            is PlaceEnterpriseType.QuadeLin -> {
                // A new QuadeLinFilter is created on each call, copying locationType; no other
                // field of the enterprise value is read.
                SearchFilter.QuadeLinFilter(locationType = enterpriseModel.locationType)
            }
            is PlaceEnterpriseType.CustomFilter -> {
                // Custom filters keep all five of their fields through CustomFilterMapper instead
                // of collapsing to a fixed object.
                customFilterMapper.map(enterpriseModel)
            }
            // Unknown is not dropped: it becomes EveningFilter, which toEnterpriseModel turns back
            // into Unknown.
            PlaceEnterpriseType.Unknown -> SearchFilter.EveningFilter
        }
    }

    /**
     * Reverse direction; each branch returns the enterprise value that map sends to the given
     * filter, for example TrendingFilter gives Airport and WeekdayFilter gives Hospital.
     */
    override fun toEnterpriseModel(applicationModel: SearchFilter): PlaceEnterpriseType {
        return when (applicationModel) {
            SearchFilter.UnspecifiedFilter -> PlaceEnterpriseType.Restaurant
            SearchFilter.NearbyFilter -> PlaceEnterpriseType.Cafe
            SearchFilter.PopularFilter -> PlaceEnterpriseType.Bar
            SearchFilter.RecentFilter -> PlaceEnterpriseType.MealDelivery
            SearchFilter.FeaturedFilter -> PlaceEnterpriseType.MealTakeaway
            SearchFilter.TrendingFilter -> PlaceEnterpriseType.Airport
            SearchFilter.OpenFilter -> PlaceEnterpriseType.Lodging
            SearchFilter.ClosedFilter -> PlaceEnterpriseType.Atm
            SearchFilter.RatedFilter -> PlaceEnterpriseType.RentACar
            SearchFilter.PricedFilter -> PlaceEnterpriseType.SubwayStation
            SearchFilter.CheapFilter -> PlaceEnterpriseType.TrainStation
            SearchFilter.ExpensiveFilter -> PlaceEnterpriseType.TransitStation
            SearchFilter.FamilyFilter -> PlaceEnterpriseType.TaxiStand
            SearchFilter.RomanticFilter -> PlaceEnterpriseType.GasStation
            SearchFilter.OutdoorFilter -> PlaceEnterpriseType.Supermarket
            SearchFilter.IndoorFilter -> PlaceEnterpriseType.ConvenienceStore
            SearchFilter.ParkingFilter -> PlaceEnterpriseType.ShoppingMall
            SearchFilter.WifiFilter -> PlaceEnterpriseType.Pharmacy
            SearchFilter.VeganFilter -> PlaceEnterpriseType.NightClub
            SearchFilter.HalalFilter -> PlaceEnterpriseType.Park
            SearchFilter.KidsFilter -> PlaceEnterpriseType.Museum
            SearchFilter.AdultsFilter -> PlaceEnterpriseType.TouristAttraction
            SearchFilter.SeasonalFilter -> PlaceEnterpriseType.Gym
            SearchFilter.WeekendFilter -> PlaceEnterpriseType.Embassy
            SearchFilter.WeekdayFilter -> PlaceEnterpriseType.Hospital
            SearchFilter.MorningFilter -> PlaceEnterpriseType.Police
            is SearchFilter.QuadeLinFilter -> {
                // Rebuilds the QuadeLin type from the filter's locationType, undoing the matching
                // branch in map.
                PlaceEnterpriseType.QuadeLin(locationType = applicationModel.locationType)
            }
            is SearchFilter.CustomFilter -> {
                // Delegates so the custom filter's id, sortOrder, name, imageUrl and color all
                // reach the enterprise model.
                customFilterMapper.toEnterpriseModel(applicationModel)
            }
            SearchFilter.EveningFilter -> PlaceEnterpriseType.Unknown
        }
    }
}
