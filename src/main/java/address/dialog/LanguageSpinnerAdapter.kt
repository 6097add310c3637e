/*
 * Renders `LanguageItem` rows for the language spinner and rotates an arrow as the spinner opens
 * and closes. Both the closed view and the drop-down rows show the original name, followed by the
 * translated name in parentheses or by a blank.
 */
package address.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.views.spinner.StatefulSpinner
import javax.inject.Inject

class LanguageSpinnerAdapter @Inject constructor(context: Context) :
    ArrayAdapter<LanguageItem>(context, R.layout.spinner_select_language), StatefulSpinner.SpinnerStateListener {

    /**
     * Set in `getView`, so an open or close callback before the first `getView` finds it
     * uninitialised. It refers to the most recently bound closed view.
     */
    lateinit var expandArrow: View
    override fun onSpinnerClosed(spinner: Spinner?) {
        expandArrow.rotation = 0f
    }
    override fun onSpinnerOpened(spinner: Spinner?) {
        expandArrow.rotation = -180f
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is reused as it is; only its two texts are rebound.
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.spinner_select_language_row, parent, false)
        val item = getItem(position)
        view.findViewById<TextView>(R.id.originalLanguageTextView).text = item?.originalLanguage
        view.findViewById<TextView>(R.id.translatedLanguageTextView).apply {
            val translateLanguage = item?.translatedLanguage
            // A null or empty translation leaves the text blank, while "German" becomes
            // "(German)".
            text = if (translateLanguage.isNullOrEmpty()) {
                ""
            } else {
                "($translateLanguage)"
            }
        }
        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.spinner_select_language, parent, false)
        expandArrow = view.findViewById<ImageView>(R.id.expandArrow)
        val item = getItem(position)
        view.findViewById<TextView>(R.id.originalLanguageTextView).text = item?.originalLanguage
        view.findViewById<TextView>(R.id.translatedLanguageTextView).apply {
            val translateLanguage = item?.translatedLanguage
            text = if (translateLanguage.isNullOrEmpty()) {
                ""
            } else {
                "($translateLanguage)"
            }
        }
        return view
    }

}
