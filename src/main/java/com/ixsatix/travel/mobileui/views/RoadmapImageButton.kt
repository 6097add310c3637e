/*
 * A compound button view that inflates a horizontal layout holding an icon and four label views,
 * and configures them from XML attributes read into a mutable StyleConfig. The constructor reads
 * the attributes and recycles the typed array, then calls the private init. Init looks up the
 * child views, applies title text, colors and styles, picks which label is shown and builds the
 * icon. The stored StyleConfig is shared state: setIconForeground and setLabelcolorRes write into
 * it, so later rebuilds reuse those values. Label text is parsed as compact HTML everywhere, and
 * presses dim the whole view while it is enabled.
 */
package com.ixsatix.travel.mobileui.views

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.text.SpannedString
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import app.icons.DrawableUtils
import app.icons.IconFactory
import app.util.MiscUtils
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.mcdonalds.travel.R.id as Ids
import pagetransform.IntentLauncher
import pagetransform.TextStyler
import travel.ui.StyleConfig

class RoadmapImageButton(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private lateinit var mCtx: Context
    /**
     * Built once in the constructor and then changed in place by setIconForeground and
     * setLabelcolorRes.
     */
    private lateinit var mAttrs: StyleConfig
    /**
     * Because inflate is called with attachToRoot true, it returns the root passed in, so this
     * refers to the button itself and the background and orientation set on it apply to the whole
     * view.
     */
    private lateinit var linearLayout: LinearLayout

    private lateinit var imageTextContainer: LinearLayout
    private lateinit var labelTextViewLeft: TextView
    private lateinit var labelTextViewRight: TextView
    private lateinit var labelTextViewBottom: TextView
    private lateinit var labelTextViewRightSecondLine: TextView

    private lateinit var iconView: ImageView
    private lateinit var subIconView: ImageView
    /**
     * Mirrors the flag passed to setEnabled; onTouchEvent checks it before changing alpha.
     */
    private var enabled = true

    init {
        this.mCtx = context

        // Values are read by position in MiscUtils.buttonAttrs, so each index below must match
        // that array's order. Missing attributes fall back to the defaults given, for example a
        // transparent background and a title limited to 1 line.
        val typedArray = context.theme.obtainStyledAttributes(attrs, MiscUtils.buttonAttrs, 0, 0)

        try {
            this.mAttrs =
                StyleConfig(

                    enabled = typedArray.getBoolean(0, true),

                    backgroundRes = typedArray.getResourceId(
                        1, android.R.color.transparent
                    ),

                    title = typedArray.getString(2),

                    titleLength = typedArray.getInt(3, 1),

                    subtitle = typedArray.getString(4),

                    subtitleRes = typedArray.getResourceId(
                        13, android.R.color.white
                    ),

                    iconTintRes = typedArray.getResourceId(
                        10, android.R.color.white
                    ),

                    title2Res = -1,

                    iconBackgroundRes = typedArray.getResourceId(
                        7, android.R.color.black
                    ),

                    handsUpColorBase = typedArray.getColor(
                        8, Color.GRAY
                    ),

                    maxLines = typedArray.getInt(6, 1),

                    icon = DrawableUtils.getDrawableOrDefault(
                        context, typedArray.getResourceId(9, 0)
                    ),

                    handsUpIcon = null,

                    scale = typedArray.getDimension(11, 0F),

                    gravity = typedArray.getInt(5, 0),

                    primaryStyleRes = typedArray.getResourceId(
                        14, R.style.FontTypeT1
                    ),

                    secondaryStyleRes = typedArray.getResourceId(
                        12, R.style.FontTypeL2
                    )
                )
        } finally {
            // Recycled in finally so the typed array is released even if building StyleConfig
            // throws; nothing reads it after this point.
            typedArray.recycle()
        }
        // Reached only after a successful read, because init needs mAttrs to be set.
        init(context, this.mAttrs)
    }

    /**
     * Resolves a color resource to an ARGB value and rebuilds the icon with it as the background,
     * keeping the current tint and size.
     */
    fun setIconBackgroundRes(@ColorRes colorRes: Int) {
        val resources = mCtx.resources
        IntentLauncher.resolveColor(resources, mCtx, colorRes)

        setIconBackground(IntentLauncher.resolveColor(this.resources, mCtx, colorRes))
    }

    fun setIconBackground(@ColorInt color: Int) {
        // mAttrs.gravity selects the icon size
        var icon = IconFactory.createScaledLayeredIcon(
            mCtx, mAttrs.icon, color, mAttrs.iconTintRes, IconFactory.IconSize.SMALL
        )
        // Example: gravity 3 gives LARGE and 4 gives XSMALL, while 0 or any value outside 1 to 4
        // keeps the SMALL icon built above.
        when (mAttrs.gravity) {
            1 -> icon = IconFactory.createScaledLayeredIcon(
                mCtx, mAttrs.icon, color, mAttrs.iconTintRes, IconFactory.IconSize.SMALLMEDIUM
            )
            2 -> icon = IconFactory.createScaledLayeredIcon(
                mCtx, mAttrs.icon, color, mAttrs.iconTintRes, IconFactory.IconSize.MEDIUM
            )
            3 -> icon = IconFactory.createScaledLayeredIcon(
                mCtx, mAttrs.icon, color, mAttrs.iconTintRes, IconFactory.IconSize.LARGE
            )
            4 -> icon = IconFactory.createScaledLayeredIcon(
                mCtx, mAttrs.icon, color, mAttrs.iconTintRes, IconFactory.IconSize.XSMALL
            )
        }
        iconView.setImageDrawable(icon)
    }

    /**
     * The tint is stored in mAttrs, so a later setIconBackground reuses it. The background here
     * always comes from mAttrs.iconBackgroundRes. Values other than 1 to 4 keep the SMALL icon.
     */
    fun setIconForeground(@ColorRes iconTintRes: Int) {
        mAttrs.iconTintRes = iconTintRes
        val iconBackgroundColor = IntentLauncher.resolveColor(resources, mCtx, mAttrs.iconBackgroundRes)

        var icon = IconFactory.createScaledLayeredIcon(
            mCtx, mAttrs.icon, iconBackgroundColor, mAttrs.iconTintRes, IconFactory.IconSize.SMALL
        )
        when (mAttrs.gravity) {
            1 -> icon = IconFactory.createScaledLayeredIcon(
                mCtx, mAttrs.icon, iconBackgroundColor, mAttrs.iconTintRes, IconFactory.IconSize.SMALLMEDIUM
            )
            2 -> icon = IconFactory.createScaledLayeredIcon(
                mCtx, mAttrs.icon, iconBackgroundColor, mAttrs.iconTintRes, IconFactory.IconSize.MEDIUM
            )
            3 -> icon = IconFactory.createScaledLayeredIcon(
                mCtx, mAttrs.icon, iconBackgroundColor, mAttrs.iconTintRes, IconFactory.IconSize.LARGE
            )
            4 -> icon = IconFactory.createScaledLayeredIcon(
                mCtx, mAttrs.icon, iconBackgroundColor, mAttrs.iconTintRes, IconFactory.IconSize.XSMALL
            )
        }
        iconView.setImageDrawable(icon)
    }

    /**
     * The resource is saved in mAttrs.subtitleRes, then resolved to a color and applied through
     * setLabelcolor.
     */
    fun setLabelcolorRes(@ColorRes colorRes: Int) {
        mAttrs.subtitleRes = colorRes
        val resources = mCtx.resources
        val color = IntentLauncher.resolveColor(resources, mCtx, colorRes)
        setLabelcolor(color)
    }

    /**
     * Colors the left, right and bottom labels; the second-line label keeps the color it was given
     * in init.
     */
    fun setLabelcolor(@ColorInt color: Int) {
        labelTextViewRight.setTextColor(color)
        labelTextViewLeft.setTextColor(color)
        labelTextViewBottom.setTextColor(color)
    }

    /**
     * The same HTML text goes to all three title labels, so whichever one setIconPosition shows is
     * current. Invalidate and requestLayout redraw the view and remeasure it for the new text
     * length.
     */
    fun setLabelTextView(labelText: String) {
        labelTextViewLeft.text = Html.fromHtml(labelText, Html.FROM_HTML_MODE_COMPACT)
        labelTextViewRight.text = Html.fromHtml(labelText, Html.FROM_HTML_MODE_COMPACT)
        labelTextViewBottom.text = Html.fromHtml(labelText, Html.FROM_HTML_MODE_COMPACT)
        invalidate()
        requestLayout()
    }

    /**
     * Styles the same three views as setLabelTextView; the second line has its own
     * setLabelSecondLineStyle.
     */
    fun setLabelStyle(styleRes: Int) {
        TextStyler.applyStyle(labelTextViewLeft, context, styleRes)
        TextStyler.applyStyle(labelTextViewRight, context, styleRes)
        TextStyler.applyStyle(labelTextViewBottom, context, styleRes)
        invalidate()
        requestLayout()
    }

    /**
     * Null becomes an empty SpannedString. Null or "" hides the view with GONE so it takes no
     * space, while whitespace-only text such as " " still shows it.
     */
    fun setLabelSecondLineTextView(labelText: String?) {
        val spanned = labelText?.let { Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT) } ?: SpannedString("")

        labelTextViewRightSecondLine.text = spanned

        if (labelText != null && labelText.isNotEmpty()) {
            labelTextViewRightSecondLine.visibility = TextView.VISIBLE
        } else {
            labelTextViewRightSecondLine.visibility = TextView.GONE
        }
        invalidate()
        requestLayout()
    }

    fun setLabelSecondLineStyle(styleRes: Int) {
        TextStyler.applyStyle(labelTextViewRightSecondLine, context, styleRes)
        invalidate()
        requestLayout()
    }

    private fun init(context: Context, attrs: StyleConfig) {
        this.mCtx = context
        this.mAttrs = attrs
        // Children are attached directly to this view, and their ids are looked up below through
        // this root.
        linearLayout = LayoutInflater.from(context).inflate(R.layout.view_roadmapbutton, this, true) as LinearLayout

        val resources = context.resources

        // Uses backgroundRes, which defaults to transparent when the attribute is absent.
        val backColor = IntentLauncher.resolveColor(resources, mCtx, this.mAttrs.backgroundRes)
        linearLayout.setBackgroundColor(backColor)

        linearLayout.orientation = LinearLayout.HORIZONTAL

        imageTextContainer = linearLayout.findViewById(Ids.imageTextContainer)

        // Goes through the overridden setEnabled, which also sets alpha and clickability.
        isEnabled = this.mAttrs.enabled

        labelTextViewLeft = linearLayout.findViewById(Ids.view_roadmapbutton_text_left)
        labelTextViewRight = linearLayout.findViewById(Ids.view_roadmapbutton_text_right)
        labelTextViewRightSecondLine = linearLayout.findViewById(Ids.view_roadmapbutton_text_right_second_line)
        labelTextViewBottom = linearLayout.findViewById(Ids.view_roadmapbutton_text_bottom)

        // A null title gives an empty label rather than null text; a title of "<b>Stop</b>", for
        // example, is shown in bold.
        val spanned =
            this.mAttrs.title?.let { Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT) } ?: SpannedString("")

        labelTextViewLeft.text = spanned
        // All labels, title ones included, take their color from subtitleRes, which defaults to
        // white.
        labelTextViewLeft.setTextColor(resources.getColor(this.mAttrs.subtitleRes))
        TextStyler.applyStyle(labelTextViewLeft, context, this.mAttrs.primaryStyleRes)

        // titleLength caps the title lines and defaults to 1.
        labelTextViewLeft.maxLines = this.mAttrs.titleLength

        labelTextViewRight.text =
            this.mAttrs.title?.let { Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT) } ?: SpannedString("")
        labelTextViewRight.setTextColor(resources.getColor(this.mAttrs.subtitleRes))
        TextStyler.applyStyle(labelTextViewRight, context, this.mAttrs.primaryStyleRes)

        labelTextViewRight.maxLines = this.mAttrs.titleLength
        labelTextViewRightSecondLine.text = this.mAttrs.subtitle?.let { Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT) } ?: SpannedString("")
        labelTextViewRightSecondLine.setTextColor(resources.getColor(this.mAttrs.subtitleRes))
        TextStyler.applyStyle(labelTextViewRightSecondLine, context, this.mAttrs.secondaryStyleRes)

        // TextUtils.isEmpty treats null and "" alike, matching the rule in
        // setLabelSecondLineTextView.
        if (!TextUtils.isEmpty(this.mAttrs.subtitle)) {
            labelTextViewRightSecondLine.visibility = TextView.VISIBLE
        } else {
            labelTextViewRightSecondLine.visibility = TextView.GONE
        }

        labelTextViewBottom.text =
            this.mAttrs.title?.let { Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT) } ?: SpannedString("")
        labelTextViewBottom.setTextColor(resources.getColor(this.mAttrs.subtitleRes))
        TextStyler.applyStyle(labelTextViewBottom, context, this.mAttrs.primaryStyleRes)
        labelTextViewBottom.maxLines = this.mAttrs.titleLength

        // Called after all four labels and imageTextContainer have been found, because
        // setIconPosition changes them. The maxLines attribute (index 6, default 1) is what
        // selects the label layout here.
        setIconPosition(this.mAttrs.maxLines)

        // Looked up before setIconBackgroundRes below, which draws into iconView.
        iconView = linearLayout.findViewById(Ids.view_roadmapbutton_image)
        subIconView = linearLayout.findViewById(Ids.view_roadmapbutton_subimage)

        // With no icon drawable, the image is removed from layout and no icon is built.
        if (this.mAttrs.icon == null) {
            iconView.visibility = View.GONE
        } else {
            setIconBackgroundRes(this.mAttrs.iconBackgroundRes)
        }

        // scale is a pixel dimension from getDimension, and toInt truncates it, so 48.7 gives a 48
        // by 48 px icon. A scale of 0, the default, keeps the size from the layout.
        if (this.mAttrs.scale > 0f) {
            iconView.layoutParams.height = this.mAttrs.scale.toInt()
            iconView.layoutParams.width = this.mAttrs.scale.toInt()
            iconView.requestLayout()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // super still runs so the base view's click handling happens. Its result is ignored and
        // true is returned, so this view keeps receiving the rest of the gesture.
        super.onTouchEvent(event)

        // Dim the button while it is pressed
        if (enabled) {
            // DOWN and MOVE dim the view to 0.6, while UP, CANCEL and any other action restore
            // 1.0. When disabled nothing changes here, so the 0.6 set by setEnabled stays.
            when (event.action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                    alpha = 0.6f
                    invalidate()
                }
                else -> {
                    alpha = 1.0f
                    invalidate()
                }
            }
        }

        return true
    }

    /**
     * A disabled button shows the same 0.6 alpha as a pressed one, and clickability follows the
     * flag.
     */
    override fun setEnabled(isEnabled: Boolean) {
        super.setEnabled(isEnabled)
        enabled = isEnabled
        if (isEnabled) {
            alpha = 1.0f
            isClickable = isEnabled
        } else {
            alpha = 0.6f
            isClickable = isEnabled
        }
    }

    /**
     * 2 shows the bottom label centered, 1 shows the left label centered, and 0 or any other value
     * shows the right label aligned left. The second-line label's visibility is left as it was.
     */
    fun setIconPosition(gravity: Int) {
        if (gravity == 2) {
            labelTextViewLeft.visibility = View.GONE
            labelTextViewBottom.visibility = View.VISIBLE
            labelTextViewRight.visibility = View.GONE
            imageTextContainer.gravity = Gravity.CENTER
        } else if (gravity == 1) {
            labelTextViewLeft.visibility = View.VISIBLE
            labelTextViewBottom.visibility = View.GONE
            labelTextViewRight.visibility = View.GONE
            imageTextContainer.gravity = Gravity.CENTER
        } else if (gravity == 0) {
            labelTextViewLeft.visibility = View.GONE
            labelTextViewBottom.visibility = View.GONE
            labelTextViewRight.visibility = View.VISIBLE
            imageTextContainer.gravity = Gravity.LEFT
        } else {

            labelTextViewLeft.visibility = View.GONE
            labelTextViewBottom.visibility = View.GONE
            labelTextViewRight.visibility = View.VISIBLE
            imageTextContainer.gravity = Gravity.LEFT
        }
        invalidate()
        requestLayout()
    }
}
