package util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import com.ixsatix.travel.mobileui.web.WebActivity
import org.joda.time.DateTime
import org.joda.time.LocalDate
import java.util.Locale

/**
 * Small helpers shared by screens and mappers: analytics names, calendar comparisons, opening
 * other apps and links.
 */
object ViewUtils {

    private val NON_NAME_CHARS = Regex("[^a-z0-9]+")

    /**
     * Shapes a value for analytics: lower case, every run of other characters than letters and
     * digits becomes one "_", none at either end. "Ground Transport" gives "ground_transport";
     * running it again changes nothing.
     */
    @JvmStatic
    fun normalize(string: String): String =
        string.lowercase(Locale.ROOT).replace(NON_NAME_CHARS, "_").trim('_')

    /** Same calendar day, with [second] seen in the time zone of [first]. */
    @JvmStatic
    fun isSameDay(first: DateTime, second: DateTime): Boolean =
        first.toLocalDate() == second.withZone(first.zone).toLocalDate()

    @JvmStatic
    fun isSameDate(first: LocalDate, second: LocalDate): Boolean = first.isEqual(second)

    /** Same ISO week (Monday to Sunday) of the same week year, [second] seen in [first]'s zone. */
    @JvmStatic
    fun isSameWeek(first: DateTime, second: DateTime): Boolean {
        val other = second.withZone(first.zone)
        return first.weekyear == other.weekyear && first.weekOfWeekyear == other.weekOfWeekyear
    }

    /** VISIBLE when [visible], otherwise [hiddenVisibility] (View.GONE or View.INVISIBLE). */
    @JvmStatic
    fun setVisibility(view: View, visible: Boolean, hiddenVisibility: Int) {
        view.visibility = if (visible) View.VISIBLE else hiddenVisibility
    }

    /** Hides the soft keyboard of the fragment's window; does nothing before its view exists. */
    @JvmStatic
    fun hideKeyboard(fragment: Fragment) {
        val view = fragment.activity?.currentFocus ?: fragment.view ?: return
        pagetransform.hideKeyboard(view)
    }

    /** Whether one of this app's own activities takes [link] (the deep link schemes of the manifest). */
    @JvmStatic
    fun canHandleDeepLink(link: String, context: Context): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(context.packageName)
        return intent.resolveActivity(context.packageManager) != null
    }

    /** Opens [link] in whatever app takes it, usually the browser; nothing happens when none does. */
    @JvmStatic
    fun openFallback(context: Context, link: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // no app takes the link
        }
    }

    /**
     * Starts the app [packageName] when it is installed, otherwise opens its store page (the
     * market: link, or the web store page when no store app is installed).
     */
    @JvmStatic
    fun openPackage(context: Context, packageName: String) {
        if (!launchPackage(context, packageName)) {
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (e: ActivityNotFoundException) {
                openFallback(context, "https://play.google.com/store/apps/details?id=$packageName")
            }
        }
    }

    /**
     * Starts the app [packageName] when it is installed, otherwise shows [websiteUrl] in the
     * in-app web screen titled [label].
     */
    @JvmStatic
    fun openPackageOrWebsite(context: Context, packageName: String, label: String?, websiteUrl: String) {
        if (!launchPackage(context, packageName)) {
            WebActivity.launch(context, websiteUrl, label)
        }
    }

    /** False when the package is not installed or has no launcher activity. */
    private fun launchPackage(context: Context, packageName: String): Boolean {
        val intent = context.packageManager.getLaunchIntentForPackage(packageName) ?: return false
        return try {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }
}
