/*
 * Maps each SearchFilter to a display color, an icon and a localized title for map points of
 * interest, and builds a layered marker drawable for QuadeLinFilter entries. The three mapping
 * functions share one branch layout: singleton filters are compared by equality first, then
 * QuadeLinFilter branches again on its nullable locationType, CustomFilter supplies its own color
 * string, image URL and name, and Unknown gets fixed fallbacks. Any filter not listed reaches the
 * else branch and throws NoWhenBranchMatchedException, so a new SearchFilter needs a branch in all
 * three functions. Icons come back as a PlaceIconModel, which holds either a resource drawable or
 * a URL for the caller to load.
 */
package app.icons

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import androidx.annotation.ColorInt
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.enterprise.model.promotion.QuadeLinEnterpriseModel.Type
import app.presentation.SearchFilter

/**
 * Holds an icon in one of two forms: a drawable already resolved from resources, or a URL string
 * that the caller has to load itself. Each branch of getPoiIcon fills only one of the two and
 * leaves the other null, so consumers need to handle both fields.
 */
data class PlaceIconModel(
    val icon: Drawable?,
    val iconUrl: String?
)

/**
 * Returns a packed ARGB color int by sorting the fixed filters into six category colors, so
 * several filters share one resource; for example Atm resolves to the same PoiTravel color as
 * Airport, and GasStation to the same PoiPrireTro color as TaxiStand.
 */
@ColorInt
@SuppressLint("UseCompatLoadingForDrawables")
fun getPoiColor(context: Context, type: SearchFilter) = when {
    type == SearchFilter.Restaurant || type == SearchFilter.Cafe ||
            type == SearchFilter.Bar || type == SearchFilter.MealDelivery ||
            type == SearchFilter.MealTakeaway -> context.getColor(R.color.PoiFoodAndDrink)
    type == SearchFilter.Airport || type == SearchFilter.Lodging ||
            type == SearchFilter.Atm -> context.getColor(R.color.PoiTravel)
    type == SearchFilter.RentACar || type == SearchFilter.SubwayStation ||
            type == SearchFilter.TrainStation || type == SearchFilter.TransitStation ||
            type == SearchFilter.TaxiStand || type == SearchFilter.GasStation ->
        context.getColor(R.color.PoiPrireTro)
    type == SearchFilter.Supermarket || type == SearchFilter.ConvenienceStore ||
            type == SearchFilter.ShoppingMall || type == SearchFilter.Pharmacy ->
        context.getColor(R.color.PoiShopping)
    type == SearchFilter.NightClub || type == SearchFilter.Park ||
            type == SearchFilter.Museum || type == SearchFilter.TouristAttraction ||
            type == SearchFilter.Gym || type == SearchFilter.Embassy ->
        context.getColor(R.color.PoiLifestyle)
    type == SearchFilter.Hospital || type == SearchFilter.Police  ->
        context.getColor(R.color.PoiRiskAndSafety)
    /**
     * QuadeLinFilter is matched by type rather than equality, so every instance lands here
     * whatever its fields hold. The inner when lists each Type value plus null with no else, and
     * because it is used as an expression, adding a Type value will not compile until it is given
     * a color here.
     */
    type is SearchFilter.QuadeLinFilter -> {
        when (type.locationType) {
            Type.Office -> context.getColor(R.color.OfficeColor)
            Type.Hotel -> context.getColor(R.color.HotelColor)
            Type.Restaurant -> context.getColor(R.color.PoiFoodAndDrink)
            Type.ShoppingMall -> context.getColor(R.color.PoiShopping)
            Type.Gym -> context.getColor(R.color.PoiLifestyle)
            Type.TouristAttraction -> context.getColor(R.color.PoiLifestyle)
            // A missing locationType falls back to the top-destinations color, which lines up with
            // the top-destinations icon and TDMenuTitle chosen for the same case in the functions
            // below.
            null -> context.getColor(R.color.TopDestinationsColor)
        }
    }
    /**
     * Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
     * IllegalArgumentException for a string it cannot parse, so the CustomFilter color string must
     * be in such a form.
     */
    type is SearchFilter.CustomFilter -> Color.parseColor(type.color)
    /**
     * Unknown takes the food-and-drink color, while its icon below is the generic map icon and its
     * title the Unknown string.
     */
    type == SearchFilter.Unknown -> context.getColor(R.color.PoiFoodAndDrink)
    else -> throw NoWhenBranchMatchedException()
}

