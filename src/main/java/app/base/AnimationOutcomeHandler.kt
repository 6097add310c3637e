/*
 * Runs one of three optional callbacks when the wrapped animation ends, picked by the outcome
 * recorded last; if no mark call was made, it is the neutral one. Each mark records an outcome and
 * then cancels the animation.
 */
package app.base

import android.view.animation.Animation

/**
 * Allows a single Animator / animation handle the callbacks for the outcome (success, neutral or
 * failure).
 */
class AnimationOutcomeHandler(
    val animation: Animation,
    onSuccess: (() -> Unit)?,
    onNeutral: (() -> Unit)?,
    onFail: (() -> Unit)?
) {
  private var outcome: Outcome = Outcome.Neutral

  init {
    animation.setAnimationListener(object : BaseAnimationListener() {
      override fun onAnimationEnd(animation: Animation?) {
        when (outcome) {
          Outcome.Success -> onSuccess?.invoke()
          Outcome.Neutral -> onNeutral?.invoke()
          Outcome.Fail -> onFail?.invoke()
        }
      }
    })
  }

  fun markFailed() {
    // The outcome is set before cancel, since ending the animation runs the listener that reads
    // it.
    outcome = Outcome.Fail
    animation.cancel()
  }

  fun markNeutral() {
    outcome = Outcome.Neutral
    animation.cancel()
  }

  fun markSuccess() {
    outcome = Outcome.Success
    animation.cancel()
  }

  private enum class Outcome { Success, Neutral, Fail }
}
