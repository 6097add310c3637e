/*
 * Advances the photo pager one page when its current index lies within the adapter's item range;
 * with no adapter the count is 0, so nothing happens.
 */
package app.map.pins

import androidx.viewpager2.widget.ViewPager2
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.discover.DiscoverActivity

class NextPhotoAction(private val activity: DiscoverActivity): () -> Unit {

    private val photosViewPager: ViewPager2
        get() = activity.findViewById(R.id.photosViewPager)

    override fun invoke() {
        if (photosViewPager.currentItem >= 0 && photosViewPager.currentItem < (photosViewPager.adapter?.itemCount ?: 0)) photosViewPager.currentItem =  photosViewPager.currentItem + 1
    }

}
