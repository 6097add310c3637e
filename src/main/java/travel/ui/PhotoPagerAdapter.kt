/*
 * Supplies ViewPager pages that each inflate a photo view, load that position's photo through a
 * lazily created, shared image loader with a placeholder, and report clicks to an optional
 * listener. Pages are added in instantiateItem and removed in destroyItem, with the view itself
 * used as the page key.
 */
package travel.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.viewpager.widget.PagerAdapter
import app.icons.AppHelper
import com.ixsatix.mcdonalds.travel.R
import javax.inject.Inject

class PhotoPagerAdapter @Inject constructor(
    private val context: Context,
    private val photos: List<String>,
    @DrawableRes private val placeholderRes: Int,
    private val listener: OnPhotoClickListener?
) : PagerAdapter() {

    interface OnPhotoClickListener {
        fun onPhotoClick(photo: String, position: Int)
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    /**
     * An empty list still yields one page with no photo loaded; for example 0 photos give a count
     * of 1, while 3 photos give 3.
     */
    override fun getCount() = if (photos.isEmpty()) 1 else photos.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater
            .from(context)
            .inflate(R.layout.list_item_photo, container, false)
        view.tag = position

        // An empty string or a position past the end, such as position 0 of an empty list, gives
        // null, so nothing is loaded.
        val path = photos.getOrNull(position)
            ?.takeIf(String::isNotEmpty)
            ?.let { photos.getOrNull(position) }

        path?.let {
            // Lazily create the shared image loader
            if (AppHelper.imageLoader == null) {
                // The null check is repeated inside the lock so that a caller who waited does not
                // create a second loader.
                synchronized(AppHelper::class.java) {
                    if (AppHelper.imageLoader == null) {
                        AppHelper.imageLoader = AppHelper.createImageLoader(context)
                    }
                }
            }
            val dachaCache = AppHelper.imageLoader
            if (dachaCache != null) {
                val request = dachaCache.load(it)
                request.placeholder(placeholderRes)
                request.into(view.findViewById<ImageView>(R.id.photoView), null)
            }
        }

        container.addView(view)

        // Clicks on a page with no photo path are ignored.
        view.setOnClickListener {
            if (path != null) {
                listener?.onPhotoClick(path, position)
            }
        }

        return view
    }

    override fun isViewFromObject(view: View, item: Any): Boolean {
        return view == item
    }
}
