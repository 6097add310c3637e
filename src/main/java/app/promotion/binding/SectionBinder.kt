/*
 * Binds a component-list section into a framed RecyclerView. The frame background comes from the
 * model's color resource, falling back to transparent when none is set. The nested list gets a new
 * linear layout manager and a new ComponentListAdapter filled with the model's components.
 */
package app.promotion.binding

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ComponentListAdapter
import app.ui.binding.FrameRecyclerBinding
import com.ixsatix.mcdonalds.travel.R
import ui.component.ComponentListViewModel
import ui.component.ComponentViewModel

class SectionBinder(private val binding: FrameRecyclerBinding, private val context: Context) : BaseItemHolder<ComponentViewModel>(binding) {

    override fun bind(item: ComponentViewModel) {
        // Any component that is not a ComponentListViewModel throws ClassCastException here.
        val model = item as ComponentListViewModel
        val bg = model.backgroundColor
        if (bg != null) {
            binding.frame.setBackgroundColor(context.getColor(bg))
        }
        else {
            binding.frame.setBackgroundColor(context.getColor(R.color.transparent))
        }

        val list = binding.list
        // Every bind installs a new layout manager and adapter, replacing whatever a previous bind
        // of this recycled holder set up.
        list.layoutManager = LinearLayoutManager(list.context)
        // Nested scrolling is enabled only when the model flags its component list as scrollable.
        list.isNestedScrollingEnabled = model.scrollableComponentList
        val adapter:  ListAdapter<ComponentViewModel,  RecyclerView.ViewHolder> = ComponentListAdapter(list.context)
        adapter.submitList(model.components)
        list.adapter = adapter
    }
}
