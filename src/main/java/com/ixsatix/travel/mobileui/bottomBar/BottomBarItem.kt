/*
 * Builds one bottom bar entry as a LinearLayout that inflates its icon and text views and fills
 * them from XML attributes. The constructor reads those attributes once; select, setIcon and
 * setText later change the inflated views.
 */
package com.ixsatix.travel.mobileui.bottomBar

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.res.getResourceIdOrThrow
import com.ixsatix.mcdonalds.travel.R
import pagetransform.getColorRes as color
import kotlinx.android.synthetic.main.view_bottom_bar_item.view.*
import app.logging.Logger2 as Logger

class BottomBarItem(context: Context, attributeSet: AttributeSet) :
    LinearLayout(context, attributeSet, 0) {

    @ColorInt
    private val menuColor = context.color(R.color.MenuColor)
    @ColorInt
    private val defaultColor = context.color(R.color.UnSelectedColor)

    /**
     * Set to true only by select; nothing here sets it back to false.
     */
    var active: Boolean = false

    init {
        // This must run first, because iconView and textView come from this layout.
        inflate(context, R.layout.view_bottom_bar_item, this)
        context.obtainStyledAttributes(attributeSet, R.styleable.BottomBarItem).let { ta ->
            try {
                // If the attribute is absent this throws, and the catch logs it and skips the
                // remaining reads, so a missing icon also leaves the text unset.
                val iconRes = ta.getResourceIdOrThrow(R.styleable.BottomBarItem_item_icon)
                iconView.setImageResource(iconRes)
                val textRes = ta.getResourceIdOrThrow(R.styleable.BottomBarItem_item_text)
                textView.setText(textRes)
                if (ta.getBoolean(R.styleable.BottomBarItem_item_selected, false)) {
                    select()
                }
            } catch (e: Exception) {
                Logger.error(e)
            } finally {
                // Recycling in finally frees the TypedArray even when a read fails.
                ta.recycle()
            }
        }
    }

    fun select() {
        active = true
        textView.setTextColor(menuColor)
        iconView.imageTintList = ColorStateList.valueOf(menuColor)
        invalidate()
        requestLayout()
    }

    /**
     * Replaces only the image, so any tint that select applied stays in place.
     */
    fun setIcon(@DrawableRes iconRes: Int) {
        iconView.setImageResource(iconRes)
        invalidate()
        requestLayout()
    }

    fun setText(text: String) {
        textView.text = text
        invalidate()
        requestLayout()
    }
}
