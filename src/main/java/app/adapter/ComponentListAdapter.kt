/*
 * Supplies a RecyclerView adapter for ComponentViewModel items. List diffs run on a pooled
 * background executor and compare items with ItemDiffCallback kind 0. When a row is recycled, the
 * base class handles it first, and then any BaseItemHolder is cleared.
 */
package app.adapter

import android.content.Context
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.promotion.binding.BaseItemHolder
import app.ui.cards.ComponentAdapter
import ui.component.ComponentType
import ui.component.ComponentViewModel
import app.scheduling.PooledExecutor as JobExecutor

/**
 * ItemDiffCallback is declared on Any, so this cast is unchecked. It holds at runtime only because
 * kind 0 casts both items to ComponentViewModel.
 */
class ComponentListAdapter(val context: Context) : ComponentAdapter<ComponentViewModel>(
        AsyncDifferConfig.Builder(ItemDiffCallback(0) as DiffUtil.ItemCallback<ComponentViewModel>)
                .setBackgroundThreadExecutor(JobExecutor())
                .build()) {
    val types = ComponentType.values()

    /**
     * Holders that are not BaseItemHolder get only the base recycle handling.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is BaseItemHolder<*>) {
            holder.clear()
        }
    }

}

/** The component list adapter under the name most screens use. */
typealias TypedListAdapter = ComponentListAdapter
