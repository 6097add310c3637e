/*
 * On selection, returns the country's ISO-2 code and name to the caller as RESULT_OK extras under
 * fixed keys, then finishes the search activity.
 */
package app.country

import android.app.Activity
import android.content.Intent
import app.model4.Country2 as Country
import com.ixsatix.travel.mobileui.country.CountrySearchActivity

class CountrySearchResultListener(private val activity: CountrySearchActivity) :
    CountryAdapter.OnCountrySelectedListener {

    override fun onCountrySelected(country: Country) {
        val resultIntent = Intent()
            .apply {
                putExtra("country_code_result", country.iso2Code)
                putExtra("country_name_result", country.name)
            }

        activity.apply {
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }
    }
}
