/*
 * Builds Google Maps marker bitmaps for each place filter, one normal pin and one selected pin,
 * and caches them as BitmapDescriptors keyed by that filter. The constructor does all the work:
 * for each filter it fetches an icon model and a fill color, then either rasterizes a bundled icon
 * at once through createPinBitmap or createSelectedPinBitmap, or, when only an icon URL exists,
 * hands a target object to the shared image loader. Both bitmap builders stack shadow, tinted
 * fill, border, a white-tinted icon and an optional label into a LayerDrawable and draw it onto an
 * ARGB_8888 bitmap at its intrinsic size.
 */
package app.map.pins

import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.BitmapDescriptor
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff.Mode.SRC_IN
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.Gravity
import androidx.annotation.ColorInt
import com.ixsatix.mcdonalds.travel.R
import com.squareup.picasso.Target
import app.icons.AppHelper
import app.icons.createMarkerDrawable
import app.icons.getPoiColor
import app.icons.getPoiIcon
import app.presentation.SearchFilter
import app.timeline3.ZentaRelType
import app.icons.DrawableUtils as DisplayUtils

/**
 * Construction fills pinIcons and labelIcons synchronously only for filters with a local icon.
 * Filters that have only a URL get no entry from the constructor itself; their loads are started
 * on the shared loader instead.
 */
