package app.airline

import android.content.Context
import punchout.model.PunchOut

/**
 * Finds the punch-out (an airline's own app and site) that belongs to a check-in or a link.
 */
object AirlineAppFinder {

    /**
     * The known punch-outs. The tree holds no list of them, so nothing is found.
     */
    @JvmField
    val punchOuts: List<PunchOut> = emptyList()

    /**
     * The first punch-out whose package name or name is [packageName]; null for a null or empty one.
     */
    @JvmStatic
    fun findByPackage(context: Context, packageName: String?): PunchOut? {
        if (packageName.isNullOrEmpty()) return null
        return punchOuts.firstOrNull { it.packageName == packageName || it.name == packageName }
    }

    /**
     * The first punch-out whose url starts [url]; null for a null or empty one.
     */
    @JvmStatic
    fun findByUrl(context: Context, url: String?): PunchOut? {
        if (url.isNullOrEmpty()) return null
        return punchOuts.firstOrNull { !it.url.isNullOrEmpty() && url.startsWith(it.url) }
    }
}
