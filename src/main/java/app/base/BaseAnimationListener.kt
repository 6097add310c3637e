/*
 * Gives empty start and repeat callbacks, so subclasses need only override onAnimationEnd.
 */
package app.base

import android.view.animation.Animation

abstract class BaseAnimationListener : Animation.AnimationListener {
  override fun onAnimationStart(animation: Animation?) {
    // unused
  }
  
  override fun onAnimationRepeat(animation: Animation?) {
    // unused
  }
}
