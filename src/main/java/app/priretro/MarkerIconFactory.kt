/*
 * Builds map marker icons for transport vehicles using the given context. createMarkerOptions
 * looks up the icon and color resources for a transport mode, turns them into a bitmap through
 * createMarkerIcon, and wraps that bitmap in MarkerOptions with position, centred anchor and
 * z-index. createMarkerIcon stacks a shadow, a color-tinted fill, a border and a white-tinted
 * vehicle icon into one LayerDrawable and rasterises it onto a new bitmap.
 */
package app.priretro

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.Gravity
import androidx.annotation.ColorInt
import app.icons.VehicleIcons
import app.model4.TransportMode
import com.ixsatix.mcdonalds.travel.R
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import pagetransform.dpToPixels
import pagetransform.getTintedDrawable as drawableWithColor
import pagetransform.tintDrawable as tintWith

@SuppressLint("UseCompatLoadingForDrawables")
class MarkerIconFactory(val context: Context) {

    fun createMarkerIcon(
        vehicleIcon: Drawable?,
        @ColorInt vehicleColor: Int
    ): Bitmap {
        val pinFill = context.drawableWithColor(
            R.drawable.pin_timeline_fill,
            vehicleColor
        )

        // The vehicle icon is tinted white before layering; a null icon skips the tint.
        vehicleIcon?.tintWith(context.getColor(R.color.white))

        // Layers draw in array order, so the shadow is at the bottom and the vehicle icon on top;
        // index 3 used below is the vehicle icon.
        val cardLayerDrawable = LayerDrawable(
            arrayOf(
                context.getDrawable(R.drawable.pin_timeline_shadow),
                pinFill,
                context.getDrawable(R.drawable.pin_timeline_border),
                vehicleIcon
            )
        )

        // 13 dp is converted to pixels for this context, and the vehicle icon layer is sized to
        // that square and centred within the pin.
        val indicatorSize = dpToPixels(13f, context).toInt()

        cardLayerDrawable.setLayerSize(3, indicatorSize, indicatorSize)
        cardLayerDrawable.setLayerGravity(3, Gravity.CENTER)

        // A drawable that already holds a bitmap is returned as is
        val layerAsDrawable: Drawable = cardLayerDrawable
        if (layerAsDrawable is BitmapDrawable && layerAsDrawable.bitmap != null) {
            return layerAsDrawable.bitmap
        }

        // A zero or negative intrinsic size falls back to a 1×1 bitmap, so createBitmap is never
        // given a non-positive dimension, which it rejects with an exception.
        val bitmap = if (cardLayerDrawable.intrinsicWidth <= 0 || cardLayerDrawable.intrinsicHeight <= 0) {
            Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        } else {
            Bitmap.createBitmap(
                cardLayerDrawable.intrinsicWidth,
                cardLayerDrawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
        }
        val canvas = Canvas(bitmap)
        // Bounds match the bitmap, so every layer is laid out over the whole canvas before
        // drawing.
        cardLayerDrawable.setBounds(0, 0, canvas.width, canvas.height)
        cardLayerDrawable.draw(canvas)
        return bitmap
    }

    fun createMarkerOptions(
        lat: Double,
        lon: Double,
        zIndex: Float,
        vehicleType: TransportMode
    ) : MarkerOptions {
        // The mode's icon and color come back as resource ids and are resolved through the context
        // just below.
        val iconAndColor = VehicleIcons.iconAndColorForType(vehicleType)

        val icon = BitmapDescriptorFactory.fromBitmap(
            createMarkerIcon(
                vehicleIcon = context.getDrawable(iconAndColor.icon),
                vehicleColor = context.getColor(iconAndColor.color)
            )
        )

        return MarkerOptions().apply {
            position(LatLng(lat, lon))
            // Anchor 0.5, 0.5 centres the icon on the coordinate instead of the default, which
            // puts the bottom edge there.
            anchor(0.5f, 0.5f)
            icon(icon)
            zIndex(zIndex)
        }
    }
}
