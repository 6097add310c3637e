/*
 * Shows a card dialog whose image, label, title, body text and button text come from fragment
 * arguments under the keys "image", "label", "title", "text" and "button". The base class asks for
 * each piece through the overridden hooks. The three button callbacks are supplied by whoever
 * creates the fragment.
 */
package app.map.callbacks

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.card.BaseCardDialogFragment
import app.icons2.ColorUtils
import com.ixsatix.mcdonalds.travel.R

class TransportOptionsFragment : BaseCardDialogFragment() {

    /**
     * All three actions must be assigned before the user taps a button, because reading an unset
     * lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var firstButtonAction: () -> Unit
    lateinit var secondButtonAction: () -> Unit
    lateinit var thirdButtonAction: () -> Unit

    override fun topView(): View {
        val imageView = ImageView(activity)
        imageView.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.setImageResource(arguments!!.getInt("image"))
        return imageView
    }

    override fun labelText(): String? {
        return arguments!!.getString("label")
    }

    override fun middleView(): View {
        // The layout is inflated with no parent, so its root layout parameters are not applied
        // here.
        val views: View = LayoutInflater.from(activity).inflate(R.layout.view_card_titletext, null)
        views.findViewById<TextView>(R.id.titleView).setText(arguments!!.getString("title"))
        views.findViewById<TextView>(R.id.textView).setText(arguments!!.getString("text"))
        return views
    }

    override fun buttonText(): String? {
        return arguments!!.getString("button")
    }

    override fun buttonView(): View? {
        val views: View = LayoutInflater.from(activity).inflate(R.layout.view_card_buttons, null)
        // The safe calls let a layout that lacks one of the buttons still work; that button simply
        // gets no listener.
        views.findViewById<TextView>(R.id.firstButton)?.setOnClickListener { firstButtonAction() }
        views.findViewById<TextView>(R.id.secondButton)?.setOnClickListener { secondButtonAction() }
        views.findViewById<TextView>(R.id.thirdButton)?.setOnClickListener { thirdButtonAction() }
        return views
    }

    override fun backgroundColor(): Int {
        return ColorUtils.getResolvedColor(activity, R.color.TransportColor)
    }

    override fun getScreenName(): String {
        return "test"
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /** Nothing is cached here, so there is nothing to release. */
    override fun releaseResources() {
    }

    /**
     * This only works after the view has been created, since it searches the fragment's own view.
     */
    override fun findViewByIdCompat(resId: Int): View = view.findViewById(resId)

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
