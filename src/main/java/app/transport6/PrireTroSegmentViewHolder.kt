/*
 * Binds one segment row from a PrireTroSegmentViewModel into a GroupedDetailBinding. bind shows or
 * hides the two connector groups according to the line styles and draws the optional coloured
 * icon. It then builds a title from vehicle and destination, and a bullet-separated subtitle from
 * duration, price or distance, and frequency. The context given at construction is used only for
 * duration formatting.
 */
package app.transport6

import ui.component.ComponentViewModel
import android.content.Context
import android.view.View
import app.icons.TimeFormatter
import app.promotion.binding.BaseItemHolder
import app.ui.binding.GroupedDetailBinding
import com.ixsatix.mcdonalds.travel.R
import components.PriceRange
import components.PrireTroSegmentViewModel
import components.LineStyle
import org.joda.time.Duration
import pagetransform.IntentLauncher
import pagetransform.ViewUtils
import views.ViewUtils.formatDistance

class PrireTroSegmentViewHolder(
    val binding: GroupedDetailBinding,
    val context: Context
) : BaseItemHolder<ComponentViewModel>(binding) {

    /**
     * The model must be a PrireTroSegmentViewModel; any other type, or null, makes this
     * cast throw.
     */
    override fun bind(model: ComponentViewModel) {
        val vm = model as PrireTroSegmentViewModel
        // topLine controls footerGroup and bottomLine controls headerGroup. Solid and Dotted both
        // just make the group visible, so the two styles look the same here.
        when (vm.topLine) {
            LineStyle.None -> binding.footerGroup.visibility = View.GONE
            LineStyle.Solid, LineStyle.Dotted -> binding.footerGroup.visibility = View.VISIBLE
        }
        when (vm.bottomLine) {
            LineStyle.None -> binding.headerGroup.visibility = View.GONE
            LineStyle.Solid, LineStyle.Dotted -> binding.headerGroup.visibility = View.VISIBLE
        }
        // With no iconAndColor, the circle colour and icon are left as they are.
        vm.iconAndColor?.let {
            binding.circularIcon.setCircleColor(it.color)
            binding.circularIcon.addIcon(it.icon, IntentLauncher.dpToPx(7f, binding.circularIcon.context).toInt(), R.color.white)
        }
        binding.titleText.text = vm.vehicleName + " \u2022 " + vm.destination
        // A missing duration is formatted as zero rather than left out, so the subtitle always
        // starts with a duration part.
        val duration: Duration = vm.duration ?: Duration.ZERO
        val priceRange: PriceRange? = vm.priceRange
        val distance = vm.distance
        val fahrenheit = vm.distanceUnitMetric
        val frequency: String? = vm.frequency
        val sb = StringBuilder()
        sb.append(TimeFormatter.formatDuration(context, duration, false, minutesRes = R.string.MinuteShort).regularNotation)
        // Price and distance never both appear, because a price range wins and distance is used
        // only without one. For example, price plus frequency gives "duration • price •
        // frequency".
        if (priceRange != null) {
            sb.append(" \u2022 " + ViewUtils.formatPriceRange(priceRange))
        } else {
            // The meters are truncated to an Int, and formatDistance receives the negation of
            // distanceUnitMetric.
            sb.append(" \u2022 " + formatDistance(distance.meters.toInt(), !fahrenheit))
        }
        if (frequency != null) {
            sb.append(" \u2022 " + frequency)
        }
        binding.subtitleText.text = sb.toString()
        // The separator shows only when an action exists. The listener reads vm.action again at
        // click time, so with a null action a click does nothing.
        binding.separator.visibility = if (vm.action != null) View.VISIBLE else View.GONE
        ViewUtils.setClickListener(binding.separator) { vm.action?.invoke() }
    }
}
