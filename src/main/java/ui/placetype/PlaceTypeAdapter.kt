/*
 * Shows place type filters as toggleable tiles in a RecyclerView, with a More tile at the end.
 * Items are sorted once at construction, and the More entry, whose place type is null, is appended
 * after sorting. The caller's selectedPlaceTypes set is shared and changed in place: binding reads
 * it to draw each tile, and a click flips the tile, updates the set through updateItemAppearance,
 * then notifies the listener. Clicking More calls onMoreClicked instead of reporting a toggle.
 */
package ui.placetype

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.map.pins.PlaceOrRouteComparator
import app.model.PlaceTypeViewModel
import pagetransform.setDebouncedClickListener
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.model.PlaceViewType
import app.icons.AppHelper
import app.injection2.UiUtils.inflateView

class PlaceTypeAdapter(
    context: Context,
    placeTypes: List<PlaceTypeViewModel>,
    private val selectedPlaceTypes: MutableSet<PlaceViewType>,
    private val listener: PlaceTypeListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Sorted copy, since sortedWith returns a new list; the caller's list keeps its order.
     */
    private val items: MutableList<PlaceTypeViewModel> = placeTypes
        .sortedWith(PlaceOrRouteComparator(0))
        .toMutableList()

    init {
        // Added after sorting, so the More tile stays last whatever its sortOrder of 1000 would
        // imply.
        items.add(
            PlaceTypeViewModel(
                placeType = null,
                category = PlaceTypeViewModel.Category(
                    sortOrder = 1000,
                    name = context.getString(R.string.More)
                ),
                icon = context.getDrawable(R.drawable.rm_icon_more),
                iconUrl = null,
                text = context.getString(R.string.More),
                color = context.getColor(R.color.black)
            )
        )
    }

    interface PlaceTypeListener {
        fun onMoreClicked()
        fun onPlaceTypeToggled(placeType: PlaceViewType, selected: Boolean)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        with(holder.itemView) {
            // A drawable icon wins; the URL is loaded only when icon is null and the URL is
            // non-empty.
            item.icon?.let {
                findViewById<ImageView>(R.id.iconView).setImageDrawable(it)
            } ?: item.iconUrl?.takeIf { it.isNotEmpty() }?.let { iconUrl ->
                // Lazily create the shared image loader
                if (AppHelper.imageLoader == null) {
                    // The second null check inside the lock stops two threads that both saw null
                    // from each creating a loader.
                    synchronized(AppHelper::class.java) {
                        if (AppHelper.imageLoader == null) {
                            AppHelper.imageLoader = AppHelper.createImageLoader(context)
                        }
                    }
                }
                AppHelper.imageLoader?.let { imageLoader ->
                    imageLoader.load(iconUrl).into(findViewById<ImageView>(R.id.iconView), null)
                }
            }

            findViewById<TextView>(R.id.textView).text = item.text

            // Even if this were true for More, updateItemAppearance draws it unselected because
            // its place type is null.
            val selected = selectedPlaceTypes.contains(item.placeType)
            updateItemAppearance(this, item, selected)

            setDebouncedClickListener(this, {
                // Read from the shared set at click time, not captured at bind time, so the toggle
                // reflects changes made since binding.
                val newSelectedState = !selectedPlaceTypes.contains(item.placeType)
                // Updates the set before the listener runs, so the listener already sees the new
                // selection.
                updateItemAppearance(this, item, newSelectedState)

                item.placeType?.let { placeType ->
                    listener.onPlaceTypeToggled(placeType, newSelectedState)
                } ?: listener.onMoreClicked()
            }, 250)
        }
    }

    private fun updateItemAppearance(
        view: View,
        item: PlaceTypeViewModel,
        selected: Boolean
    ) {
        with(view) {
            // Set membership follows the drawn state: selecting adds the type, anything else
            // removes it.
            if (selected && item.placeType != null) {
                selectedPlaceTypes.add(item.placeType)
                setBackgroundColor(item.color)

                val color = context.getColor(R.color.PlaceTypeSelectedContentColor)
                findViewById<ImageView>(R.id.iconView).setColorFilter(color)
                findViewById<TextView>(R.id.textView).setTextColor(color)
            } else {
                item.placeType?.let { selectedPlaceTypes.remove(it) }
                setBackgroundColor(context.getColor(R.color.PlaceTypeBackgroundColor))

                val color = context.getColor(R.color.PlaceTypeContentColor)
                findViewById<ImageView>(R.id.iconView).setColorFilter(color)
                findViewById<TextView>(R.id.textView).setTextColor(color)
            }
        }
    }

    /**
     * Every row uses the same layout; viewType is not consulted.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        PlaceTypeViewHolder(inflateView(parent, "parent", R.layout.list_item_discover_place_type, parent, false))

    /**
     * Plain holder; binding looks up child views by id on itemView each time.
     */
    class PlaceTypeViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
