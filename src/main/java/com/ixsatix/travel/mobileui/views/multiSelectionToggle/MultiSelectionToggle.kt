/*
 * A segmented selector that rebuilds a row of toggle buttons from models and slides an indicator
 * line under the tapped one. `setToggleButtons` clears the container, hides the line and gives
 * each button a click handler. The handler moves the line, swaps selected and unselected styles,
 * records `currentSelectedButton` and then notifies `onClickListener`. Child views are looked up
 * through `item`, which caches them by id. The line stays hidden after setup, even when a model is
 * initially selected, until a different button is tapped.
 */
package com.ixsatix.travel.mobileui.views.multiSelectionToggle

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.IdRes
import com.ixsatix.mcdonalds.travel.R
import travel.toggle.MultiSelectionToggleView
import travel.toggle.MultiSelectionToggleViewModel

/**
 * MultiSelectionToggle
 *
 * @param context Context
 * @param attrs Attribute set
 */
class MultiSelectionToggle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    /**
     * This stays null until a model is flagged `initiallySelected` or a button is tapped; if
     * several models are flagged, the last one wins.
     */
    var currentSelectedButton: MultiSelectionToggleView? = null
    private val viewCache: MutableMap<Int, View> = mutableMapOf()
    var onClickListener: SelectionListener? = null

    /**
     * Inflate and set layout of view to just created instance
     */
    init {
        inflate(context, R.layout.view_multi_selection_toggle, this)
    }

    /**
     * Set toggle buttons
     *
     * @param buttons Buttons to be added to the view
     */
    fun setToggleButtons(buttons: List<MultiSelectionToggleViewModel>) {
        (item(R.id.buttonContainer) as LinearLayout).removeAllViews()

        val lineView = (item(R.id.selectionLine))
        // The line is hidden on every rebuild, so a previous selection's indicator never shows
        // against the new buttons.
        lineView!!.visibility = View.GONE

        buttons.forEachIndexed { index, model ->
            val toggleButton =
                MultiSelectionToggleView(context, null, toggle = model)

            toggleButton.clickListener = object : MultiSelectionToggleView.ToggleClickListener {
                override fun onToggleClick(
                    button: MultiSelectionToggleView,
                    model: MultiSelectionToggleViewModel
                ) {
                    // Tapping the button that is already selected does nothing and sends no
                    // callback.
                    if (button != currentSelectedButton) {
                        // The line first jumps to the previous button so the slide starts there;
                        // with no previous selection it starts from wherever the line already is.
                        currentSelectedButton?.x?.let { currentX ->
                            (item(R.id.selectionLine))!!.x = currentX
                        }

                        (item(R.id.selectionLine))!!.visibility = View.VISIBLE

                        (item(R.id.selectionLine))!!.apply {
                            // Over 250ms the overshoot interpolator carries the line past the
                            // target x before it settles back.
                            animate()
                                .x(button.x)
                                .setDuration(250L)
                                .setInterpolator(OvershootInterpolator())
                                .start()
                        }

                        currentSelectedButton?.applyUnselectedStyle()
                        button.applySelectedStyle()
                        currentSelectedButton = button

                        // The listener runs after the selection state is updated, so
                        // `currentSelectedButton` already refers to the new button.
                        onClickListener?.onSelected(model)
                    }
                }
            }

            // Only the last button hides its trailing space; with three models, indices 0 and 1
            // show it and index 2 hides it.
            if (index == buttons.count() - 1) {
                toggleButton.findCachedView(R.id.space)!!.visibility = View.GONE
            } else {
                toggleButton.findCachedView(R.id.space)!!.visibility = View.VISIBLE
            }

            (item(R.id.buttonContainer) as LinearLayout).addView(toggleButton)

            if (model.initiallySelected) {
                currentSelectedButton = toggleButton
            }
        }
    }

    /**
     * Get child views by id
     *
     * @param id Id of view
     * @return View
     */
    private fun item(@IdRes id: Int): View? {
        // Only successful lookups are cached, so an id that is not found is searched again on
        // every call.
        return viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }
    }

    interface SelectionListener {
        fun onSelected(model: MultiSelectionToggleViewModel)
    }

}
