/*
 * Builds the drawable dot, its color and its text label for each timeline event, and the dot for
 * each check stage. The three lookup functions map a TimelineEvent to a drawable id, a color id
 * and a string. For place events, they also map the PlaceViewType and, for QuadeLin places, its
 * nullable locationType. createItemIcon pairs the drawable and color ids and passes them through
 * createIcon to buildIcon, which picks a construction based on the dot style. createIcon uses
 * medium size without forced tint. createActualSizeIcon, which check stages reach through
 * getSubItemIcon, uses actual size with forced tint.
 */
package app.icons

import android.content.Context
import android.graphics.drawable.Drawable
import app.timeline5.CheckStage
import app.timeline6.TimelineDotStyle
import app.timeline6.TimelineEvent
import app.icons.VehicleIcons.iconAndColorFor
import pagetransform.resolveColor as toPixelSize
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.enterprise.model.promotion.QuadeLinEnterpriseModel.Type
import com.ixsatix.travel.mobileui.model.PlaceViewType
import org.joda.time.DateTime

/**
 * Medium size and no forced tint mean a ClosedCircle becomes a bordered icon and an OpenCircle an
 * outlined one.
 */
internal fun createIcon(context: Context, iconType: TimelineDotStyle, resIds: Pair<Int, Int>): Drawable =
    buildIcon(context, iconType, resIds, IconFactory.IconSize.MEDIUM, false)

/**
 * resIds is a pair of (drawable id, color id), the shape that getSubItemIcon and createItemIcon
 * build. The `when` is used as the return value, so it must cover every TimelineDotStyle, and
 * adding a style will not compile until a branch is added here.
 */
fun buildIcon(context: Context, iconType: TimelineDotStyle, resIds: Pair<Int, Int>, iconSize: IconFactory.IconSize, forceTint: Boolean): Drawable {
    // The second id is a color resource. It is resolved through the imported toPixelSize, and the
    // result, held as iconDiameter, is the value every branch below passes on.
    val iconDiameter = toPixelSize(context.resources, context, resIds.second)

    return when (iconType) {
        // forceTint picks createTintedCircleIcon over createBorderedIcon. Both receive the raw
        // drawable id rather than a loaded drawable.
        TimelineDotStyle.ClosedCircle -> if (forceTint) IconFactory.createTintedCircleIcon(
            context,
            resIds.first,
            iconDiameter,
            iconSize
        )
        else IconFactory.createBorderedIcon(context, resIds.first, iconDiameter, iconSize)

        // The tinted branch passes the drawable id and iconDiameter twice. The untinted branch
        // first loads the drawable through DrawableUtils.getDrawableOrDefault and hands over the
        // Drawable itself.
        TimelineDotStyle.OpenCircle -> if (forceTint) IconFactory.createOpenCircularIcon(
            context,
            resIds.first,
            iconDiameter,
            iconDiameter,
            iconSize
        )
        else IconFactory.createOutlinedIcon(
            context,
            DrawableUtils.getDrawableOrDefault(context, resIds.first),
            iconDiameter,
            iconDiameter,
            iconSize
        )

        // This branch ignores forceTint. `run` makes the context the receiver, so `this` and
        // `resources` below refer to the caller's context.
        TimelineDotStyle.DottedCircle -> context.run {
            // The scale and inset come from the requested iconSize, so the same style is drawn
            // differently at MEDIUM and ACTUAL.
            val iconScale = IconFactory.getIconScale(this, iconSize)
            // The layers are the item's drawable, the fixed dotted ring and a white color value
            // resolved through the same function as the diameter.
            IconFactory.createThreeLayerIcon(
                this,
                DrawableUtils.getDrawableOrDefault(this, resIds.first),
                R.drawable.roadmap_circle_dotted,
                toPixelSize(resources, this, R.color.white),
                iconDiameter,
                iconDiameter,
                iconScale.scale,
                iconScale.inset
            )
        }
    }
}

/**
 * The icon and color lookups take the same itemType, so the drawable and its color always come
 * from the same event case.
 */
internal fun createItemIcon(context: Context, iconType: TimelineDotStyle, itemType: TimelineEvent): Drawable =
    createIcon(context, iconType, Pair(getItemIconRes(itemType), getItemColor(itemType)))

