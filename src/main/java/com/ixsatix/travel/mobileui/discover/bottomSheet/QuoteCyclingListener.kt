/*
 * Drives a quote carousel: each start of the fade-in shows the next quote, and each end schedules
 * a fade-out whose end restarts the same fade-in.
 */
package com.ixsatix.travel.mobileui.discover.bottomSheet

import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.TextView
import app.base.BaseAnimationListener

class QuoteCyclingListener(private val textView: TextView, private val quotes: List<String>, private val fadeAnimation: AlphaAnimation) :
    BaseAnimationListener() {
    var quoteIndex = 0

    override fun onAnimationEnd(animation: Animation) {
        val fadeOutAnimation = AlphaAnimation(1F, 0F)
        fadeOutAnimation.startOffset = 5000
        fadeOutAnimation.duration = 250
        fadeOutAnimation.setAnimationListener(AnimationRestartListener(textView, fadeAnimation))
        textView.startAnimation(fadeOutAnimation)
    }

    /**
     * The list must be non-empty; with three quotes the index runs 0, 1, 2, 0, each quote shown in
     * double quotes.
     */
    override fun onAnimationStart(animation: Animation?) {
        textView.text = "\"${quotes[quoteIndex]}\""
        quoteIndex = (quoteIndex + 1) % quotes.size
    }
}
