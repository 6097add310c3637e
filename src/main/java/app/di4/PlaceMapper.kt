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

/**
 * Builds the view model for a search filter. The category id groups filters into sections, and the
 * category label comes from a string resource.
 */
class PlaceMapper @Inject constructor(
    private val context: Context,
    private val placeTypeMapper: PlaceViewTypeMapper
) {

    /**
     * Returns null only for a null filter. Every non-null filter gets a model.
     */
    fun map(filter: SearchFilter?): PlaceTypeViewModel? {
        if (filter == null) return null

        // getPoiIcon returns a pair that is split into a drawable resource and a URL. Both go into
        // the model unchanged.
        val (icon, iconUrl) = context.getPoiIcon(filter)
        // This when is an expression with no else, so it compiles only while it covers every
        // SearchFilter case. A new filter option must be given a category here.
        val category = when (filter) {
            SearchFilter.FilterOption01, SearchFilter.FilterOption02,
            SearchFilter.FilterOption03, SearchFilter.FilterOption04,
            SearchFilter.FilterOption05 -> PlaceTypeViewModel.Category(
                1,
                context.getString(R.string.FoodAndDrink)
            )

            SearchFilter.FilterOption06, SearchFilter.FilterOption07,
            SearchFilter.FilterOption08 -> PlaceTypeViewModel.Category(
                2,
                context.getString(R.string.Travel)
            )

            SearchFilter.FilterOption09, SearchFilter.FilterOption10,
            SearchFilter.FilterOption11, SearchFilter.FilterOption12,
            SearchFilter.FilterOption13, SearchFilter.FilterOption14 -> PlaceTypeViewModel.Category(
                3,
                context.getString(R.string.PrireTro)
            )

            SearchFilter.FilterOption15, SearchFilter.FilterOption16,
            SearchFilter.FilterOption17, SearchFilter.FilterOption18 -> PlaceTypeViewModel.Category(
                4,
                context.getString(R.string.Shops)
            )

            SearchFilter.FilterOption19, SearchFilter.FilterOption20,
            SearchFilter.FilterOption21, SearchFilter.FilterOption22,
            SearchFilter.FilterOption23, SearchFilter.FilterOption24 -> PlaceTypeViewModel.Category(
                5,
                context.getString(R.string.Lifestyle)
            )

            SearchFilter.FilterOption25, SearchFilter.FilterOption26 -> PlaceTypeViewModel.Category(
                6,
                context.getString(R.string.SafetyAndSecurity)
            )

            is SearchFilter.CustomFilter,
            is SearchFilter.QuadeLinFilter -> PlaceTypeViewModel.Category(
                0,
                context.getString(R.string.Corporate)
            )

            // Ids used here: 1 to 6 for the built-in groups, 0 for custom and promotion-location
            // filters, and 1000 for this option.
            SearchFilter.FilterOption27 -> PlaceTypeViewModel.Category(
                1000,
                context.getString(R.string.Unknown)
            )
        }
        return PlaceTypeViewModel(
            type = placeTypeMapper.toViewType(filter),
            category = category,
            iconDrawableRes = icon,
            iconUrl = iconUrl,
            label = context.getPoiTitle(filter),
            color = context.getPoiColor(filter)
        )
    }
}
