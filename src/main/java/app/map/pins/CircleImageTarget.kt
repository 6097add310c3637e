/*
 * Picasso target that turns a loaded icon into a round badge. The icon is tinted white and
 * centered at 32dp over a 48dp circle drawable tinted with color. The result is drawn into a fresh
 * bitmap and shown in imageView. On success or failure the target removes itself from
 * loader.targets.
 */
package app.map.pins

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.Gravity
import android.widget.ImageView
import com.ixsatix.mcdonalds.travel.R
import com.squareup.picasso.Target
import com.squareup.picasso.Picasso
import pagetransform.dpToPixels as convertDpToPixelF

class CircleImageTarget(
    private val loader: CircleMarkerLoader,
    private val color: Int,
    private val imageView: ImageView,
) : Target {
    override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
        val backgroundDrawable = BitmapDrawable(loader.context.resources, bitmap)
        val circleBackground = loader.context.getDrawable(R.drawable.roadmap_circle_default)
        // SRC_IN keeps each drawable's alpha shape but replaces its pixels with the filter color,
        // so both layers become flat single-color silhouettes.
        circleBackground?.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        backgroundDrawable.colorFilter =
            PorterDuffColorFilter(loader.context.getColor(R.color.white), PorterDuff.Mode.SRC_IN)
        val layer = LayerDrawable(arrayOf(circleBackground, backgroundDrawable))
        val width = convertDpToPixelF(48f, loader.context).toInt()
        val iconSize = convertDpToPixelF(32f, loader.context).toInt()
        // Layer 0, the circle, is 48dp and layer 1, the icon, is 32dp and centered, leaving an 8dp
        // ring on each side.
        layer.setLayerSize(0, width, width)
        layer.setLayerSize(1, iconSize, iconSize)
        layer.setLayerGravity(1, Gravity.CENTER)
        // The bitmap takes the layer's intrinsic size; if either side is zero or less, a 1x1
        // bitmap is used instead.
        val bmp = (layer as? BitmapDrawable)?.bitmap ?: if (layer.intrinsicWidth <= 0 || layer.intrinsicHeight <= 0) {
            Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888) // Single color bitmap will be created of 1x1 pixel
        } else {
            Bitmap.createBitmap(layer.intrinsicWidth, layer.intrinsicHeight, Bitmap.Config.ARGB_8888)
        }
        val canvas = Canvas(bmp)
        // Drawables start with empty bounds, so the layers are sized to the whole canvas before
        // drawing.
        layer.setBounds(0, 0, canvas.width, canvas.height)
        layer.draw(canvas)
        imageView.setImageBitmap(bmp)
        loader.targets.remove(this)
    }

    override fun onBitmapFailed(errorDrawable: Drawable?) {
        loader.targets.remove(this)
    }

    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
}
