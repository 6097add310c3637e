/*
 * Draws a filled circle with an icon centred on top of it, both tinted from colour resources. The
 * init block reads four styled attributes by position and adds the circle first, then the icon, so
 * the icon is drawn above the circle. `addIcon` and `setCircleColor` each add a new `ImageView`
 * every time they run and never remove earlier ones, so calling them again stacks further layers.
 * `setAction` routes clicks through the imported `setSafeClickListener`.
 */
package com.ixsatix.travel.mobileui.views.circularIcon

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import com.ixsatix.mcdonalds.travel.R
import pagetransform.getTintedDrawableFromColorRes as getTintedDrawable
import pagetransform.setSafeClickListener as onClick

/**
 * CircularIconView
 *
 * @param context Context
 * @param attrs Attribute set
 * @param defStyle Style resources
 */
@SuppressLint("UseCompatLoadingForDrawables")
class CircularIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {


  /**
   * Set up view and items
   */
  init {

    val ta = context.obtainStyledAttributes(attrs, R.styleable.CircularIconView, 0, 0)

    // Indices 0 to 3 follow the attribute order in the styleable; each default applies only when
    // that attribute is absent.
    val circleColor = ta.getResourceId(0, R.color.black)
    val circleIcon = ta.getResourceId(1, R.drawable.rm_icon_arrowback)
    val circleIconColor = ta.getResourceId(2, R.color.white)
    // A padding of 0 lets the icon fill the whole circle.
    val circleIconPadding = ta.getDimensionPixelSize(3, 0)

    // The circle must be added before the icon, because a later child is drawn over an earlier
    // one.
    setCircleColor(circleColor)
    addIcon(circleIcon, circleIconPadding, circleIconColor)

    // The typed array is recycled only after all four values have been read, since it must not be
    // used once recycled.
    ta.recycle()

  }

  /**
   * Add icon and subsequently add to view
   * @param iconRes Icon drawable
   * @param padding Padding
   */
  fun addIcon(@DrawableRes iconRes: Int, @Px padding: Int, @ColorRes color: Int) {
    val icon = context.getTintedDrawable(iconRes, color)

    val imageView = ImageView(context).apply {
      setImageDrawable(icon)
    }

    val layoutParams = LayoutParams(
        LayoutParams.MATCH_PARENT,
        LayoutParams.MATCH_PARENT
    )

    // The margin insets the icon equally on every side; a 48px view with padding 12 leaves a 24px
    // area for the icon.
    layoutParams.setMargins(padding, padding, padding, padding)
    layoutParams.gravity = Gravity.CENTER

    imageView.layoutParams = layoutParams
    addView(imageView)
  }

  /**
   * Registers the action to run when the view is clicked
   */
  fun setAction(action: (() -> Unit)?) {
    // A null action still installs a listener; clicks then do nothing.
    onClick {
      action?.invoke()
    }
  }

  /**
   * Each call adds another circle above the existing children, so calling it after construction
   * would cover the icon.
   */
  fun setCircleColor(@ColorRes id: Int) {
    val circleBg = context.getTintedDrawable(R.drawable.shape_circle, id)
    val circle = ImageView(context).apply {
      setImageDrawable(circleBg)
    }
    val layoutParams = LayoutParams(
        LayoutParams.MATCH_PARENT,
        LayoutParams.MATCH_PARENT
    )
    layoutParams.gravity = Gravity.CENTER
    circle.layoutParams = layoutParams
    addView(circle)
  }
}
