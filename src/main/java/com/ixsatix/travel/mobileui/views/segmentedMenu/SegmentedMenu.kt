/*
 * Shows two labelled buttons, reports taps through ClickListener, slides a highlight under a
 * chosen button, and slides itself or its parent vertically out of view and back. Button labels
 * and whether the parent moves are read once from styled attributes in init. slideUp and slideDown
 * share animationDirection, so each runs only from the opposite state and repeated calls in one
 * direction do nothing.
 */
package com.ixsatix.travel.mobileui.views.segmentedMenu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.ui.segmentedmenu.SelectionAnimatorListener
import com.ixsatix.mcdonalds.travel.R
import travel.ui.ComponentHeightProvider

/**
 * A two-button bar where one of the buttons can be considered as 'selected'.
 *
 * You can customise the button values via a custom view attribute and provide click listeners.
 */
class SegmentedMenu(context: Context, attrs: AttributeSet?) : CoordinatorLayout(context, attrs, 0), ComponentHeightProvider {

	enum class Side {
		Left,
		Right
	}

	interface ClickListener {
		fun onLeftSelected()
		fun onRightSelected()
	}

	interface AnimationEndListener {
		fun onAnimationEnd()
	}

	// region init

	var viewCache = mutableMapOf<Int, View?>()
	/**
	 * This fixed dimension is both the reported componentHeight and the distance slideUp moves the
	 * view.
	 */
	private val menuHeight: Int
	var onClickListener: ClickListener? = null
	var onSelectionAnimatorListener: AnimationEndListener? = null

	/**
	 * Starts at Down, meaning the view rests at y 0, so slideDown does nothing until slideUp has
	 * run.
	 */
	private var animationDirection = AnimationDirection.Down
	private var animateParent: Boolean

	init {
		menuHeight = context.resources.getDimensionPixelSize(R.dimen.segmented_menu_height)
		val inflater = LayoutInflater.from(context)
		inflater.inflate(R.layout.view_segmented_menu, this, true)
		// If an attribute is absent, the labels fall back to the Upcoming and History strings and
		// animateParent defaults to true.
		val attributes = context.obtainStyledAttributes(attrs, R.styleable.SegmentedMenu, 0, 0)
		// Attribute indices within R.styleable.SegmentedMenu
		val leftText = resources.getText(attributes.getResourceId(2, R.string.Upcoming))
		val rightText = resources.getText(attributes.getResourceId(4, R.string.History))
		animateParent = attributes.getBoolean(0, true)
		// The typed array must not be read after recycle, so every value is taken out first.
		attributes.recycle()

		// A missing id in the inflated layout makes the !! throw during construction.
		findCachedView<TextView>(R.id.leftButtonTextView)!!.text = leftText
		// Taps only notify the listener; the highlight moves only when a caller calls
		// animateSelection.
		findCachedView<LinearLayout>(R.id.leftButton)!!.setOnClickListener {
			onClickListener?.onLeftSelected()
		}
		findCachedView<TextView>(R.id.rightButtonTextView)!!.text = rightText
		findCachedView<LinearLayout>(R.id.rightButton)!!.setOnClickListener { view ->
			onClickListener?.onRightSelected()
		}
	}

	// endregion

	// region scroll behaviour

	fun slideUp() {
		if (animationDirection == AnimationDirection.Down) {
			animationDirection = AnimationDirection.Up

			// With a menu height of 56 px, the animated view's y goes to -56 relative to its own
			// parent.
			animatingView
				.animate()
				.y(-componentHeight.toFloat())
				.setInterpolator(AccelerateInterpolator())
				.setDuration(150)
				.start()
		}
	}

	fun slideDown() {
		if (animationDirection == AnimationDirection.Up) {
			animationDirection = AnimationDirection.Down

			// The view returns to y 0, not to whatever y it had before slideUp.
			animatingView
				.animate()
				.y(0f)
				.setInterpolator(AccelerateInterpolator())
				.setDuration(150)
				.start()
		}
	}

	// The parent is animated instead of this view when animateParent is set
	private val animatingView: View
		get() = if (animateParent && parent != null && parent is View) parent as View else this

	// endregion

	// region action

	fun animateSelection(side: Side) {
		// These are laid-out positions, so before the first layout pass both x and width are 0.
		val (xCoOrdinate, width) = when (side) {
			Side.Left -> Pair(
				findCachedView<LinearLayout>(R.id.leftButton)!!.x,
				findCachedView<LinearLayout>(R.id.leftButton)!!.width
			)
			Side.Right -> Pair(
				findCachedView<LinearLayout>(R.id.rightButton)!!.x,
				findCachedView<LinearLayout>(R.id.rightButton)!!.width
			)
		}

		// The highlight's x overshoots and settles on the button's x. The button's width is handed
		// to SelectionAnimatorListener together with this menu.
		findCachedView<View>(R.id.selectedItemBackground)!!.animate()
			.x(xCoOrdinate)
			.setDuration(250)
			.setInterpolator(OvershootInterpolator())
			.setListener(SelectionAnimatorListener(this, width))
			.start()
	}

	enum class AnimationDirection {
		Up,
		Down
	}

	// endregion

	// region component height

	override val componentHeight: Int get() = menuHeight

	// endregion

	// Looks up a child view by id, caching views that were found
	@Suppress("UNCHECKED_CAST")
	fun <T : View> findCachedView(id: Int): T? {
		// Only views that were found are cached, so a missing id is searched again on every call.
		var view = viewCache[id]
		if (view == null) {
			view = findViewById<View>(id)
			if (view != null) {
				viewCache[id] = view
			}
		}
		return view as T?
	}
}
