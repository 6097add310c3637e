/*
 * Turns items into rows in two steps. Each SuggestionItem's type becomes the view type, and the
 * view type picks the layout inflated in onCreateViewHolder. onBindViewHolder then fills the row
 * by the runtime class of the held item, not by its type. So a type and its item have to agree: 0
 * goes with a ListItem, 1 with a FrequentPlace, and anything else with header text. Every row uses
 * the same plain SuggestionViewHolder, and its views are looked up by id on each bind.
 */
package suggestions

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.places.search.FrequentPlace
import com.ixsatix.mcdonalds.travel.R
import listitems.ListItem

/**
 * Suggestion list of the routes overview search: headers, the current location and trip items,
 * and frequently used places. Callers add to items and notify the insertions themselves.
 */
class SuggestionsAdapter(private val context: Context, private val listener: SuggestionClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField
    val items: MutableList<SuggestionItem> = ArrayList()

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than 0 or 1, TYPE_HEADER included, gets the header layout.
        val layout = when (viewType) {
            TYPE_LOCATION -> R.layout.list_item_icon
            TYPE_FREQUENT_PLACE -> R.layout.view_place_autocomplete_row
            else -> R.layout.list_item_suggestion_header
        }
        return SuggestionViewHolder(LayoutInflater.from(context).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        // A header item is shown through toString, so a String item shows as itself.
        when (val item = items[position].item) {
            is ListItem -> {
                // The icon and title views come from the list_item_icon layout chosen for type 0.
                view.findViewById<ImageView>(R.id.imageView).setImageResource(item.iconRes)
                view.findViewById<TextView>(R.id.titleTextView).text = item.title
            }
            is FrequentPlace -> {
                view.findViewById<TextView>(R.id.titleTextView).text = item.title
                view.findViewById<TextView>(R.id.subTitleTextView).text = item.subTitle
            }
            else -> view.findViewById<TextView>(R.id.titleTextView).text = item.toString()
        }
    }

    class SuggestionViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Implemented by the screen that shows the suggestions.
     */
    interface SuggestionClickListener

    companion object {
        const val TYPE_LOCATION = 0
        const val TYPE_FREQUENT_PLACE = 1
        const val TYPE_HEADER = 2
    }
}
