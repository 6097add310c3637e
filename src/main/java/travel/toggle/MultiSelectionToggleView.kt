/*
 * Toggle button view built from a view model: it inflates its layout, sets the icon and title, and
 * paints the selected or unselected colours. Clicks are forwarded with the view and its model to
 * an assignable listener, and the styling methods are public so a caller can restyle the toggle
 * afterwards. Child views are looked up once and then cached by id.
 */
package travel.toggle

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixsatix.mcdonalds.travel.R

class MultiSelectionToggleView @JvmOverloads constructor(context: Context, attr: AttributeSet?, defStyle: Int = DEFAULT_STATE, toggle: MultiSelectionToggleViewModel) :
    ConstraintLayout(context, null, defStyle) {

    /**
     * Null until a caller assigns one; clicks before that are ignored.
     */
    @JvmField var clickListener: ToggleClickListener? = null
    /**
     * Maps view ids to found children so repeated restyling skips new lookups.
     */
    private val viewCache = mutableMapOf<Int, View>()

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.view_toggle_button, this, true)
            .apply {

                findViewById<ImageView>(R.id.icon).setImageResource(toggle.icon)
                findViewById<TextView>(R.id.title).setText(toggle.title)

                setOnClickListener {
                    clickListener?.onToggleClick(this@MultiSelectionToggleView, toggle)
                }

                if (toggle.initiallySelected) {
                    applySelectedStyle()
                    // Selected styling does not touch the selection line, so it is shown here;
                    // unselected styling hides the line itself.
                    findCachedView(R.id.buttonSelectionLine)!!.visibility = View.VISIBLE
                } else {
                    applyUnselectedStyle()
                }
            }
    }

    fun applySelectedStyle() {
        // Inside run the colour Int is the receiver, so this is the colour for both the icon and
        // the title.
        resources.getColor(R.color.black, null).run {
            (findCachedView(R.id.icon) as ImageView).setColorFilter(this)
            (findCachedView(R.id.title) as TextView).setTextColor(this)
        }
    }

    fun applyUnselectedStyle() {
        resources.getColor(R.color.TimelineLabelColor, null).run {
            (findCachedView(R.id.icon) as ImageView).setColorFilter(this)
            (findCachedView(R.id.title) as TextView).setTextColor(this)
            findCachedView(R.id.buttonSelectionLine)!!.visibility = View.INVISIBLE
        }
    }

    // Finds a child view by id and caches it once found
    fun findCachedView(id: Int): View? {

        // A missing id is not cached, so later calls search again and keep returning null.
        var v = viewCache[id]
        if (v == null) {
            v = findViewById(id)
            if (v != null) {
                viewCache[id] = v
            }
        }

        return v
    }

    interface ToggleClickListener {
        fun onToggleClick(view: MultiSelectionToggleView, toggle: MultiSelectionToggleViewModel)
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
