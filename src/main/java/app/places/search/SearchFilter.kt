/*
 * Closed set of place-search filters: most are parameterless singletons compared by identity,
 * while two data-class variants carry fields and compare by value.
 */
package app.places.search

import com.ixsatix.travel.enterprise.model.promotion.QuadeLinEnterpriseModel

/**
 * Because the class is sealed, every subtype is declared here, so a when over SearchFilter can be
 * exhaustive without an else branch.
 */
sealed class SearchFilter {
  object UnspecifiedFilter : SearchFilter()
  object NearbyFilter : SearchFilter()

  object PopularFilter : SearchFilter()
  object RecentFilter : SearchFilter()
  object FeaturedFilter : SearchFilter()
  object TrendingFilter : SearchFilter()

  object OpenFilter : SearchFilter()
  object ClosedFilter : SearchFilter()

  object RatedFilter : SearchFilter()

  object PricedFilter : SearchFilter()
  object CheapFilter : SearchFilter()
  object ExpensiveFilter : SearchFilter()

  object FamilyFilter : SearchFilter()
  object RomanticFilter : SearchFilter()
  object AdultsFilter : SearchFilter()
  object KidsFilter : SearchFilter()

  object OutdoorFilter : SearchFilter()
  object IndoorFilter : SearchFilter()
  object ParkingFilter : SearchFilter()
  object WifiFilter : SearchFilter()

  object VeganFilter : SearchFilter()
  object HalalFilter : SearchFilter()

  object MorningFilter : SearchFilter()
  object EveningFilter : SearchFilter()
  object WeekdayFilter : SearchFilter()
  object WeekendFilter : SearchFilter()
  object SeasonalFilter : SearchFilter()

  /**
   * Data-class equality compares every field, so two custom filters with the same id but different
   * colors are unequal.
   */
  data class CustomFilter(
      val id: String,
      val sortOrder: Int,
      val name: String,
      val imageUrl: String,
      val color: String
  ) : SearchFilter()

  /**
   * The location type is nullable, so QuadeLinFilter(null) is a valid filter of its own.
   */
  data class QuadeLinFilter(val locationType: QuadeLinEnterpriseModel.Type?) : SearchFilter()
}
