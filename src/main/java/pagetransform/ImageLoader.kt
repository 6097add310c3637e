package pagetransform

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.transition.Transition
import com.squareup.picasso.Picasso
import imaging.DensityCache

fun ImageView.loadImage(
    url: String,
    @DrawableRes placeholder: Int? = null
) {
    Picasso
        .with(context)
        .load(url)
        .apply {
            if (placeholder != null) placeholder(placeholder)
        }
        .into(this, null)
}

/**
 * The density name is worked out from the first context used and shared by every later call.
 */
fun ImageView.loadImageForDensity(url: String, tokenDensity: String) {
    val imageLoader = Picasso.with(context)
    // Resolve the screen density name once and keep it for later loads.
    if (DensityCache.imageDensity.isEmpty()) {
        val density = context.resources.displayMetrics.density.toDouble()
        // For example, density 2.625 is below 3.0, so it maps to "xhdpi".
        DensityCache.imageDensity = when {
            density >= 3.0 -> "xxhdpi"
            density >= 2.0 -> "xhdpi"
            density >= 1.5 -> "hdpi"
            else -> "mdpi"
        }
    }
    // Every case-sensitive occurrence of the token in the URL is replaced.
    imageLoader
        .load(
            url
                // Replace the density token with the cached density name.
                .replace(
                    oldValue = tokenDensity,
                    newValue = DensityCache.imageDensity,
                    ignoreCase = false
                ))
        .into(this, null)
}

fun Drawable.tintDrawable(@ColorInt color: Int) = apply {
    // SRC_IN keeps the drawable's alpha shape and replaces its colour; the same drawable is
    // returned.
    colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
}

fun TextView.setTextAppearanceCompat(ctx: Context, @StyleRes resId: Int) {
    // The single-argument setTextAppearance needs API 23 or later.
    setTextAppearance(resId)
}

/** Add all the provided actions as listeners to the given transition. */
fun Transition.addTransitionListener(
    onTransitionStart: TransitionAction = EmptyTransitionStartAction,
    onTransitionEnd: TransitionAction = EmptyTransitionEndAction,
    onTransitionCancel: TransitionAction = EmptyTransitionCancelAction,
    onTransitionPause: TransitionAction = EmptyTransitionPauseAction,
    onTransitionResume: TransitionAction = EmptyTransitionResumeAction
): Transition = apply {
    // Unset callbacks default to no-op actions, and the same transition is returned for chaining.
    addListener(
        CallbackTransitionListener(
            onTransitionStart,
            onTransitionEnd,
            onTransitionCancel,
            onTransitionPause,
            onTransitionResume
        )
    )
}

/** Retrieve value with the given [key] or null if it does not exist */
fun Bundle.getDoubleOrNull(key: String): Double? = if (containsKey(key)) getDouble(key) else null

/**
 * The helpers above under the names callers use as ImageLoader.x(...).
 */
object ImageLoader {
    /** Loads [url] with an optional placeholder drawable. */
    @JvmStatic fun load(view: ImageView, url: String, @DrawableRes placeholder: Int?) = view.loadImage(url, placeholder)
    /** Loads [url] with [tokenDensity] in it replaced by the screen density name. */
    @JvmStatic fun load(view: ImageView, url: String, tokenDensity: String) = view.loadImageForDensity(url, tokenDensity)
    @JvmStatic fun loadIcon(view: ImageView, url: String, @DrawableRes placeholder: Int?) = view.loadImage(url, placeholder)

    @JvmStatic fun setTextAppearance(view: TextView, ctx: Context, @StyleRes resId: Int) =
        view.setTextAppearanceCompat(ctx, resId)
    @JvmStatic fun setTextStyle(view: TextView, ctx: Context, @StyleRes resId: Int) =
        view.setTextAppearanceCompat(ctx, resId)
}
