package ixvinex

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.ixsatix.mcdonalds.travel.R
import travel.summary.SummaryCard

/**
 * Back link on the advice cards: pages the dialog's pager back to the index card. A position
 * outside the cards is ignored.
 */
class PhotoClickAction(
    private val fragment: IxviNexDialogFragment,
    private val indexCardPosition: Int,
    private val cards: List<SummaryCard>
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (indexCardPosition in cards.indices) {
            fragment.requireView().findViewById<ViewPager>(R.id.viewPager).setCurrentItem(indexCardPosition, true)
        }
    }
}
