/*
 * Lists transport kinds as filter items in a RecyclerView. Each row gets the kind's label in two
 * text views and two icons: the default one and one tinted with FilterUnselectedColor. Tapping a
 * row passes its kind and item view to onKindClicked, which decides what selection means.
 */
package transport.overview

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.icons2.ColorUtils
import app.icons.IconFactory as MapIcons
import app.injection2.UiUtils
import com.ixsatix.mcdonalds.travel.R
import com.dalretec.roadmap.data.transport.models.TransportKind
import formatting.Comparisons

class TransportFilterAdapter(private val context: Context,
        var list: List<TransportKind>,
        @JvmField val onKindClicked: (TransportKind, View) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as FilterViewHolder
        val model = list[position]
        val kindLabel = Comparisons.getKindLabel(context, model)
        // findViewById gives null when an id is missing from list_item_filter_menu, and the ?.
        // calls then skip that view.
        viewHolder.labelView?.text = kindLabel
        viewHolder.selectedLabelView?.text = kindLabel

        val iconSize = MapIcons.IconSize.MEDIUM
        val icon = MapIcons.createDefaultTransportIcon(context, model, iconSize)
        viewHolder.iconView?.setImageDrawable(icon)
        val unselectedColor = ColorUtils.getResolvedColor(context, R.color.FilterUnselectedColor)
        val iconSelected = MapIcons.createTransportIcon(context, model, unselectedColor, iconSize)
        viewHolder.selectedIconView?.setImageDrawable(iconSelected)

        // Set on each bind, so the listener carries the kind now at this position.
        viewHolder.itemView.setOnClickListener { onKindClicked(model, viewHolder.itemView) }
    }

    /**
     * All rows share list_item_filter_menu, whatever the view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = UiUtils.inflateView(parent, "parent", R.layout.list_item_filter_menu, parent, false)
        return FilterViewHolder(view)
    }

    inner class FilterViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var iconView: ImageView? = null
        var selectedIconView: ImageView? = null
        var labelView: TextView? = null
        var selectedLabelView: TextView? = null

        init {
            iconView = view.findViewById(R.id.iconView)
            selectedIconView = view.findViewById(R.id.selectedIconView)
            labelView = view.findViewById(R.id.labelView)
            selectedLabelView = view.findViewById(R.id.selectedLabelView)
        }
    }
}
