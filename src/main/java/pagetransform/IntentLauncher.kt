/*
 * Gathers context helpers for locale, color, drawable, keyboard and activity-start work, and
 * re-exposes them through the IntentLauncher object as static methods for Java callers. Many
 * object methods are aliases that call the same top-level function, so a change to that function
 * reaches every alias. Colors all end in resolveColor or Context.getColor. Activity starts either
 * add FLAG_ACTIVITY_NEW_TASK or branch on whether the context is an Activity.
 */
package pagetransform

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.IBinder
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import extensions.startActivitySafely
import com.ixsatix.mcdonalds.travel.R
import java.util.Locale

/**
 * Takes the first entry of the configuration's LocaleList, the user's highest-ranked locale.
 */
fun Context.getPrimaryLocale(): Locale = resources.configuration.locales[0]

/**
 * Returns a bare language code: the device's own code when any supported entry starts with it,
 * ignoring case, otherwise the fallback string resource.
 */
fun Context.getFallbackLocaleLanguage(): String {
    // The fallback language is the one specified, unless the device language is a supported one.
    val defaultLanguage = resources.getString(R.string.localeFallbackLanguage)
    val deviceLanguage = Locale.getDefault().language ?: return defaultLanguage
    // Example: device language "fr" and supported entries ["en", "fr-CA"] give true, since "fr-CA"
    // starts with "fr". The result is then "fr", not "fr-CA".
    val matchingLanguage = resources
        .getStringArray(R.array.localeSupportedLanguages)
        .any { it.startsWith(deviceLanguage, ignoreCase = true) }
    return if (matchingLanguage) deviceLanguage else defaultLanguage
}

/**
 * Example: 14 sp with scaledDensity 3.0 gives 42f pixels. scaledDensity also follows the user's
 * font-size setting.
 */
@Suppress("MagicNumber")
fun spToPixels(sp: Float, context: Context) = sp * context.resources.displayMetrics.scaledDensity

/**
 * Example: 16 dp at density 2.75 gives 44f. No rounding happens here.
 */
fun dpToPixels(dp: Float, context: Context) = dp * context.resources.displayMetrics.density

fun Context.getColorRes(@ColorRes res: Int) = resolveColor(this.resources, this, res)

/**
 * Reads the color from ctx.resources with no theme passed and returns the packed ARGB int.
 */
fun resolveColor(resources: Resources, ctx: Context, @ColorRes res: Int): Int =
    ctx.resources.getColor(res, null)

fun Resources.getColorCompat(ctx: Context, @ColorRes res: Int): Int = resolveColor(this, ctx, res)

fun Context.getDrawableCompat(@DrawableRes drawable: Int) =
    ContextCompat.getDrawable(this, drawable)

/**
 * Null when getDrawableCompat returns null. Otherwise the drawable gets an SRC_IN filter, so its
 * pixels take the color while keeping their own alpha.
 */
fun Context.getTintedDrawable(@DrawableRes drawable: Int, @ColorInt color: Int) =
    getDrawableCompat(drawable)?.tintDrawable(color)

/**
 * Converts the color resource to an int with Context.getColor before tinting.
 */
fun Context.getTintedDrawableFromColorRes(@DrawableRes drawable: Int, @ColorRes color: Int) =
    getTintedDrawable(drawable, getColor(color))

fun hideKeyboardFromActivity(activity: Activity, windowToken: IBinder) {
    val imm = activity
        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // HIDE_NOT_ALWAYS leaves the keyboard up if it was shown with SHOW_FORCED.
    imm.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
}

fun Context.startActivityNewTask(intent: Intent) {
    // Mutates the caller's Intent, so the flag stays set if that Intent is reused. The new-task
    // flag lets non-Activity contexts start an activity.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

/**
 * Starts from an Activity as is; from any other context (view, Application) in a new task.
 */
fun Context.launchActivity(intent: Intent) {
    // From an Activity the new activity joins the current task, so no flag is added.
    if (this is Activity) startActivity(intent) else startActivityNewTask(intent)
}

/**
 * The helpers above under the names callers use as IntentLauncher.x(...), static for Java callers.
 * Every start goes through startActivityNewTask, so the Application context can start activities too.
 */
object IntentLauncher {
    /**
     * launch, start and startActivity all add FLAG_ACTIVITY_NEW_TASK, even when the context is an
     * Activity.
     */
    @JvmStatic fun launch(context: Context, intent: Intent) = context.startActivityNewTask(intent)
    @JvmStatic fun start(context: Context, intent: Intent) = context.startActivityNewTask(intent)
    @JvmStatic fun startActivity(context: Context, intent: Intent) = context.startActivityNewTask(intent)
    /** Starts as [extensions.startActivitySafely] does: nothing starts when no app handles the intent. */
    @JvmStatic fun startActivitySafely(context: Context, intent: Intent) = context.startActivitySafely(intent)
    /** Starts as [Context.launchActivity] does: as is from an Activity, else in a new task. */
    @JvmStatic fun launchActivity(context: Context, intent: Intent) = context.launchActivity(intent)

    /**
     * The three Resources overloads and the three Context overloads below all end in the same
     * resolveColor lookup.
     */
    @JvmStatic fun resolveColor(resources: Resources, ctx: Context, @ColorRes res: Int): Int =
        pagetransform.resolveColor(resources, ctx, res)
    @JvmStatic fun getColor(resources: Resources, ctx: Context, @ColorRes res: Int): Int =
        pagetransform.resolveColor(resources, ctx, res)
    @JvmStatic fun getColorCompat(resources: Resources, ctx: Context, @ColorRes res: Int): Int =
        pagetransform.resolveColor(resources, ctx, res)
    @JvmStatic fun getColor(ctx: Context, @ColorRes res: Int): Int = ctx.getColorRes(res)
    @JvmStatic fun getColorRes(ctx: Context, @ColorRes res: Int): Int = ctx.getColorRes(res)
    @JvmStatic fun colorInt(ctx: Context, @ColorRes res: Int): Int = ctx.getColorRes(res)

    /**
     * Float result, unrounded. ViewUtils.dpToPx truncates to Int instead.
     */
    @JvmStatic fun dpToPixels(dp: Float, context: Context): Float = pagetransform.dpToPixels(dp, context)
    @JvmStatic fun dpToPx(dp: Float, context: Context): Float = pagetransform.dpToPixels(dp, context)
    @JvmStatic fun convertDpToPixel(dp: Float, context: Context): Float = pagetransform.dpToPixels(dp, context)

    @JvmStatic fun getPrimaryLocale(ctx: Context): Locale = ctx.getPrimaryLocale()
    @JvmStatic fun getLocale(ctx: Context): Locale = ctx.getPrimaryLocale()
    /** The device language when supported, otherwise the fallback language. */
    @JvmStatic fun getLanguageCode(ctx: Context): String = ctx.getFallbackLocaleLanguage()
    /**
     * Same as getLanguageCode: a supported device language or the fallback, not the raw system
     * language.
     */
    @JvmStatic fun systemLanguageCode(ctx: Context): String = ctx.getFallbackLocaleLanguage()

    /**
     * Nullable, as ContextCompat.getDrawable is.
     */
    @JvmStatic fun getDrawable(ctx: Context, @DrawableRes drawable: Int) = ctx.getDrawableCompat(drawable)
    @JvmStatic fun getTintedDrawable(ctx: Context, @DrawableRes drawable: Int, @ColorInt color: Int) =
        ctx.getTintedDrawable(drawable, color)
}
