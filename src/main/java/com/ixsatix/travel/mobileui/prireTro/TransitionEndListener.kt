package com.ixsatix.travel.mobileui.prireTro

import androidx.transition.Transition

/**
 * Called with a finished [Transition].
 *
 * @param shouldNotifyPresenter to specify if presenter should be notified after transition
 * @param fragment [PrireTroFragment] reference is being used to get the `transportPresenter`
 */
public class TransitionEndListener(
  private val shouldNotifyPresenter: Boolean,
  private val fragment: PrireTroFragment
) : ((Transition) -> Unit)
{
  /**
   * Does nothing when shouldNotifyPresenter is false. Otherwise it reads the presenter from the
   * fragment at call time.
   */
  override fun invoke(it: Transition) {
    if (shouldNotifyPresenter)
      fragment.transportPresenter.onStop()
  }
}