/**
 * Forcing the tint here sends ClosedCircle and OpenCircle down their tinted branches in buildIcon.
 */
internal fun createActualSizeIcon(context: Context, iconType: TimelineDotStyle, resIds: Pair<Int, Int>): Drawable =
    buildIcon(context, iconType, resIds, IconFactory.IconSize.ACTUAL, true)

/**
 * Check stages skip the event lookups and use the ready-made pair from getSubItemIcon.
 */
internal fun createSubItemIcon(context: Context, iconType: TimelineDotStyle, subItemType: CheckStage): Drawable =
    createActualSizeIcon(context, iconType, getSubItemIcon(subItemType))

/**
 * Colors are grouped by category, while icons in getItemIconRes are mostly one per type. For
 * example, Restaurant, Cafe and Bar all map to PoiFoodAndDrink.
 */
fun getItemColor(itemType: TimelineEvent): Int {
    return when (itemType) {
        TimelineEvent.Loading -> R.color.FlightColor
        TimelineEvent.Retry -> R.color.HotelColor
        TimelineEvent.Dismiss -> R.color.CarRentalColor
        TimelineEvent.Expand -> R.color.MeetingColor
        TimelineEvent.Collapse -> R.color.CarServiceColor
        TimelineEvent.Hide -> R.color.TrainColor
        is TimelineEvent.UserAction -> iconAndColorFor(itemType).color

        TimelineEvent.Show -> R.color.OfficeColor
        is TimelineEvent.PlaceEvent -> {
            // Binding placeType lets the QuadeLin and CustomFilter branches smart-cast and read
            // their own properties. The inner `when` is also exhaustive, so a new PlaceViewType
            // must be added here, in getItemIconRes and in getItemLabel.
            when (val placeType = itemType.placeType) {
                PlaceViewType.Restaurant,
                PlaceViewType.Cafe,
                PlaceViewType.Bar,
                PlaceViewType.MealDelivery,
                PlaceViewType.MealTakeaway -> R.color.PoiFoodAndDrink
                PlaceViewType.Airport,
                PlaceViewType.Lodging,
                PlaceViewType.Atm -> R.color.PoiTravel
                PlaceViewType.RentACar,
                PlaceViewType.SubwayStation,
                PlaceViewType.TrainStation,
                PlaceViewType.TransitStation,
                PlaceViewType.TaxiStand,
                PlaceViewType.GasStation -> R.color.PoiPrireTro
                PlaceViewType.Supermarket,
                PlaceViewType.ConvenienceStore,
                PlaceViewType.ShoppingMall,
                PlaceViewType.Pharmacy -> R.color.PoiShopping
                PlaceViewType.NightClub,
                PlaceViewType.Park,
                PlaceViewType.Museum,
                PlaceViewType.TouristAttraction,
                PlaceViewType.Gym,
                PlaceViewType.Embassy -> R.color.PoiLifestyle
                PlaceViewType.Hospital,
                PlaceViewType.Police -> R.color.PoiRiskAndSafety
                is PlaceViewType.QuadeLin -> {
                    // A null locationType takes the Restaurant color. The icon and label lookups
                    // instead treat null like Unknown (map icon, Unknown label).
                    when (placeType.locationType) {
                        Type.Office -> R.color.OfficeColor
                        Type.Hotel -> R.color.HotelColor
                        Type.Restaurant,
                        null -> R.color.PoiFoodAndDrink
                        Type.ShoppingMall -> R.color.PoiShopping
                        Type.Gym,
                        Type.TouristAttraction -> R.color.PoiLifestyle
                    }
                }
                is PlaceViewType.CustomFilter -> R.color.OfficeColor
                // Unknown also falls back to the food-and-drink color, the same as a null QuadeLin
                // location type.
                PlaceViewType.Unknown -> R.color.PoiFoodAndDrink
            }
        }
    }
}

/**
 * Each case should stay in step with getItemColor, because createItemIcon combines the two results
 * into one dot. UserAction takes both its icon and its color from the same iconAndColorFor result.
 */