@SuppressLint("UseCompatLoadingForDrawables")
class PlaceMarkerBitmaps(
    val context: Context,
    placePresentationTypes: List<SearchFilter>,
) {

    val typeIcons: MutableMap<ZentaRelType, BitmapDescriptor> = mutableMapOf()
    val typeLabels: MutableMap<ZentaRelType, BitmapDescriptor> = mutableMapOf()
    val pinIcons: MutableMap<SearchFilter, BitmapDescriptor> = mutableMapOf()
    val labelIcons: MutableMap<SearchFilter, BitmapDescriptor> = mutableMapOf()
    /**
     * Holds every target passed to the image loader, so each one stays strongly referenced from
     * this object; nothing in this file removes entries.
     */
    val pendingTargets: MutableSet<Target> = mutableSetOf()

    init {
        placePresentationTypes.forEach { current ->
            // PLACE PIN ICON
            val iconModel = getPoiIcon(context, current)
            val fillColor = getPoiColor(context, current)
            val labelPlaceholder = createMarkerDrawable(context, current, -DisplayUtils.dpToPx(1f, context).toInt())
            // The run block's result is Unit, never null, so the elvis branch runs only when icon
            // is null. It then needs a non-empty iconUrl, and a filter with neither gets no
            // pinIcons entry.
            iconModel.icon?.run {
                pinIcons[current] = BitmapDescriptorFactory.fromBitmap(createPinBitmap(this, fillColor, labelPlaceholder))
            } ?: iconModel.iconUrl?.takeIf { it.isNotEmpty() }?.run {
                val target = CachedFallbackIconTarget(this@PlaceMarkerBitmaps, current, fillColor, labelPlaceholder)
                pendingTargets.add(target)
                // the shared image loader is created on first use
                if (AppHelper.imageLoader == null) {
                    synchronized(AppHelper::class.java) {
                        // Checked again inside the lock so that two threads that both saw null do
                        // not each create a loader; only the first to enter assigns it.
                        if (AppHelper.imageLoader == null) {
                            AppHelper.imageLoader = AppHelper.createImageLoader(context)
                        }
                    }
                }
                // The ?.let skips the load without error if creation still left the loader null.
                AppHelper.imageLoader?.let { loader ->
                    loader.load(this).into(target)
                }
            }

            //SELECTED PLACE PIN ICON
            val selectedFillColor = getPoiColor(context, current)
            val selectedIconModel = getPoiIcon(context, current)
            // Selected pins pass twice the negative offset to the label drawable, 2dp instead of
            // the normal pin's 1dp.
            val selectedLabelPlaceholder = createMarkerDrawable(context, current, -DisplayUtils.dpToPx(2f, context).toInt())
            selectedIconModel.icon?.run {
                labelIcons[current] = BitmapDescriptorFactory.fromBitmap(createSelectedPinBitmap(this, selectedFillColor, selectedLabelPlaceholder))
            } ?: selectedIconModel.iconUrl.takeIf { !(it.isNullOrEmpty()) }?.run {
                CachedIconTarget(this@PlaceMarkerBitmaps, current, selectedFillColor, selectedLabelPlaceholder).apply {
                    pendingTargets.add(this)
                    if (AppHelper.imageLoader == null) {
                        synchronized(AppHelper::class.java) {
                            if (AppHelper.imageLoader == null) {
                                AppHelper.imageLoader = AppHelper.createImageLoader(context)
                            }
                        }
                    }
                    // Inside this block, this@run is the URL string and this is the new target.
                    AppHelper.imageLoader?.let { loader ->
                        loader.load(this@run).into(this)
                    }
                }
            }


        }
    }

    @SuppressLint("RtlHardcoded")
    fun createPinBitmap(icon: Drawable?, @ColorInt fillColor: Int, label: Drawable?): Bitmap {
        val fillTint = context.getDrawable(R.drawable.pin_location_fill)?.apply {
            colorFilter = PorterDuffColorFilter(
                fillColor,
                SRC_IN
            )
        }
        // Sets the filter on the passed drawable itself, so the caller's object stays tinted white
        // after this returns; SRC_IN keeps the drawable's alpha and replaces its color.
        val iconTint = icon?.apply {
            colorFilter = PorterDuffColorFilter(
                context.getColor(R.color.white),
                SRC_IN
            )
        }

        // listOfNotNull drops missing drawables, so later layers shift down. Index 3 is the icon
        // and index 4 the label only when the shadow, fill and border resources and the icon are
        // all present; with no label the array has four layers.
        val layers = listOfNotNull(
            context.getDrawable(R.drawable.pin_location_shadow),
            fillTint,
            context.getDrawable(R.drawable.pin_location_border),
            iconTint,
            label
        ).toTypedArray()
        val drawable = LayerDrawable(layers)
        // toInt truncates the pixel value, so a result of 25.9 becomes 25.
        val labelSize = DisplayUtils.dpToPx(13f, context).toInt()
        val labelTop = DisplayUtils.dpToPx(12f, context).toInt()
        val labelRight = DisplayUtils.dpToPx(2f, context).toInt()
        // The icon layer is sized square, centered horizontally and pushed down from the top edge.
        drawable.setLayerSize(3, labelSize, labelSize)
        drawable.setLayerGravity(3, Gravity.CENTER_HORIZONTAL)
        drawable.setLayerInsetTop(3, labelTop)

        // A fifth layer exists only when a label was passed. It is placed at the top right, inset
        // from both the top and the right by the same 2dp amount.
        if (drawable.numberOfLayers > 4) {
            drawable.setLayerSize(4, labelSize, labelSize)
            drawable.setLayerGravity(4, Gravity.RIGHT)
            drawable.setLayerInsetTop(4, labelRight)
            drawable.setLayerInsetRight(4, labelRight)
        }

        val source: Drawable = drawable
        if (source !is BitmapDrawable || source.bitmap == null) {
            // A drawable reports a non-positive intrinsic size when it has none, and
            // Bitmap.createBitmap rejects zero or negative dimensions, so the 1x1 case avoids that
            // exception.
            val bitmap = if (drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) {
                // Single color bitmap will be created of 1x1 pixel
                Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
            } else {
                Bitmap.createBitmap(
                    /* width = */ drawable.intrinsicWidth,
                    /* height = */ drawable.intrinsicHeight,
                    /* config = */ Bitmap.Config.ARGB_8888
                )
            }

            val canvas = Canvas(bitmap)
            // Bounds must match the canvas before drawing, because a drawable paints only inside
            // its bounds; the layer gravity and insets set above are resolved against them.
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)

            return bitmap
        } else {
            return source.bitmap
        }
    }

    @SuppressLint("RtlHardcoded")
    fun createSelectedPinBitmap(icon: Drawable?, @ColorInt fillColor: Int, label: Drawable?): Bitmap {
        // Same layering and rasterizing steps as createPinBitmap, but with the selected resource
        // set and larger layer sizes.
        val fillTint = context.getDrawable(R.drawable.pin_location_fill_selected)?.apply {
            colorFilter = PorterDuffColorFilter(
                fillColor,
                SRC_IN
            )
        }
        val iconTint = icon?.apply {
            colorFilter = PorterDuffColorFilter(
                context.getColor(R.color.white),
                SRC_IN
            )
        }

        val layers = listOfNotNull(
            context.getDrawable(R.drawable.pin_location_shadow_selected),
            fillTint,
            context.getDrawable(R.drawable.pin_location_border_selected),
            iconTint,
            label
        ).toTypedArray()
        val drawable = LayerDrawable(layers)
        val labelSize = DisplayUtils.dpToPx(30f, context).toInt()
        val labelTop = DisplayUtils.dpToPx(17f, context).toInt()
        // The label gets its own badge size here, smaller than the 30dp icon layer.
        val badgeSize = DisplayUtils.dpToPx(25f, context).toInt()
        val labelRight = DisplayUtils.dpToPx(8f, context).toInt()
        drawable.setLayerSize(3, labelSize, labelSize)
        drawable.setLayerGravity(3, Gravity.CENTER_HORIZONTAL)
        drawable.setLayerInsetTop(3, labelTop)

        // Unlike the normal pin, the badge gets no top inset, so it sits flush with the top edge,
        // inset 8dp from the right.
        if (drawable.numberOfLayers > 4) {
            drawable.setLayerSize(4, badgeSize, badgeSize)
            drawable.setLayerGravity(4, Gravity.RIGHT)
            drawable.setLayerInsetRight(4, labelRight)
        }

        val source: Drawable = drawable
        if (source !is BitmapDrawable || source.bitmap == null) {
            val bitmap = if (drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) {
                // Single color bitmap will be created of 1x1 pixel
                Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
            } else {
                Bitmap.createBitmap(
                    /* width = */ drawable.intrinsicWidth,
                    /* height = */ drawable.intrinsicHeight,
                    /* config = */ Bitmap.Config.ARGB_8888
                )
            }

            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)

            return bitmap
        } else {
            return source.bitmap
        }
    }
}
