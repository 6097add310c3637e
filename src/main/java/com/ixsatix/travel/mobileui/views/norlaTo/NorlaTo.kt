/*
 * Bottom sheet holding a grid of action buttons and an optional forward-by-email section. bind is
 * the entry point: it fills the grid, shows or hides the email section from resource settings, and
 * registers a layout listener with a ReadyCallback that wraps onReady. The measured height stored
 * through applyMeasuredHeight backs collapsedY, the offset the sheet uses when slid down. Child
 * views are reached through findViewCached, which remembers each successful lookup by id.
 */
package com.ixsatix.travel.mobileui.views.norlaTo

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.norlato.NorlaToAdapter
import app.norlato.NorlaToLayoutListener
import app.contact.ui.ActionClickListener
import app.icons.IconFactory
import app.icons.buildIcon
import app.timeline6.TimelineDotStyle
import com.ixsatix.mcdonalds.travel.R

class NorlaTo(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs, 0) {
    companion object {
        val initialHeight: Int = 0

        /** Stores the bottom sheet's measured height, which sets how far it slides down. */
        fun applyMeasuredHeight(sheet: NorlaTo, height: Int) = sheet.setNewMeasuredHeight(height)
    }

    enum class Direction {
        Up,
        Down
    }

    /**
     * Variables
     */
    private val cachedViews = mutableMapOf<Int, View>()
    var direction = Direction.Down
    /**
     * Zero until applyMeasuredHeight is called, so collapsedY is 0 before then.
     */
    private var measuredHeight: Int = 0

    /** The sheet's y when slid down: its measured height below its open position. */
    val collapsedY: Float
        get() = measuredHeight.toFloat()

    sealed class ButtonModel {
        data class ButtonViewModel(val icon: Drawable, val text: String, val onClick: (View) -> Unit) : ButtonModel()
    }

    /**
     * Lifecycle events
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.view_bottom_grid_sheet, this, true)
    }

    /**
     * Private methods
     */

    private fun setButtons(
        buttons: List<ButtonModel>
    ) {
        // Six spans with ButtonSpanSizeLookup's two per button gives three buttons per row; seven
        // buttons fill rows of three, three and one.
        val gridLayoutManager = GridLayoutManager(context, 6).apply {
            spanSizeLookup = ButtonSpanSizeLookup(buttons)
        }
        findViewCached<RecyclerView>(R.id.recyclerView).layoutManager = gridLayoutManager
        val adapter = NorlaToAdapter(buttons)
        findViewCached<RecyclerView>(R.id.recyclerView).adapter = adapter
    }

    private fun setNewMeasuredHeight(height: Int): Unit {
        measuredHeight = height
    }

    /**
     * public methods
     */

    fun bind(
        buttons: List<ButtonModel>,
        onReady: () -> Unit,
        onForwardClick: () -> Unit
    ) {
        setButtons(buttons)

        // The section is shown only when this boolean resource is true and the formatted text
        // contains the email; otherwise it is hidden.
        if (resources.getBoolean(R.bool.forwardConfirmationEnabled)) {
            val email: String = resources.getString(R.string.forwardConfirmationEmail)
            val image: Drawable = buildIcon(
                context,
                TimelineDotStyle.ClosedCircle,
                Pair(
                    R.drawable.rm_icon_copy,
                    R.color.SecondaryDivider
                ),
                IconFactory.IconSize.SMALLMEDIUM,
                false
            )
            findViewCached<ImageView>(R.id.copyEmailImageView).setImageDrawable(image)
            val stringText: String = String.format(context.getString(R.string.ForwardBookingEmails), email)
            val spannableStringText = SpannableString(stringText)
            val emailIndex: Int = stringText.indexOf(email)
            // This happens when the localized text does not contain the email after formatting,
            // for example when the string has no placeholder; the whole section is then hidden
            // instead of being styled.
            if (emailIndex == -1) {
                findViewCached<ConstraintLayout>(R.id.forwardYourBookingView).visibility = View.GONE
            } else {
                // The end index is exclusive. With the email at index 20,
                // the main text color covers chars 0 to 19.
                spannableStringText.setSpan(
                    ForegroundColorSpan(context.getColor(R.color.MainText)),
                    0,
                    emailIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Runs to the end of the text, not the end of the email: with a 40-char text and
                // the email at 20, chars 20 to 39 get the email color and medium typeface,
                // including any text after the email.
                spannableStringText.setSpan(
                    ForegroundColorSpan(context.getColor(R.color.EmailUsColor)),
                    emailIndex,
                    stringText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableStringText.setSpan(
                    TypefaceSpan("sans-serif-medium"),
                    emailIndex,
                    stringText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                findViewCached<TextView>(R.id.forwardYourBookingMessage).setText(
                    spannableStringText,
                    TextView.BufferType.SPANNABLE
                )
                // Clicks on the whole section go to ActionClickListener with the email and
                // onForwardClick; the view is made visible only after the listener is attached.
                findViewCached<ConstraintLayout>(R.id.forwardYourBookingView).apply {
                    setOnClickListener(
                        ActionClickListener(
                            this,
                            email,
                            onForwardClick
                        )
                    )
                    visibility = View.VISIBLE
                }
            }
        } else {
            findViewCached<ConstraintLayout>(R.id.forwardYourBookingView).visibility = View.GONE
        }
        // onReady is not called here; it is handed, wrapped, to NorlaToLayoutListener, which is
        // registered on the inner bottomSheet view.
        val readyCallback = ReadyCallback(onReady)
        findViewCached<ConstraintLayout>(R.id.bottomSheet).apply {
            viewTreeObserver.addOnGlobalLayoutListener(
                NorlaToLayoutListener(this, this@NorlaTo, readyCallback)
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : View> findViewCached(@IdRes id: Int): T {
        // Caches the first successful lookup per id; a miss is not cached, and the result is cast
        // to the caller's requested type without a check.
        val view = cachedViews[id] ?: findViewById<View>(id)?.also { cachedViews[id] = it }
        return view as T
    }
}
