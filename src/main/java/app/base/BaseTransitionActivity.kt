/*
 * Picks enter and exit animations from the boolean intent extra useTimelineTransition: with it,
 * the other screen uses zoom_out and zoom_in while this one slides in and out on the right;
 * without it, the other screen uses stay.
 */
package app.base

import android.os.Bundle
import bn.ViewUtils
import com.ixsatix.mcdonalds.travel.R

abstract class BaseTransitionActivity : BaseToolbarActivity() {

  var useTimelineTransition = false
    private set

  override fun finish() {
    // overridePendingTransition comes after super.finish() so it applies to the closing
    // transition.
    super.finish()
    if (useTimelineTransition) {
      overridePendingTransition(R.anim.zoom_in, R.anim.slide_out_right)
    } else {
      overridePendingTransition(R.anim.stay, R.anim.slide_out_right)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    ViewUtils.inject(this)
    intent?.let { intent ->
      useTimelineTransition = intent.getBooleanExtra("useTimelineTransition", false)
    }
    if (useTimelineTransition) {
      overridePendingTransition(R.anim.slide_in_right, R.anim.zoom_out)
    } else {
      overridePendingTransition(R.anim.slide_in_right, R.anim.stay)
    }
  }
}
