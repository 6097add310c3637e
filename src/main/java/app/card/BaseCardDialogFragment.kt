/*
 * Builds a card-style dialog from a fixed layout whose slots subclasses fill. onViewCreated asks
 * the abstract methods for the top, middle and optional button views, the label and button texts
 * and a background colour. It adds the views to their FrameLayouts and hides the parts that have
 * no content. onStart widens the dialog window, and onDestroyView hands cleanup to
 * releaseResources. Every lookup goes through the subclass's findViewByIdCompat, so it must
 * resolve ids within the inflated card layout.
 */
package app.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import app.icons2.ColorUtils
import app.icons.IconFactory as MapIcons
import app.icons2.StringUtils
import views.ViewUtils
import com.ixsatix.mcdonalds.travel.R

abstract class BaseCardDialogFragment : BaseErrorDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_card, container, false)
    }

    /**
     * Runs after the dialog window exists. MATCH_PARENT width with WRAP_CONTENT height makes the
     * card span the window's full width while growing only as tall as its content.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        isCancelable = true

        // The close icon is drawn white on a black circle at the small icon size, and tapping it
        // dismisses the dialog.
        val closeColor = ColorUtils.getResolvedColor(activity, R.color.white)
        val closeIcon = MapIcons.createCircleIcon(
            activity, R.drawable.rm_icon_close, closeColor, R.color.black, MapIcons.IconSize.SMALL
        )

        (findViewByIdCompat(R.id.closeIcon) as ImageView).setImageDrawable(closeIcon)
        findViewByIdCompat(R.id.closeIcon).setOnClickListener { dismiss() }

        // A null buttonView hides the whole button container, so the button text and background
        // set below have no visible effect.
        if (buttonView() == null) {
            ViewUtils.setVisible(findViewByIdCompat(R.id.buttonContainer), false)
        } else {
            (findViewByIdCompat(R.id.buttonView) as FrameLayout).addView(buttonView())
        }

        (findViewByIdCompat(R.id.middleView) as FrameLayout).addView(middleView())
        (findViewByIdCompat(R.id.topView) as FrameLayout).addView(topView())

        // Null or empty label text hides the label view.
        val labelText = labelText()
        (findViewByIdCompat(R.id.labelView) as TextView).text = labelText
        ViewUtils.setVisible(findViewByIdCompat(R.id.labelView), !StringUtils.isNullOrEmpty(labelText))

        // The label strip and the button container share one colour.
        val backgroundColor = backgroundColor()
        findViewByIdCompat(R.id.labelView).setBackgroundColor(backgroundColor)
        findViewByIdCompat(R.id.buttonContainer).setBackgroundColor(backgroundColor)

        val buttonText = buttonText()
        (findViewByIdCompat(R.id.buttonTextView) as TextView).text = buttonText
        ViewUtils.setVisible(findViewByIdCompat(R.id.buttonTextView), buttonText != null && buttonText.isNotEmpty())
        if (buttonView() == null) {
            ViewUtils.setVisible(findViewByIdCompat(R.id.buttonContainer), false)
        }
    }

    /**
     * Resources are released after the superclass has torn down the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        releaseResources()
    }

    /**
     * Called when the view is destroyed to release resources
     */
    abstract fun releaseResources()

    /**
     * Returns the view with the given id
     */
    abstract fun findViewByIdCompat(resId: Int): View

    /**
     * Override this to return the top view
     */
    abstract fun topView(): View

    /**
     * Override this to return the label text
     */
    abstract fun labelText(): String?

    /**
     * Override this to return the middle view
     */
    abstract fun middleView(): View

    /**
     * Override this to return the button view
     */
    abstract fun buttonView(): View?

    /**
     * Override this to return the button text
     */
    abstract fun buttonText(): String?

    /**
     * Override this to return the background color
     */
    @ColorInt abstract fun backgroundColor(): Int

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
