/*
 * A function object that finishes the given country search activity when invoked.
 */
package app.country

import com.ixsatix.travel.mobileui.country.CountrySearchActivity

class FinishActivityAction(private val activity: CountrySearchActivity) : () -> Unit {

    override operator fun invoke() = activity.finish()
}
