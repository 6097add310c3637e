/*
 * Fills one carbon-footprint card for a chosen emission type: background colour, icon, a
 * rounded-up figure and a caption. Only the input that matches the type is shown, and the other
 * two are ignored. The constructor's context parameter is not stored. Inside with(view), `context`
 * resolves to the view's own context.
 */
package ui.carbon

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import appconfig4.AppConfigurationModel.Features.FeatureConfig.CarbonEmission.CarbonEmissionType
import com.ixsatix.mcdonalds.travel.R
import java.text.NumberFormat
import javax.inject.Inject

class CarbonFootprintViewBinder @Inject constructor(
        context: Context
) {

    fun bindEmission(view: View,
                     carbonEmissionType: CarbonEmissionType,
                     homesPoweredInput: Double,
                     treesPlantedInput: Double,
                     bagsReusedInput: Double) {

        // Integer format with locale grouping; for example, 1234.2 is raised by ceil to 1235 and
        // shown as "1,235" in an English locale.
        val numberFormat = NumberFormat.getIntegerInstance()

        with(view) {
            // These ids must exist in the passed view: a missing one returns null, and assigning
            // it to a non-null type throws.
            val carbonIconImageView: ImageView = findViewById(R.id.carbonIconImageView)
            val carbonBigTextView: TextView = findViewById(R.id.carbonBigTextView)
            val carbonSmallTextView: TextView = findViewById(R.id.carbonSmallTextView)

            when (carbonEmissionType) {
                CarbonEmissionType.HomesPowered -> {
                    setBackgroundColor(context.getColor(R.color.CarbonFootprintHomesPoweredColor))
                    carbonIconImageView.setImageResource(R.drawable.rm_icon_home_powered_large)
                    // Rounds up, so 0.1 homes shows "1" and 2.0 stays "2"; for negatives,
                    // ceil(-1.5) shows "-1".
                    carbonBigTextView.text = numberFormat.format(Math.ceil(homesPoweredInput))
                    carbonBigTextView.setTextColor(context.getColor(R.color.black))
                    carbonSmallTextView.text = context.getString(R.string.HomesCouldBePoweredForADay)
                    carbonSmallTextView.setTextColor(context.getColor(R.color.black))
                }
                CarbonEmissionType.TreesPlanted -> {
                    setBackgroundColor(context.getColor(R.color.CarbonFootprintTreesPlantedColor))
                    carbonIconImageView.setImageResource(R.drawable.rm_icon_trees_planted_large)
                    carbonBigTextView.text = numberFormat.format(Math.ceil(treesPlantedInput))
                    // Trees planted alone uses its own text colour for both labels, while the
                    // other two types use black.
                    carbonBigTextView.setTextColor(context.getColor(R.color.CarbonFootprintTreesPlantedTextColor))
                    carbonSmallTextView.text = context.getString(R.string.TreesPlanted)
                    carbonSmallTextView.setTextColor(context.getColor(R.color.CarbonFootprintTreesPlantedTextColor))
                }
                CarbonEmissionType.PlasticBags -> {
                    setBackgroundColor(context.getColor(R.color.CarbonFootprintBagsRecycledColor))
                    carbonIconImageView.setImageResource(R.drawable.rm_icon_plastic_bags_large)
                    carbonBigTextView.text = numberFormat.format(Math.ceil(bagsReusedInput))
                    carbonBigTextView.setTextColor(context.getColor(R.color.black))
                    carbonSmallTextView.text = context.getString(R.string.PlasticBags)
                    carbonSmallTextView.setTextColor(context.getColor(R.color.black))
                }
            // used as an expression so the when stays exhaustive
            }.let { }
        }
    }
}
