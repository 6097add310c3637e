/*
 * Animation listener that, when the animation it is attached to ends, starts the stored fade
 * animation again on the text view.
 */
package com.ixsatix.travel.mobileui.discover.bottomSheet

import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.TextView
import app.base.BaseAnimationListener

class AnimationRestartListener(private val textView: TextView, private val fadeAnimation: AlphaAnimation) :
    BaseAnimationListener() {

    override fun onAnimationEnd(animation: Animation) {
        textView.startAnimation(fadeAnimation)
    }
}
