package pagetransform

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/** Custom scroller that allows us to set the snap preference to top or bottom. */
class SnapScroller(val snapPreference: Int, context: Context) : LinearSmoothScroller(context) {
    /**
     * One preference serves both axes, such as SNAP_TO_START or SNAP_TO_END.
     */
    override fun getHorizontalSnapPreference(): Int = snapPreference
    override fun getVerticalSnapPreference(): Int = snapPreference
}
