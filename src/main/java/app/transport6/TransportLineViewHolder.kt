/*
 * Binds a transfer segment row. The top and bottom line styles of the cast view model decide
 * whether the subtitle group and the lower group are shown. Its dot type picks the closed or open
 * dot drawable, and its text fills the subtitle.
 */
package app.transport6

import ui.component.ComponentViewModel
import android.view.View
import app.promotion.binding.BaseItemHolder
import app.ui.binding.GroupedItemBinding
import com.ixsatix.mcdonalds.travel.R
import components.PrireTroSegmentTransferViewModel
import components.LineStyle

class TransportLineViewHolder(private val binding: GroupedItemBinding) : BaseItemHolder<ComponentViewModel>(binding) {
    override fun bind(t: ComponentViewModel) {
        // Any other ComponentViewModel subtype passed here throws ClassCastException.
        val item = t as PrireTroSegmentTransferViewModel

        // Solid and Dotted both show the group; only None removes it, with GONE freeing its space.
        when (item.topLine) {
            LineStyle.Solid -> binding.subtitleGroup.visibility = View.VISIBLE
            LineStyle.Dotted -> binding.subtitleGroup.visibility = View.VISIBLE
            LineStyle.None -> binding.subtitleGroup.visibility = View.GONE
        }

        when (item.bottomLine) {
            LineStyle.Solid -> binding.group.visibility = View.VISIBLE
            LineStyle.Dotted -> binding.group.visibility = View.VISIBLE
            LineStyle.None -> binding.group.visibility = View.GONE
        }

        val image = when (item.dotType) {
            PrireTroSegmentTransferViewModel.DotType.Closed -> R.drawable.component_ground_transport_dot_closed
            PrireTroSegmentTransferViewModel.DotType.Open -> R.drawable.component_ground_transport_dot_open
        }

        binding.image.setImageResource(image)
        binding.subtitle.text = item.text
    }
}
