/*
 * A bar that slides vertically between a hidden position and a shown one below the stacked
 * components above it. A two-value state guards the slides: `slideDown` acts only when Up and
 * `slideUp` only when Down. Both target positions are computed lazily on the first slide from the
 * later siblings in the parent that report a height. The init block inflates the layout, then
 * applies the styled text, colours and starting state. The bar also reports its own height through
 * `ComponentHeightProvider`, so other views can stack below it.
 */
package com.ixsatix.travel.mobileui.views.notifierBar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.core.view.children
import app.animation.AnimationEndListener
import app.animation.HideAnimatorListener
import app.animation.Refreshable
import app.animation.ShowAnimatorListener
import com.ixsatix.mcdonalds.travel.R
import travel.ui.ComponentHeightProvider
import pagetransform.getColorCompat

/**
 * Notifier bar
 *
 * @param context Context
 * @param attrs Attribute set
 */
class NotifierBar(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0), ComponentHeightProvider {

  enum class NotifierState {
    Up,
    Down
  }

  /**
   * This height is used both to hide the bar at startup and as the height it reports to other
   * views.
   */
  override val componentHeight: Int = context.resources.getDimensionPixelSize(R.dimen.notifier_bar_height)
  private val viewCache: MutableMap<Int, View> = mutableMapOf()

  private var state: NotifierState = NotifierState.Up
  private var upPosition: Float = 0f
  private var downPosition: Float = 0f

  /**
   * Set notifier text
   */
  var notifierText: CharSequence = ""
    set(value) {
      // The setter writes to the inflated text view, so it works in init only because inflation
      // runs first there.
      field = value
      (item(R.id.textView) as TextView).text = value
    }

  /**
   * Slides the bar down into view if it is currently up
   */
  fun slideDown(listener: Refreshable? = null) {
    // A repeated call while Down is ignored, and its listener is never passed on.
    if (state === NotifierState.Up) {
      // The state changes before the animation starts, so `slideUp` during a running slide-down
      // reverses it at once.
      measureOffsets()
      state = NotifierState.Down
      animate()
          .y(downPosition)
          .setInterpolator(AccelerateInterpolator())
          .setDuration(150)
          .setListener(ShowAnimatorListener(listener))
          .start()
    }
  }

  /**
   * Slides the bar up out of view if it is currently down
   */
  fun slideUp(listener: AnimationEndListener? = null) {
    if (state === NotifierState.Down) {
      measureOffsets()
      state = NotifierState.Up
      animate()
          .y(upPosition)
          .setInterpolator(AccelerateInterpolator())
          .setDuration(150)
          .setListener(HideAnimatorListener(listener))
          .start()
    }
  }


  /**
   * Sets up view according to input params
   */
  init {

    LayoutInflater.from(context).inflate(R.layout.view_notifier_bar, this, true)

    val ta = context.obtainStyledAttributes(attrs, R.styleable.NotifierBar, 0, 0)
    // Attribute positions are 0 background, 1 starting state, 2 text and 3 text colour.
    notifierText = resources.getText(ta.getResourceId(2, R.string.EmptyString))
    val textColor = resources.getColorCompat(context, ta.getResourceId(3, R.color.NotifierBarTextColor))
    val backgroundColor = resources.getColorCompat(context, ta.getResourceId(0, R.color.NotifierBarNoInternetBackgroundColor))
    // -1 marks the attribute as absent.
    val index = ta.getInt(1, -1)
    ta.recycle()

    // An out-of-range index falls back to Up; 0 gives Up, 1 gives Down and 5 gives Up.
    state =
        if (index >= 0 && index < NotifierState.values().size) NotifierState.values()[index] else NotifierState.Up

    if (state === NotifierState.Up) {
      // A bar that starts Up is shifted up by its own height; with a 40px bar, `translationY`
      // becomes -40.
      translationY = -componentHeight.toFloat()
    }

    (item(R.id.textView) as TextView).text = notifierText
    (item(R.id.textView) as TextView).setTextColor(textColor)
    item(R.id.notifierBarContainer)!!.setBackgroundColor(backgroundColor)
  }

  /**
   * Measure offsets
   */
  private fun measureOffsets() {
    // Zero means not yet measured, so the offsets are computed once; if the later siblings add up
    // to 0, they are recomputed on every slide.
    if (downPosition == 0f) {
      // Sums the heights of the height-providing siblings drawn above this bar
      downPosition = ((parent as ViewGroup)
          .children
          .toList()
          .reversed()
          .takeWhile { it != this }
          .fold(0f) { offset, component -> offset + ((component as? ComponentHeightProvider)?.componentHeight ?: 0).toFloat() })
          .also {
            // Two later providers of 56 and 40 give `downPosition` 96 and, for a 40px bar,
            // `upPosition` 56, one bar height higher.
            upPosition = it - componentHeight
            downPosition = it
          }
    }
  }

  /**
   * Get layout child item view by its ID
   *
   * @param id Id of item
   * @return View
   */
  private fun item(@IdRes id: Int): View? {
    // Only views that are found are cached; an id that is not found is searched again on each
    // call.
    return viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }
  }
}
