/*
 * Inflates a layout into this coordinator layout, binds it, and sets its recycler view up as a
 * vertical list backed by a TypedListAdapter. Callers then push view models through submitItems,
 * which passes them straight to that adapter.
 */
package com.ixsatix.travel.mobileui.views.persistentBottomSheet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.TypedListAdapter
import app.ui.binding.RecyclerPanelBinding
import com.ixsatix.mcdonalds.travel.R
import ui.component.ComponentViewModel

/**
 * A bottom sheet that shows a list of [ComponentViewModel] items.
 */
class PersistentBottomSheet(context: Context, attrs: AttributeSet?) : CoordinatorLayout(context, attrs, 0) {

	// region init

	val binding: RecyclerPanelBinding
	private val adapter = TypedListAdapter(context)

	init {
		val inflater = LayoutInflater.from(context)
		// The layout is inflated with attachToRoot false so that inflate returns the inflated
		// root. That root is what RecyclerPanelBinding.bind needs, so the view is attached
		// separately by addView.
		val view = inflater.inflate(R.layout.view_persistent_bottom_sheet, this, false)
		addView(view)
		binding = RecyclerPanelBinding.bind(view)

		val layoutManager = LinearLayoutManager(context)
		binding.bottomSheetRecyclerView.layoutManager = layoutManager
		binding.bottomSheetRecyclerView.adapter = adapter
	}

	// endregion

	fun submitItems(items: List<ComponentViewModel>) {
		adapter.submitList(items)
	}
}
