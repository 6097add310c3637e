package clicklisteners

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import app.model4.Country2
import app.searchcountry.CountryResult
import app.timeline7.UiEvent
import com.ixsatix.travel.mobileui.contact.multi.LorvaLorActivity

/**
 * Takes the result of the office search opened by the contact overview: a chosen country reloads
 * the contacts for it; a dismissed search closes the overview when it had no office to show
 * (officeMode), otherwise only removes the search screen.
 */
class FragmentResultListenerAdapter(
    val activity: LorvaLorActivity,
    val requestCode: Int
) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val country = result.getSerializable("COUNTRY_CODE_RESULT_KEY") as? CountryResult
        if (country != null) {
            activity.lorvaLorPresenter.updateLanguage(activity.officeMode, Country2(country.iso2Code, country.name))
        } else if (result.getBoolean("COUNTRY_CODE_DISMISSED_KEY")) {
            activity.analyticsRepo.track(UiEvent.ContactEvent.OfficeSelectionDismissed)
            if (activity.officeMode) {
                activity.finish()
            } else {
                activity.supportFragmentManager.popBackStack()
            }
        }
    }
}
