/*
 * Builds the display model for a place filter, returning null when there is no filter. The icon
 * and icon URL, title and colour come from the `app.icons` helper functions, and the view type
 * comes from the injected `PlaceViewTypeMapper`. A category is picked by grouping filters in a
 * `when`. Each category is a numeric id plus a label read from string resources, which is why a
 * `Context` is injected.
 */
package app.di4

import android.content.Context

import app.di.objects.PlaceViewTypeMapper
import app.icons.getPoiColor
import app.icons.getPoiIcon
import app.icons.getPoiTitle
import app.model.PlaceTypeViewModel
import app.presentation.SearchFilter

import com.ixsatix.mcdonalds.travel.R

import javax.inject.Inject

class PlaceMapper @Inject constructor(
    private val context: Context,
    private val placeTypeMapper: PlaceViewTypeMapper
) {

    /**
     * Null in gives null out. Every other filter yields a model, since the `when` below has no
     * failing case.
     */
    fun map(filter: SearchFilter?): PlaceTypeViewModel? {
        if (filter == null) return null

        // `getPoiIcon` returns a pair that is destructured into `icon` and `iconUrl`. Both are
        // passed unchanged into the model.
        val (icon, iconUrl) = getPoiIcon(context, filter)
        // The `when` is used as a value and has no `else`, so the compiler requires every
        // `SearchFilter` case to be covered. A new filter needs a branch here before the code
        // compiles.
        val category = when (filter) {
            // For example, `SearchFilter.Cafe` gives `Category(1, <FoodAndDrink string>)`. Filters
            // in one group share the same id and label.
            SearchFilter.Restaurant, SearchFilter.Cafe,
            SearchFilter.Bar, SearchFilter.MealDelivery,
            SearchFilter.MealTakeaway -> PlaceTypeViewModel.Category(
                1,
                context.getString(R.string.FoodAndDrink)
            )

            // Ids run from 0 to 6 across the groups. This group is 2.
            SearchFilter.Airport, SearchFilter.Lodging,
            SearchFilter.Atm -> PlaceTypeViewModel.Category(
                2,
                context.getString(R.string.Travel)
            )

            SearchFilter.RentACar, SearchFilter.SubwayStation,
            SearchFilter.TrainStation, SearchFilter.TransitStation,
            SearchFilter.TaxiStand, SearchFilter.GasStation -> PlaceTypeViewModel.Category(
                3,
                context.getString(R.string.PrireTro)
            )

            SearchFilter.Supermarket, SearchFilter.ConvenienceStore,
            SearchFilter.ShoppingMall, SearchFilter.Pharmacy -> PlaceTypeViewModel.Category(
                4,
                context.getString(R.string.Shops)
            )

            SearchFilter.NightClub, SearchFilter.Park,
            SearchFilter.Museum, SearchFilter.TouristAttraction,
            SearchFilter.Gym, SearchFilter.Embassy -> PlaceTypeViewModel.Category(
                5,
                context.getString(R.string.Lifestyle)
            )

            SearchFilter.Hospital, SearchFilter.Police -> PlaceTypeViewModel.Category(
                6,
                context.getString(R.string.SafetyAndSecurity)
            )

            is SearchFilter.CustomFilter,
            is SearchFilter.QuadeLinFilter -> PlaceTypeViewModel.Category(
                0,
                context.getString(R.string.Corporate)
            )

            // `Unknown` gets id 1000, kept apart from the 0–6 range of the other groups.
            SearchFilter.Unknown -> PlaceTypeViewModel.Category(
                1000,
                context.getString(R.string.Unknown)
            )
        }
        // The view type, title and colour are all derived from the same filter, so they stay
        // consistent with the chosen category.
        return PlaceTypeViewModel(
            placeType = placeTypeMapper.toViewType(filter),
            category = category,
            icon = icon,
            iconUrl = iconUrl,
            text = getPoiTitle(context, filter),
            color = getPoiColor(context, filter)
        )
    }
}
