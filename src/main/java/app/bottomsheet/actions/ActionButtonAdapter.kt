/*
 * Shows a fixed list of labelled, coloured action buttons in a RecyclerView. onCreateViewHolder
 * inflates one button row per holder, and onBindViewHolder fills that row from the
 * ActionButtonViewModel at the same position. The list passed in is the only data source, and its
 * size is the item count.
 */
package app.bottomsheet.actions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixsatix.mcdonalds.travel.R
import pagetransform.ViewUtils

internal class ActionButtonAdapter(
    val list: List<ActionButtonViewModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vm = list[position]
        with (holder.itemView) {
            findViewById<TextView>(R.id.textView).text = vm.label
            setBackgroundColor(vm.color)
            // The listener is set again on every bind and replaces the old one, so a recycled row
            // runs the action of the model now at its position.
            ViewUtils.setDelayedClickListener(this, {
                vm.action()
            }, 250)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ActionButtonViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_discover_bottom_sheet_action_button, parent, false))
    }

    class ActionButtonViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
