package app.icons

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Log
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.graphics.drawable.DrawableCompat
import com.ixsatix.mcdonalds.travel.R
import pagetransform.IntentLauncher

/**
 * to Bitmap
 *
 * @param drawable Drawable
 * @return Bitmap
 */
fun toBitmap(drawable: Drawable): Bitmap {
    // A bitmap-backed drawable returns its bitmap directly, without drawing.
    if (drawable is BitmapDrawable) {
        val bitmapDrawable = drawable
        if (bitmapDrawable.bitmap != null) {
            return bitmapDrawable.bitmap
        }
    }

    val bitmap: Bitmap
    // Drawables without an intrinsic size (e.g. plain colours report -1) are drawn into a 1x1
    // bitmap.
    bitmap = if (drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) {
        Bitmap.createBitmap(
            1,
            1,
            Bitmap.Config.ARGB_8888
        ) // Single color bitmap will be created of 1x1 pixel
    } else {
        Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
    }

    val canvas = Canvas(bitmap)
    // Bounds must be set before draw, or the drawable paints into its old or empty bounds.
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas)
    return bitmap
}

/**
 * get Drawable Or Default
 *
 * @param context Context
 * @param iconId Int
 * @return Drawable
 */
@SuppressLint("NewApi")
fun getDrawableOrDefault(
    context: Context,
    @DrawableRes iconId: Int
): Drawable {
    var drawable: Drawable
    // 0 is never a valid resource id, so it maps straight to the transparent icon.
    if (iconId == 0) {

        drawable = context.resources.getDrawable(R.drawable.rm_icon_transparant)
    } else {
        try {
            @Suppress("DEPRECATION")
            drawable = context.resources.getDrawable(iconId, null)
        } catch (ex: Resources.NotFoundException) {
            // A missing resource is logged and replaced with the transparent icon, so callers
            // always get a drawable.
            Log.e("DEBUG", "Cannot find drawable: $iconId, $ex")
            drawable =
                context.resources.getDrawable(R.drawable.rm_icon_transparant)
        }

    }
    return drawable
}

/**
 * get Tinted Drawable
 *
 * @param context Context
 * @param iconId Int
 * @param colorId Int
 * @return Drawable
 */
fun getTintedDrawable(context: Context, @DrawableRes iconId: Int, @ColorRes colorId: Int): Drawable {
    // colorId is a colour resource; it is turned into a colour int before tinting.
    val color = IntentLauncher.resolveColor(context.resources, context, colorId)

    return tintDrawable(context, iconId, ColorValue(color))
}

/**
 * tint Drawable
 *
 * @param context Context
 * @param iconId Int
 * @param color ColorValue
 * @return Drawable
 */
fun tintDrawable(context: Context, @DrawableRes iconId: Int, color: ColorValue): Drawable {
    val drawable = getDrawableOrDefault(context, iconId)
    return applyTint(drawable, color)
}

/**
 * apply Tint
 *
 * @param drawable Drawable
 * @param color ColorValue
 * @return Drawable
 */
fun applyTint(drawable: Drawable, color: ColorValue): Drawable {
    // The tint is set on the wrapper returned by wrap, so callers must use the returned drawable
    // rather than the argument.
    val wrapped = DrawableCompat.wrap(drawable.mutate())
    DrawableCompat.setTint(wrapped, color.color)
    return wrapped
}

/**
 * scale Drawable
 *
 * @param ctx Context
 * @param drawable Drawable
 * @param scale Float
 * @return Drawable
 */
fun scaleDrawable(ctx: Context, drawable: Drawable, scale: Float): Drawable {
    // A 48x48 drawable at scale 0.5 gives 24x24. Both results must be at least 1, or
    // createScaledBitmap rejects them.
    val width: Int = Math.round(drawable.intrinsicWidth * scale).coerceAtLeast(1)
    val height: Int = Math.round(drawable.intrinsicHeight * scale).coerceAtLeast(1)

    val bitmap = toBitmap(drawable)

    // filter=false scales by nearest neighbour, without smoothing.
    val scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, false)
    return BitmapDrawable(ctx.resources, scaledBitmap)
}

/**
 * The helpers above under the names callers use as DrawableUtils.x(...), static for Java callers.
 */
object DrawableUtils {
    @JvmStatic fun toBitmap(drawable: Drawable): Bitmap = app.icons.toBitmap(drawable)
    @JvmStatic fun getDrawableOrDefault(context: Context, @DrawableRes iconId: Int): Drawable =
        app.icons.getDrawableOrDefault(context, iconId)
    @JvmStatic fun getTintedDrawable(context: Context, @DrawableRes iconId: Int, @ColorRes colorId: Int): Drawable =
        app.icons.getTintedDrawable(context, iconId, colorId)
    @JvmStatic fun scaleDrawable(ctx: Context, drawable: Drawable, scale: Float): Drawable =
        app.icons.scaleDrawable(ctx, drawable, scale)

    /** Tinted with a colour int, not a colour resource. */
    @JvmStatic fun tinted(context: Context, @DrawableRes iconId: Int, @ColorInt color: Int): Drawable =
        tintDrawable(context, iconId, ColorValue(color))
    @JvmStatic fun dpToPx(dp: Float, context: Context): Float = IntentLauncher.dpToPx(dp, context)
}
