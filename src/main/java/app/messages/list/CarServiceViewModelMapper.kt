package app.messages.list

import android.content.DialogInterface
import com.ixsatix.travel.mobileui.web.CustomTabDeepLinkActivity

/**
 * "Log in now" button of the login-needed dialog on the external link screen: signs out through
 * the presenter, which restarts the app at the sign-in flow. type only tells the creating site
 * apart.
 */
class CarServiceViewModelMapper(
    private val activity: CustomTabDeepLinkActivity,
    val type: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        activity.tabPresenter.finishLanguage()
    }
}
