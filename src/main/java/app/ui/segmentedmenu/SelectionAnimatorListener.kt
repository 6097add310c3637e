/*
 * Listener for the segmented menu's selection animation. At start it sets the selected-item
 * background to the given width. At end it notifies the menu's own listener, if one is set.
 */
package app.ui.segmentedmenu

import android.animation.Animator
import android.view.View
import android.view.ViewGroup
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.views.segmentedMenu.SegmentedMenu

class SelectionAnimatorListener(
    private val menu: SegmentedMenu,
    private val selectedItemWidth: Int
) : Animator.AnimatorListener {

    override fun onAnimationEnd(animation: Animator?) {
        menu.onSelectionAnimatorListener?.onAnimationEnd()
    }

    override fun onAnimationCancel(animation: Animator?) = Unit

    override fun onAnimationRepeat(animation: Animator?) = Unit

    override fun onAnimationStart(animation: Animator?) {
        // The !! throws if the menu has no cached view with this id. The params are written back
        // so that the new width takes effect.
        val layoutParams: ViewGroup.LayoutParams = menu.findCachedView<View>(R.id.selectedItemBackground)!!.layoutParams
        layoutParams.width = selectedItemWidth
        menu.findCachedView<View>(R.id.selectedItemBackground)!!.layoutParams = layoutParams
    }
}
