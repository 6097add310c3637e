/*
 * Shows a title and three text lines side by side, inflated from view_textblock into this layout.
 * The constructor reads texts, content descriptions, colors, text styles and a line limit from
 * MiscUtils.titleAttrs, then applies colors and styles through the same setters callers use later.
 * The setters treat empty input differently: the first line shows "-", content descriptions fall
 * back to the Unknown string, the second and third lines are hidden, and the title is taken as
 * given. Text setters end with invalidate and requestLayout, since new content can change the
 * block's size.
 */
package com.ixsatix.travel.mobileui.views

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import app.util.MiscUtils
import com.ixsatix.mcdonalds.travel.R
import pagetransform.ImageLoader
import pagetransform.IntentLauncher

class RoadmapTextBlock(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    /**
     * The four views are set only in the constructor after inflation; the setters check them for
     * null before use.
     */
    internal var titleTextView: TextView? = null
    internal var text1TextView: TextView? = null
    internal var text2TextView: TextView? = null
    internal var text3TextView: TextView? = null
    /**
     * Kept for resolving styles and colors in the setters.
     */
    internal var ctx: Context = context

    init {

        var title: String? = null
        var text1: String? = null
        var text2: String? = null
        var text3: String? = null
        var contentDescription1: String? = null
        var contentDescription2: String? = null
        var contentDescription3: String? = null

        // These starting values only satisfy definite assignment; the try has no catch, so a
        // failed read propagates and they are never applied.
        var titleColor: Int = 0
        var titleStyle: Int = 0
        var textColor: Int = 0
        var textStyle: Int = 0
        var maxLines: Int = 0

        // The numbers passed below are positions in MiscUtils.titleAttrs, not attribute IDs: the
        // title is 11, and each text line pairs with its content description as 1/2, 3/4 and 5/6.
        val typedArray = ctx.theme.obtainStyledAttributes(attrs, MiscUtils.titleAttrs, 0, 0)

        try {
            title = typedArray.getString(11)
            text1 = typedArray.getString(1)
            text2 = typedArray.getString(3)
            text3 = typedArray.getString(5)
            contentDescription1 = typedArray.getString(2)
            contentDescription2 = typedArray.getString(4)
            contentDescription3 = typedArray.getString(6)

            // Absent attributes give secondary_transparent for the title color, secondary for the
            // text color, style 0, and a limit of 10 lines.
            titleColor = typedArray.getResourceId(10, R.color.secondary_transparent)
            titleStyle = typedArray.getResourceId(9, 0)
            textColor = typedArray.getResourceId(8, R.color.secondary)
            textStyle = typedArray.getResourceId(7, 0)
            maxLines = typedArray.getInteger(0, 10)
        } finally {
            // Recycling in finally returns the TypedArray even when a read throws.
            typedArray.recycle()
        }
        val layoutInflater = LayoutInflater.from(ctx)
        // With attachToRoot true, inflate returns the root, so v is this block and the horizontal
        // orientation applies to it.
        val v = layoutInflater.inflate(R.layout.view_textblock, this, true) as LinearLayout

        v.orientation = LinearLayout.HORIZONTAL

        this.titleTextView = v.findViewById(R.id.textView_title) as TextView
        this.text1TextView = v.findViewById(R.id.textView_text1) as TextView
        this.text2TextView = v.findViewById(R.id.textView_text2) as TextView
        this.text3TextView = v.findViewById(R.id.textView_text3) as TextView

        // XML texts are set directly, so an empty value here is neither replaced by "-" nor hidden
        // as the setters would do.
        titleTextView?.text = title
        text1TextView?.text = text1
        text2TextView?.text = text2
        text3TextView?.text = text3
        text1TextView?.contentDescription = contentDescription1
        text2TextView?.contentDescription = contentDescription2
        text3TextView?.contentDescription = contentDescription3

        // The three text lines share one color and one style; only the title gets its own.
        this.setTitleTextColor(titleColor)
        this.setFirstTextColor(textColor)
        this.setSecondTextColor(textColor)
        this.setThirdTextColor(textColor)
        this.setTitleTextAppearance(titleStyle)
        this.setFirstTextAppearance(textStyle)
        this.setSecondTextAppearance(textStyle)
        this.setThirdTextAppearance(textStyle)
        titleTextView?.maxLines = maxLines
        text1TextView?.maxLines = maxLines
        text2TextView?.maxLines = maxLines
        text3TextView?.maxLines = maxLines

        val accessibility = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

        // While touch exploration is on, the three text lines are made neither focusable nor
        // clickable; the title keeps its settings.
        if (accessibility.isTouchExplorationEnabled) {
            text1TextView?.isFocusable = false
            text1TextView?.isClickable = false
            text2TextView?.isFocusable = false
            text2TextView?.isClickable = false
            text3TextView?.isFocusable = false
            text3TextView?.isClickable = false
        }
    }

    /**
     * Null or empty input shows "-" as a placeholder; this overload keeps any spans of the
     * builder.
     */
    fun setFirstText(text: SpannableStringBuilder?) {
        if (TextUtils.isEmpty(text)) {
            text1TextView?.text = "-"
        } else {
            text1TextView?.text = text
        }
        invalidate()
        requestLayout()
    }

    fun setFirstText(text: String?) {
        if (TextUtils.isEmpty(text)) {
            text1TextView?.text = "-"
        } else {
            text1TextView?.text = text
        }
        invalidate()
        requestLayout()
    }

    /**
     * Null or empty input is replaced by the localized Unknown string, so the line still has a
     * description.
     */
    fun setFirstContentDescription(text: String?) {
        if (TextUtils.isEmpty(text)) {
            text1TextView?.contentDescription = context.getString(R.string.Unknown)
        } else {
            text1TextView?.contentDescription = text
        }
        invalidate()
        requestLayout()
    }

    fun setSecondContentDescription(text: String?) {
        if (TextUtils.isEmpty(text)) {
            text2TextView?.contentDescription = context.getString(R.string.Unknown)
        } else {
            text2TextView?.contentDescription = text
        }
        invalidate()
        requestLayout()
    }

    fun setThirdContentDescription(text: String?) {
        if (TextUtils.isEmpty(text)) {
            text3TextView?.contentDescription = context.getString(R.string.Unknown)
        } else {
            text3TextView?.contentDescription = text
        }
        invalidate()
        requestLayout()
    }

    /**
     * Taken as given, including an empty string; no placeholder is used.
     */
    fun setTitleText(titleText: String) {
        this.titleTextView?.text = titleText
        invalidate()
        requestLayout()
    }

    /**
     * Returns before invalidating when the title view is missing, so nothing is redrawn in that
     * case.
     */
    fun setTitleTextAppearance(@StyleRes resId: Int) {
        if (titleTextView == null) {
            return
        }

        titleTextView?.let {
            ImageLoader.setTextAppearance(it, ctx, resId)
        }

        invalidate()
        requestLayout()
    }

    fun setFirstTextAppearance(@StyleRes resId: Int) {
        if (text1TextView == null) {
            return
        }

        text1TextView?.let {
            ImageLoader.setTextAppearance(it, ctx, resId)
        }

        invalidate()
        requestLayout()
    }

    fun setSecondTextAppearance(@StyleRes resId: Int) {
        if (text2TextView == null) {
            return
        }

        text2TextView?.let {
            ImageLoader.setTextAppearance(it, ctx, resId)
        }

        invalidate()
        requestLayout()
    }

    fun setThirdTextAppearance(@StyleRes resId: Int) {
        if (text3TextView == null) {
            return
        }

        text3TextView?.let {
            ImageLoader.setTextAppearance(it, ctx, resId)
        }

        invalidate()
        requestLayout()
    }

    fun getSecondTextView(): TextView? = this.text2TextView

    /**
     * Goes through updateSecondText with its default color, so the current text color is left as
     * it is.
     */
    fun setSecondText(text: String?) {
        updateSecondText(this, text)
    }

    /**
     * GONE, not INVISIBLE, so an empty third line takes no space; the old text stays in the view
     * until a non-empty value shows it again.
     */
    fun setThirdText(text: String?) {
        val textView = this.text3TextView

        if (TextUtils.isEmpty(text)) {
            textView?.visibility = View.GONE
        } else {
            textView?.visibility = View.VISIBLE
            textView?.text = text
        }
        invalidate()
        requestLayout()
    }

    /**
     * Takes a color resource ID, resolved to a color value through IntentLauncher.getColor; the
     * three setters below work the same way.
     */
    fun setTitleTextColor(@ColorRes resId: Int) {
        if (titleTextView == null) {
            return
        }

        val color = IntentLauncher.getColor(resources, ctx, resId)

        titleTextView?.setTextColor(color)
    }

    fun setFirstTextColor(@ColorRes resId: Int) {
        if (text1TextView == null) {
            return
        }

        val color = IntentLauncher.getColor(resources, ctx, resId)

        text1TextView?.setTextColor(color)
    }

    fun setSecondTextColor(@ColorRes resId: Int) {
        if (text2TextView == null) {
            return
        }

        val color = IntentLauncher.getColor(resources, ctx, resId)

        text2TextView?.setTextColor(color)
    }

    fun setThirdTextColor(@ColorRes resId: Int) {
        if (text3TextView == null) {
            return
        }

        val color = IntentLauncher.getColor(resources, ctx, resId)

        text3TextView?.setTextColor(color)
    }

    fun getFirstTextView(): TextView? {
        return text1TextView
    }

    companion object {

        /**
         * secondTextColor is a color value, not a resource ID, and is applied only when the text
         * is non-empty; because -1 equals 0xFFFFFFFF, opaque white passed here also leaves the
         * color unchanged.
         */
        fun updateSecondText(block: RoadmapTextBlock, text: String?, @ColorInt secondTextColor: Int = -1) {
            val textView = block.getSecondTextView()

            if (TextUtils.isEmpty(text)) {
                textView?.visibility = View.GONE
            } else {
                textView?.visibility = View.VISIBLE
                textView?.text = text

                // The default -1 keeps the current color.
                if (secondTextColor != -1) {
                    textView?.setTextColor(secondTextColor)
                }
            }
            block.invalidate()
            block.requestLayout()
        }
    }
}
