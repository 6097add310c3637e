/*
 * Adapter that fills a list with identical weather placeholder icons. The number of items is
 * whatever placeholderCount holds. Under a FlexboxLayoutManager, each item grows and stretches so
 * the placeholders share the line evenly.
 */
package weather

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ixsatix.mcdonalds.travel.R
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexboxLayoutManager
import app.injection2.UiUtils
import javax.inject.Inject

internal class PlaceholderAdapter @Inject constructor() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Sets how many placeholders are shown; 0 shows none. Changing it takes effect only after the
     * adapter is notified.
     */
    var placeholderCount = 0

    private inner class PlaceholderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon = view.findViewById<ImageView>(R.id.imageView)
    }

    override fun getItemCount() = placeholderCount

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder below, so the cast holds.
        with(holder as PlaceholderViewHolder) {
            icon.setImageResource(R.drawable.weather_place_holder)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.list_item_placeholder, parent, false)
        val layoutParams = itemView.layoutParams
        // Item layout params are flex params only when the list uses FlexboxLayoutManager.
        // flexGrow 1 splits the free space equally among the items, and STRETCH fills the line
        // height.
        if (layoutParams is FlexboxLayoutManager.LayoutParams) {
            layoutParams.flexGrow = 1.0f
            layoutParams.alignSelf = AlignItems.STRETCH
        }
        return PlaceholderViewHolder(itemView)
    }
}
