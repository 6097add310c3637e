/*
 * Maps each ZentaRelType to the drawable, optional icon URL and color int used to draw a place
 * pin. Fixed types resolve a bundled drawable and a color resource from the Context, with a null
 * URL. PlaceTip instead defers to getPoiIcon and getPoiColor on its placeType, and is the only
 * branch that can supply a URL.
 */
package app.map.pins

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import app.icons.getPoiColor
import app.icons.getPoiIcon
import app.timeline3.ZentaRelType
import com.ixsatix.mcdonalds.travel.R

internal object PlaceIconFactory {

    fun createPlaceIcon(context: Context, type: ZentaRelType): PlaceIconAndColor {
        // The when has no else, so a new ZentaRelType subtype must get a branch here before
        // this compiles.
        return when (type) {
            // ExpenseTip, FlightTip and HotelTip share one result, the hotel drawable with
            // HotelColor; getDrawable may return null, which PlaceIconAndColor allows.
            ZentaRelType.ExpenseTip,
            ZentaRelType.FlightTip,
            ZentaRelType.HotelTip -> PlaceIconAndColor(
                context.getDrawable(R.drawable.rm_icon_hotel),
                null,
                context.getColor(R.color.HotelColor)
            )
            ZentaRelType.HighlightTip -> PlaceIconAndColor(
                context.getDrawable(R.drawable.rm_icon_meetings),
                null,
                context.getColor(R.color.MeetingColor)
            )
            is ZentaRelType.PlaceTip -> {
                // Only this branch forwards an iconUrl, taken together with the drawable from
                // getPoiIcon's result for the type's placeType.
                val icon = getPoiIcon(context, type.placeType)
                val color = getPoiColor(context, type.placeType)
                PlaceIconAndColor(
                    icon.icon,
                    icon.iconUrl,
                    color
                )
            }
            ZentaRelType.InfoTip -> PlaceIconAndColor(
                context.getDrawable(R.drawable.rm_icon_offices),
                null,
                context.getColor(R.color.OfficeColor)
            )
            ZentaRelType.LocalTip -> PlaceIconAndColor(
                context.getDrawable(R.drawable.rm_icon_train),
                null,
                context.getColor(R.color.TrainColor)
            )
            ZentaRelType.DismissTip -> PlaceIconAndColor(
                context.getDrawable(R.drawable.rm_icon_flight),
                null,
                context.getColor(R.color.FlightColor)
            )
            ZentaRelType.CarTip -> PlaceIconAndColor(
                context.getDrawable(R.drawable.rm_icon_car_service),
                null,
                context.getColor(R.color.CarServiceColor)
            )
            // BannerTip and AddTip both fall to the rental drawable and CarRentalColor.
            ZentaRelType.BannerTip,
            ZentaRelType.AddTip -> PlaceIconAndColor(
                context.getDrawable(R.drawable.rm_icon_rental),
                null,
                context.getColor(R.color.CarRentalColor)
            )
            is ZentaRelType.PlaceTipCategory -> PlaceIconAndColor(
                context.getDrawable(R.drawable.rm_icon_transport),
                null,
                context.getColor(R.color.TransportColor)
            )
        }
    }

    internal data class PlaceIconAndColor(val icon: Drawable?, val iconUrl: String?, @ColorInt val color: Int)

}
