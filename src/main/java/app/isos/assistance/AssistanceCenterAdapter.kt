/*
 * Feeds a sticky-header list of suggestion rows followed by assistance centers, grouped under the
 * first character of their country. CenterFilter narrows the centers by a case-insensitive
 * substring of the country name, then swaps the result into filteredCenters and redraws the list.
 * Suggestions appear only while the filtered list is as long as the full list. So every
 * position-based method repeats that size check and, in that case, shifts center positions by the
 * suggestion count. Each row's click goes to a listener built from this adapter, the row's item
 * and a numeric tag.
 */
package app.isos.assistance

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.ImageView
import android.widget.TextView
import app.clicklisteners.MultiActionClickListener
import com.ixsatix.mcdonalds.travel.R
import com.okta.oidc.R.id as OktaIds
import com.dalretec.roadmap.data.isos.AssistanceCenter
import com.dalretec.roadmap.data.isos.ListSuggestion
import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter
import java.util.Locale

class AssistanceCenterAdapter(private val inflater: LayoutInflater,
                              private val assistanceCenters: List<AssistanceCenter>,
                              private val suggestions: List<ListSuggestion>) : BaseAdapter(), StickyListHeadersAdapter {

    /**
     * Starts as the full list and is reassigned whenever filter results are published.
     */
    private var filteredCenters: List<AssistanceCenter> = ArrayList()
    var centerListener: AssistanceCenterCallback? = null
    var actionListener: IsosListActionCallback? = null
    val filter: Filter = CenterFilter()

    init {
        filteredCenters = assistanceCenters
        centerListener = null
        actionListener = null
    }

    /**
     * Reuses converView when one is given. Rows in the suggestion block get the Suggestions title,
     * and other rows turn their header id back into a character. So a country starting with F is
     * labelled "F", and a null country is labelled "?".
     */
    override fun getHeaderView(position: Int, converView: View?, parent: ViewGroup?): View {
        val view = converView ?: inflater.inflate(R.layout.list_item_assistance_center_header, parent, false)

        if (position < suggestions.size && filteredCenters.size == assistanceCenters.size) {
            view.findViewById<TextView>(R.id.textView).setText(R.string.Suggestions)
        } else {
            view.findViewById<TextView>(R.id.textView).text = "" + getHeaderId(position).toChar()
        }

        return view
    }

    // Suggestions share one header while unfiltered; centers are grouped by the first letter of their country
    override fun getHeaderId(position: Int): Long {
        // Example: with 3 suggestions and 10 unfiltered centers, positions 0 to 2 return 32, the
        // space code, and position 4 maps to center index 1.
        if (position < suggestions.size && filteredCenters.size == assistanceCenters.size) {
            return ' '.toLong()
        }
        val rightPosition : Int = if (filteredCenters.size == assistanceCenters.size) {
            position - suggestions.size
        } else {
            position
        }
        // The id is the character code of the country's first character, so centers with the same
        // initial share one header id.
        return filteredCenters[rightPosition].getCountry()?.subSequence(0, 1)?.get(0)?.toLong() ?: '?'.toLong()
    }

    /**
     * Suggestion rows are added only in the unfiltered case: 10 centers and 3 suggestions give 13
     * rows, while a filter keeping 2 centers gives 2.
     */
    override fun getCount(): Int {
        val count = filteredCenters.size
        return if (filteredCenters.size == assistanceCenters.size) {
            count + suggestions.size
        } else {
            count
        }
    }

    /**
     * Returns either a ListSuggestion or an AssistanceCenter depending on position, so callers
     * must check the type.
     */
    override fun getItem(position: Int): Any {
        return if (position < suggestions.size && filteredCenters.size == assistanceCenters.size) {
            suggestions[position]
        } else {
            val rightPosition : Int = if (filteredCenters.size == assistanceCenters.size) position - suggestions.size else position
            filteredCenters[rightPosition]
        }
    }

    /**
     * Ids are plain positions, so an id does not stay tied to one item once the filter changes the
     * list.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Row views are recycled, so each branch sets subtitle and icon visibility explicitly instead
     * of relying on the inflated defaults.
     */
    override fun getView(position: Int, view: View?, parent: ViewGroup?): View {
        val v = view ?: inflater.inflate(R.layout.list_item_assistance_center, parent, false)

        if (position < suggestions.size && filteredCenters.size == assistanceCenters.size) {
            val suggestion = suggestions[position]
            v.findViewById<TextView>(OktaIds.title).text = suggestion.title
            // TextUtils.isEmpty also covers null, so a missing subtitle hides that line.
            if (!TextUtils.isEmpty(suggestion.subTitle)) {
                v.findViewById<TextView>(R.id.subTitle).text = suggestion.subTitle
                v.findViewById<View>(R.id.subTitle).visibility = View.VISIBLE
            } else {
                v.findViewById<View>(R.id.subTitle).visibility = View.GONE
            }
            if (null != suggestion.iconId) {
                v.findViewById<ImageView>(OktaIds.icon).setImageResource(suggestion.iconId!!)
                v.findViewById<View>(OktaIds.icon).visibility = View.VISIBLE
            } else {
                v.findViewById<View>(OktaIds.icon).visibility = View.GONE
            }
            // Suggestion rows carry tag 1, while center rows below use a ClickDispatcher with the
            // center and tag 0.
            v.setOnClickListener(MultiActionClickListener(this, suggestion, 1))
        } else {
            val rightPosition : Int = if (filteredCenters.size == assistanceCenters.size) position - suggestions.size else position
            val assistanceCenter = filteredCenters[rightPosition]
            v.findViewById<TextView>(OktaIds.title).text = assistanceCenter.getCountry()
            // The subtitle joins the center name with its phone number in parentheses.
            val number = assistanceCenter.getAssistanceCenter() + " (" + assistanceCenter.getPhoneNumber() + ")"
            v.findViewById<TextView>(R.id.subTitle).text = number
            v.findViewById<View>(R.id.subTitle).visibility = View.VISIBLE
            v.findViewById<View>(OktaIds.icon).visibility = View.GONE
            v.setOnClickListener(ClickDispatcher(this, assistanceCenter, 0))
        }

        return v
    }

    /**
     * Filter runs performFiltering on a worker thread and publishResults on the main thread, so
     * filteredCenters is only reassigned on the main thread.
     */
    inner class CenterFilter : Filter() {

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // Matching lowercases both sides with the default locale and tests for a substring.
            // Centers with a null country never match.
            val filteredString = constraint.toString().lowercase(Locale.getDefault())
            val filterResults = FilterResults()
            val centers = ArrayList<AssistanceCenter>()
            for (center in assistanceCenters) {
                if (center.getCountry()?.lowercase(Locale.getDefault())?.contains(filteredString) == true)
                    centers.add(center)
            }
            filterResults.values = centers
            filterResults.count = centers.size
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, filterResults: FilterResults?) {
            // After notifying, getCount, getItem and the headers recompute against the new size,
            // and a result as long as the full list brings the suggestions back.
            filteredCenters = filterResults?.values as ArrayList<AssistanceCenter>
            notifyDataSetChanged()
        }
    }
}
