/*
 * Function object that closes the given risk-and-safety activity when invoked.
 */
package app.bravivan

import com.ixsatix.travel.mobileui.bravivan.RiskAndSafetyActivity

internal class BraviVanCloseAction(private val activity: RiskAndSafetyActivity) : () -> Unit {
    override fun invoke() {
        activity.close()
    }
}
