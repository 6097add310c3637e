package app.clicklisteners

import android.view.View
import com.ixsatix.travel.mobileui.login.saml.SamlActivity

/**
 * Counts taps on the SAML screen's hidden view in the activity's tapCount (reset in onResume).
 * What the fifth tap opens is not known from the code here, so taps are only counted.
 */
class HiddenViewClickListener(
    val activity: SamlActivity,
    val requestCode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.tapCount++
    }
}
