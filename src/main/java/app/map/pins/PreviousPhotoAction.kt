/*
 * Moves the photo pager back one page whenever its current index is non-negative; a missing
 * adapter counts as Int.MAX_VALUE items, so that alone does not block the move.
 */
package app.map.pins

import androidx.viewpager2.widget.ViewPager2
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.discover.DiscoverActivity

class PreviousPhotoAction(private val activity: DiscoverActivity): () -> Unit {

    private val photosViewPager: ViewPager2
        get() = activity.findViewById(R.id.photosViewPager)

    override fun invoke() {
        if (photosViewPager.currentItem >= 0 && (photosViewPager.adapter?.itemCount ?: Int.MAX_VALUE) >= 0) photosViewPager.currentItem =  photosViewPager.currentItem - 1
    }

}
