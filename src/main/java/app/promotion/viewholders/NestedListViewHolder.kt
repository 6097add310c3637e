/*
 * Renders a slice that contains child slices in an inner `RecyclerView`. `viewType` 0 lays the
 * children out as a grid with the slice's column count. Any other value gives a vertical list of a
 * stack slice's children. Each bind creates a fresh `PromotionAdapter` with the same context,
 * analytics gateway and listeners, so nested slices use the same adapter type and report to the
 * same listeners as the outer list.
 */
package app.promotion.viewholders

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.promotion.ui.PromotionAdapter
import app.tracking2.ResultListener

import com.ixsatix.mcdonalds.travel.R

import promotion.slice.PromotionSliceGrid
import promotion.slice.VerticalStackSlice

class NestedListViewHolder(
        private val context: Context,
        private val analyticsGateway: ResultListener,
        private val listeners: PromotionAdapter.Listeners,
        view: View,
        private val viewType: Int) : BaseViewHolder<promotion.slice.PromotionSlice>(view) {

    override fun bind(item: promotion.slice.PromotionSlice) {
        when (viewType) {
            0 -> {
                val grid = item as PromotionSliceGrid
                // `GridLayoutManager` rejects a span count below 1, so `grid.columns` must be at
                // least 1.
                val gridLayoutManager = GridLayoutManager(context, grid.columns)
                // A new adapter and layout manager are made on every bind, replacing whatever this
                // view held before.
                val adapter = PromotionAdapter(context, analyticsGateway)
                adapter.listeners = listeners

                containerView.findViewById<RecyclerView>(R.id.recyclerView).apply {
                    layoutManager = gridLayoutManager
                    this.adapter = adapter
                }

                // The child slices are submitted only after the adapter is attached to the inner
                // list.
                adapter.submitList(grid.slices)
            }
            else -> {
                val verticalStack = item as VerticalStackSlice
                val linearLayoutManager = LinearLayoutManager(context)
                val adapter = PromotionAdapter(context, analyticsGateway)
                adapter.listeners = listeners

                containerView.findViewById<RecyclerView>(R.id.recyclerView).apply {
                    layoutManager = linearLayoutManager
                    this.adapter = adapter
                }

                // The same steps as the grid branch, but with a vertical linear layout manager.
                adapter.submitList(verticalStack.slices)
            }
        }
    }
}