fun getItemIconRes(itemType: TimelineEvent): Int {
    return when (itemType) {
        TimelineEvent.Loading -> R.drawable.rm_icon_flight
        TimelineEvent.Retry -> R.drawable.rm_icon_hotel
        TimelineEvent.Dismiss -> R.drawable.rm_icon_rental
        TimelineEvent.Expand -> R.drawable.rm_icon_meetings
        TimelineEvent.Collapse -> R.drawable.rm_icon_car_service
        TimelineEvent.Hide -> R.drawable.rm_icon_train
        is TimelineEvent.UserAction -> iconAndColorFor(itemType).icon

        TimelineEvent.Show -> R.drawable.rm_icon_offices
        is TimelineEvent.PlaceEvent -> {
            when (val placeType = itemType.placeType) {
                PlaceViewType.Restaurant -> R.drawable.rm_icon_restaurants
                PlaceViewType.Cafe -> R.drawable.rm_icon_coffee
                PlaceViewType.Bar -> R.drawable.rm_icon_bar
                PlaceViewType.MealDelivery -> R.drawable.rm_icon_meal_delivery
                PlaceViewType.MealTakeaway -> R.drawable.rm_icon_takeaway
                PlaceViewType.Airport -> R.drawable.rm_icon_airport
                PlaceViewType.Lodging -> R.drawable.rm_icon_lodging
                PlaceViewType.Atm -> R.drawable.rm_icon_atm
                // RentACar reuses the rental drawable that the Dismiss event also uses.
                PlaceViewType.RentACar -> R.drawable.rm_icon_rental
                PlaceViewType.SubwayStation -> R.drawable.rm_icon_subway_station
                PlaceViewType.TrainStation -> R.drawable.rm_icon_train_station
                PlaceViewType.TransitStation -> R.drawable.rm_icon_transit_station
                PlaceViewType.TaxiStand -> R.drawable.rm_icon_taxi_stand
                PlaceViewType.GasStation -> R.drawable.rm_icon_gas_station
                PlaceViewType.Supermarket -> R.drawable.rm_icon_supermarket
                PlaceViewType.ConvenienceStore -> R.drawable.rm_icon_convenience_store
                PlaceViewType.ShoppingMall -> R.drawable.rm_icon_shopping_mall
                PlaceViewType.Pharmacy -> R.drawable.rm_icon_pharmacy
                PlaceViewType.NightClub -> R.drawable.rm_icon_night_club
                PlaceViewType.Park -> R.drawable.rm_icon_park
                PlaceViewType.Museum -> R.drawable.rm_icon_museum
                PlaceViewType.TouristAttraction -> R.drawable.rm_icon_tourist_attraction
                PlaceViewType.Gym -> R.drawable.rm_icon_gym
                PlaceViewType.Embassy -> R.drawable.rm_icon_embassy
                PlaceViewType.Hospital -> R.drawable.rm_icon_hospital
                PlaceViewType.Police -> R.drawable.rm_icon_police
                is PlaceViewType.QuadeLin -> {
                    // A null location type gets the generic map icon, the same as
                    // PlaceViewType.Unknown.
                    when (placeType.locationType) {
                        null -> R.drawable.rm_icon_map
                        Type.Office -> R.drawable.rm_icon_offices
                        Type.Hotel -> R.drawable.rm_icon_hotel
                        Type.Restaurant -> R.drawable.rm_icon_restaurants
                        Type.ShoppingMall -> R.drawable.rm_icon_shopping_mall
                        Type.Gym -> R.drawable.rm_icon_gym
                        Type.TouristAttraction -> R.drawable.rm_icon_tourist_attraction
                    }
                }
                is PlaceViewType.CustomFilter -> R.drawable.rm_icon_offices
                PlaceViewType.Unknown -> R.drawable.rm_icon_map
            }
        }
    }
}

/**
 * Labels are read from string resources in the caller's context, so they follow its locale. Every
 * UserAction shares one Transport label, whichever icon iconAndColorFor picks for it.
 */