/**
 * Resolves the icon with the same branch order as getPoiColor: equality checks for the singleton
 * filters first, then type checks for QuadeLinFilter and CustomFilter, then Unknown.
 */
@SuppressLint("UseCompatLoadingForDrawables")
fun getPoiIcon(context: Context, type: SearchFilter): PlaceIconModel {
    return when {
        type == SearchFilter.Restaurant -> {
            PlaceIconModel(
                context.getDrawable(R.drawable.rm_icon_restaurants),
                null
            )
        }
        type == SearchFilter.Cafe -> {
            PlaceIconModel(
                context.getDrawable(R.drawable.rm_icon_coffee),
                null
            )
        }
        type == SearchFilter.Bar -> {
            PlaceIconModel(
                context.getDrawable(R.drawable.rm_icon_bar),
                null
            )
        }
        type == SearchFilter.MealDelivery -> {
            PlaceIconModel(
                context.getDrawable(R.drawable.rm_icon_meal_delivery),
                null
            )
        }
        type == SearchFilter.MealTakeaway -> {
            PlaceIconModel(
                context.getDrawable(R.drawable.rm_icon_takeaway),
                null
            )
        }
        type == SearchFilter.Airport -> {
            PlaceIconModel(
                context.getDrawable(R.drawable.rm_icon_airport),
                null
            )
        }
        type == SearchFilter.Lodging -> {
            PlaceIconModel(
                context.getDrawable(R.drawable.rm_icon_lodging),
                null
            )
        }
        type == SearchFilter.Atm -> {
            PlaceIconModel(
                context.getDrawable(R.drawable.rm_icon_atm),
                null
            )
        }
        type == SearchFilter.RentACar -> {
            PlaceIconModel(
                context.getDrawable(R.drawable.rm_icon_rental),
                null
            )
        }
        type == SearchFilter.SubwayStation -> {
            PlaceIconModel(
                context.getDrawable(R.drawable.rm_icon_subway_station),
                null
            )
        }
        type == SearchFilter.TrainStation -> {
            PlaceIconModel(
                context.getDrawable(R.drawable.rm_icon_train_station),
                null
            )
        }
        type == SearchFilter.TransitStation -> {
            PlaceIconModel(
                context.getDrawable(R.drawable.rm_icon_transit_station),
                null
            )
        }
        type == SearchFilter.TaxiStand -> {
            PlaceIconModel(
                context.getDrawable(R.drawable.rm_icon_taxi_stand),
                null
            )
        }
        type == SearchFilter.GasStation -> {
            PlaceIconModel(
                context.getDrawable(R.drawable.rm_icon_gas_station),
                null
            )
        }
        type == SearchFilter.Supermarket -> {
            PlaceIconModel(
                context.getDrawable(R.drawable.rm_icon_supermarket),
                null
            )
        }
        type == SearchFilter.ConvenienceStore -> {
            PlaceIconModel(
                context.getDrawable(R.drawable.rm_icon_convenience_store),
                null
            )
        }
        type == SearchFilter.ShoppingMall -> {
            PlaceIconModel(
                context.getDrawable(R.drawable.rm_icon_shopping_mall),
                null
            )
        }
        type == SearchFilter.Pharmacy -> {
            PlaceIconModel(
                context.getDrawable(R.drawable.rm_icon_pharmacy),
                null
            )
        }
        type == SearchFilter.NightClub -> {
            PlaceIconModel(
                context.getDrawable(R.drawable.rm_icon_night_club),
                null
            )
        }
        type == SearchFilter.Park -> {
            PlaceIconModel(
                context.getDrawable(R.drawable.rm_icon_park),
                null
            )
        }
        type == SearchFilter.Museum -> {
            PlaceIconModel(
                context.getDrawable(R.drawable.rm_icon_museum),
                null
            )
        }
        type == SearchFilter.TouristAttraction -> {
            PlaceIconModel(
                context.getDrawable(R.drawable.rm_icon_tourist_attraction),
                null
            )
        }
        type == SearchFilter.Gym -> {
            PlaceIconModel(
                context.getDrawable(R.drawable.rm_icon_gym),
                null
            )
        }
        type == SearchFilter.Embassy -> {
            PlaceIconModel(
                context.getDrawable(R.drawable.rm_icon_embassy),
                null
            )
        }
        type == SearchFilter.Hospital -> {
            PlaceIconModel(
                context.getDrawable(R.drawable.rm_icon_hospital),
                null
            )
        }
        type == SearchFilter.Police -> {
            PlaceIconModel(
                context.getDrawable(R.drawable.rm_icon_police),
                null
            )
        }
        // QuadeLinFilter's restaurant, mall, gym and attraction types reuse the drawables of the
        // matching plain filters, while Office and Hotel have their own icons.
        type is SearchFilter.QuadeLinFilter -> {
            when (type.locationType) {
                Type.Office -> {
                    PlaceIconModel(
                        context.getDrawable(R.drawable.rm_icon_offices),
                        null
                    )
                }
                Type.Hotel -> {
                    PlaceIconModel(
                        context.getDrawable(R.drawable.rm_icon_hotel),
                        null
                    )
                }
                Type.Restaurant -> {
                    PlaceIconModel(
                        context.getDrawable(R.drawable.rm_icon_restaurants),
                        null
                    )
                }
                Type.ShoppingMall -> {
                    PlaceIconModel(
                        context.getDrawable(R.drawable.rm_icon_shopping_mall),
                        null
                    )
                }
                Type.Gym -> {
                    PlaceIconModel(
                        context.getDrawable(R.drawable.rm_icon_gym),
                        null
                    )
                }
                Type.TouristAttraction -> {
                    PlaceIconModel(
                        context.getDrawable(R.drawable.rm_icon_tourist_attraction),
                        null
                    )
                }
                null -> {
                    PlaceIconModel(
                        context.getDrawable(R.drawable.rm_icon_topdestinations),
                        null
                    )
                }
            }
        }
        // This is the only branch that returns no drawable; the image comes from the filter's
        // imageUrl, left in the model for the caller to load.
        type is SearchFilter.CustomFilter -> {
            PlaceIconModel(
                null,
                type.imageUrl
            )
        }
        // Unknown still gets a drawable, the generic map icon, so callers never see both fields
        // null for it because of this mapping.
        type == SearchFilter.Unknown -> {
            PlaceIconModel(
                context.getDrawable(R.drawable.rm_icon_map),
                null
            )
        }
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Returns the display label for a filter from string resources, so it follows the device locale.
 * Only CustomFilter bypasses resources and returns its name field as it is, without localization.
 * The branches mirror getPoiColor and getPoiIcon, so a filter handled there but missing here would
 * throw.
 */
@SuppressLint("UseCompatLoadingForDrawables")
fun getPoiTitle(context: Context, type: SearchFilter): String {
    return when {
        type == SearchFilter.Restaurant -> context.getString(R.string.Restaurant)
        type == SearchFilter.Cafe -> context.getString(R.string.Cafe)
        type == SearchFilter.Bar -> context.getString(R.string.Bar)
        type == SearchFilter.MealDelivery -> context.getString(R.string.MealDelivery)
        type == SearchFilter.MealTakeaway -> context.getString(R.string.MealTakeaway)
        type == SearchFilter.Airport -> context.getString(R.string.Airport)
        type == SearchFilter.Lodging -> context.getString(R.string.Lodging)
        type == SearchFilter.Atm -> context.getString(R.string.ATM)
        type == SearchFilter.RentACar -> context.getString(R.string.RentACar)
        type == SearchFilter.SubwayStation -> context.getString(R.string.SubwayStation)
        type == SearchFilter.TrainStation -> context.getString(R.string.TrainStation)
        type == SearchFilter.TransitStation -> context.getString(R.string.TransitStation)
        type == SearchFilter.TaxiStand -> context.getString(R.string.TaxiStand)
        type == SearchFilter.GasStation -> context.getString(R.string.GasStation)
        type == SearchFilter.Supermarket -> context.getString(R.string.Supermarket)
        type == SearchFilter.ConvenienceStore -> context.getString(R.string.ConvenienceStore)
        type == SearchFilter.ShoppingMall -> context.getString(R.string.ShoppingMall)
        type == SearchFilter.Pharmacy -> context.getString(R.string.Pharmacy)
        type == SearchFilter.NightClub -> context.getString(R.string.NightClub)
        type == SearchFilter.Park -> context.getString(R.string.Park)
        type == SearchFilter.Museum -> context.getString(R.string.Museum)
        type == SearchFilter.TouristAttraction -> context.getString(R.string.TouristAttraction)
        type == SearchFilter.Gym -> context.getString(R.string.Gym)
        type == SearchFilter.Embassy -> context.getString(R.string.Embassy)
        type == SearchFilter.Hospital -> context.getString(R.string.Hospital)
        type == SearchFilter.Police -> context.getString(R.string.Police)
        // QuadeLinFilter types that overlap with plain filters reuse the same strings, for example
        // Type.Gym gives the same Gym label as SearchFilter.Gym.
        type is SearchFilter.QuadeLinFilter -> {
            when (type.locationType) {
                Type.Office -> context.getString(R.string.Office)
                Type.Hotel -> context.getString(R.string.Hotel)
                Type.Restaurant -> context.getString(R.string.Restaurant)
                Type.ShoppingMall -> context.getString(R.string.ShoppingMall)
                Type.Gym -> context.getString(R.string.Gym)
                Type.TouristAttraction -> context.getString(R.string.TouristAttraction)
                // A missing locationType is titled with TDMenuTitle, matching the top-destinations
                // color and icon chosen for the same case.
                null -> context.getString(R.string.TDMenuTitle)
            }
        }
        type is SearchFilter.CustomFilter -> type.name
        type == SearchFilter.Unknown -> context.getString(R.string.Unknown)
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Builds a map marker only for QuadeLinFilter; a null type and every other filter give null, so
 * callers must supply their own marker then. The result is a two-layer LayerDrawable with the
 * circle shape at index 0 as background and the tdmarker drawable at index 1 drawn on top,
 * whatever locationType the filter holds.
 */
@SuppressLint("UseCompatLoadingForDrawables")
fun createMarkerDrawable(context: Context, type: SearchFilter?, inset: Int): Drawable? {
    return when (type) {
        is SearchFilter.QuadeLinFilter -> {
            val layers = arrayOfNulls<Drawable>(2)
            layers[0] = context.getDrawable(R.drawable.shape_circle)
            // SRC_IN keeps the marker's alpha shape and paints every opaque pixel with the
            // PoiRecommended color, so the drawable's own colors are replaced. The safe call means
            // a null lookup result leaves the second slot empty instead of throwing.
            layers[1] = context.getDrawable(R.drawable.tdmarker)?.apply {
                colorFilter =
                    PorterDuffColorFilter(
                        context.getColor(R.color.PoiRecommended),
                        PorterDuff.Mode.SRC_IN
                    )
            }
            // marker layer is inset on all sides within the circle background
            LayerDrawable(layers).apply {
                // setLayerInset takes pixel values, so density conversion is up to the caller;
                // with a 48-pixel circle and an inset of 8, the marker fills the central 32-by-32
                // area.
                setLayerInset(1, inset, inset, inset, inset)
            }
        }
        else -> null
    }
}
