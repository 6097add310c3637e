package com.ixsatix.travel.mobileui.views.pillBar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.ixsatix.mcdonalds.travel.R
import pagetransform.setSafeClickListener as setClickListener

/**
 * A bar that shows a label and a content text, with an edit action on the content and a
 * filter action.
 */
class PillBar(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

	/**
	 * Only found views are stored, so an id missing from the layout is looked up again on every
	 * call.
	 */
	var viewCache = mutableMapOf<Int, View?>()

	// region init

	init {
		val inflater = LayoutInflater.from(context)
		inflater.inflate(R.layout.view_pill_bar, this, true)
	}

	// endregion

	fun setLabelText(label: String) {
		// Every setter forces its lookup with !!, so it throws if view_pill_bar lacks the id.
		findCachedView<TextView>(R.id.labelTextView)!!.text = label
	}

	fun setContentText(content: String) {
		findCachedView<TextView>(R.id.contentTextView)!!.text = content
	}

	fun setEditTextAction(action: () -> Unit) {
		// Tapping the content text and tapping the edit icon run the same action.
		findCachedView<TextView>(R.id.contentTextView)!!.setClickListener { action() }
		findCachedView<ImageView>(R.id.editImageView)!!.setClickListener { action() }
	}

	fun setFilterAction(action: () -> Unit) {
		findCachedView<ImageView>(R.id.filterImageView)!!.setClickListener { action() }
	}

	// Looks up a child view by id, caching views that were found
	@Suppress("UNCHECKED_CAST")
	fun <T : View> findCachedView(id: Int): T? {
		var view = viewCache[id]
		if (view == null) {
			view = findViewById<View>(id)
			if (view != null) {
				viewCache[id] = view
			}
		}
		// The cast is unchecked, so a wrong T fails where the caller uses the view, not here.
		return view as T?
	}
}
