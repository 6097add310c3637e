/*
 * Lets any holder of this no-argument callback close the city search screen.
 */
package app.citysearch.actions

import com.ixsatix.travel.mobileui.citySearch.CitySearchActivity

/**
 * Finishes the Activity.
 */
class FinishActivityAction(private val activity: CitySearchActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
