/*
 * Animates a view's layout height from startHeight to targetHeight by rewriting its layout params
 * on each frame and requesting a layout pass; ResizeData bundles the view, both heights and an
 * optional listener.
 */
package animation.resize

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

class ResizeAnimation(
    val resizeData: ResizeData
) : Animation() {

    override fun willChangeBounds(): Boolean {
        return true
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        if (resizeData.view.getHeight() != resizeData.targetHeight) {
            // Linear blend truncated by toInt: start 100, target 300 at interpolatedTime 0.5 gives
            // 100 + 200 × 0.5 = 200.
            val newHeight = (resizeData.startHeight + (resizeData.targetHeight - resizeData.startHeight) * interpolatedTime).toInt()

            resizeData.view.layoutParams.height = newHeight
            resizeData.view.requestLayout()
        }
    }

    data class ResizeData(
        val view: View,
        val targetHeight: Int,
        val startHeight: Int,
        val animationListener: Animation.AnimationListener?
    )
}