internal fun getItemLabel(context: Context, itemType: TimelineEvent): String {
    return when (itemType) {
        TimelineEvent.Loading -> context.getString(R.string.Flight)
        TimelineEvent.Retry -> context.getString(R.string.Stay)
        TimelineEvent.Dismiss -> context.getString(R.string.RentalCar)
        TimelineEvent.Expand -> context.getString(R.string.Meeting)
        TimelineEvent.Collapse -> context.getString(R.string.CarService)
        TimelineEvent.Hide -> context.getString(R.string.Train)
        is TimelineEvent.UserAction -> context.getString(R.string.Transport)

        TimelineEvent.Show -> context.getString(R.string.Office)
        is TimelineEvent.PlaceEvent -> {
            when (val placeType = itemType.placeType) {
                PlaceViewType.Restaurant -> context.getString(R.string.Restaurant)
                PlaceViewType.Cafe -> context.getString(R.string.Cafe)
                PlaceViewType.Bar -> context.getString(R.string.Bar)
                PlaceViewType.MealDelivery -> context.getString(R.string.MealDelivery)
                PlaceViewType.MealTakeaway -> context.getString(R.string.MealTakeaway)
                PlaceViewType.Airport -> context.getString(R.string.Airport)
                PlaceViewType.Lodging -> context.getString(R.string.Lodging)
                PlaceViewType.Atm -> context.getString(R.string.ATM)
                PlaceViewType.RentACar -> context.getString(R.string.RentACar)
                PlaceViewType.SubwayStation -> context.getString(R.string.SubwayStation)
                PlaceViewType.TrainStation -> context.getString(R.string.TrainStation)
                PlaceViewType.TransitStation -> context.getString(R.string.TransitStation)
                PlaceViewType.TaxiStand -> context.getString(R.string.TaxiStand)
                PlaceViewType.GasStation -> context.getString(R.string.GasStation)
                PlaceViewType.Supermarket -> context.getString(R.string.Supermarket)
                PlaceViewType.ConvenienceStore -> context.getString(R.string.ConvenienceStore)
                PlaceViewType.ShoppingMall -> context.getString(R.string.ShoppingMall)
                PlaceViewType.Pharmacy -> context.getString(R.string.Pharmacy)
                PlaceViewType.NightClub -> context.getString(R.string.NightClub)
                PlaceViewType.Park -> context.getString(R.string.Park)
                PlaceViewType.Museum -> context.getString(R.string.Museum)
                PlaceViewType.TouristAttraction -> context.getString(R.string.TouristAttraction)
                PlaceViewType.Gym -> context.getString(R.string.Gym)
                PlaceViewType.Embassy -> context.getString(R.string.Embassy)
                PlaceViewType.Hospital -> context.getString(R.string.Hospital)
                PlaceViewType.Police -> context.getString(R.string.Police)
                is PlaceViewType.QuadeLin -> {
                    when (placeType.locationType) {
                        null -> context.getString(R.string.Unknown)
                        Type.Office -> context.getString(R.string.Office)
                        Type.Hotel -> context.getString(R.string.Hotel)
                        Type.Restaurant -> context.getString(R.string.Restaurant)
                        Type.ShoppingMall -> context.getString(R.string.ShoppingMall)
                        Type.Gym -> context.getString(R.string.Gym)
                        Type.TouristAttraction -> context.getString(R.string.TouristAttraction)
                    }
                }
                is PlaceViewType.CustomFilter -> placeType.name
                PlaceViewType.Unknown -> context.getString(R.string.Unknown)
            }
        }
    }
}

/**
 * All three stages share the hotel color and differ only in drawable. The pair is in the
 * (drawable, color) order that buildIcon expects.
 */
fun getSubItemIcon(checkStage: CheckStage): Pair<Int, Int>{
    return when (checkStage) {

        CheckStage.CheckIn -> Pair(R.drawable.rm_icon_timeline_hotelcheckin, R.color.HotelColor)
        CheckStage.CheckOut -> Pair(R.drawable.rm_icon_timeline_hotelcheckout, R.color.HotelColor)
        CheckStage.Stay -> Pair(R.drawable.rm_icon_timeline_hotelstaying, R.color.HotelColor)
    }
}

// Moments before the current time in the same zone get an open circle, later ones a closed circle.
fun getDateIconType(dateTime: DateTime) = if (dateTime.isBefore(DateTime(dateTime.zone))) TimelineDotStyle.OpenCircle else TimelineDotStyle.ClosedCircle
