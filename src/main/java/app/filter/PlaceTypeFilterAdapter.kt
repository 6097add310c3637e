/*
 * Shows place-type filter rows in a RecyclerView, each with an optional category header, an icon,
 * a label and a check mark. Items without a place type are dropped and the rest are sorted by
 * category order. Binding reads the shared selectedPlaceTypes set to draw each check mark, and
 * updateCheckMark keeps that set and the mark in step. Because the set is the object passed in by
 * the caller, the caller sees every change made here.
 */
package app.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import app.contact.ui.ActionClickListener
import app.icons.AppHelper
import app.model.PlaceTypeViewModel
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.model.PlaceViewType

class PlaceTypeFilterAdapter(
    items: List<PlaceTypeViewModel>,
    val selectedPlaceTypes: MutableSet<PlaceViewType>,
    val listener: OnPlaceTypeSelectedListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Kotlin's sortedWith is stable, so items with equal sortOrder keep their input order; the
     * category headers below rely on items of the same category being adjacent after this sort.
     */
    private val items = items.filter { it.placeType != null }.sortedWith(
        PlaceComparator()
    )

    /**
     * Adds the type to the caller-owned set or removes it, then shows or hides the mark to match;
     * GONE means a hidden mark takes no space in the row.
     */
    fun updateCheckMark(view: View, placeViewType: PlaceViewType, isChecked: Boolean) {
        if (isChecked) {
            selectedPlaceTypes.add(placeViewType)
            view.findViewById<ImageView>(R.id.checkMark).visibility = View.VISIBLE
        } else {
            selectedPlaceTypes.remove(placeViewType)
            view.findViewById<ImageView>(R.id.checkMark).visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // A header is shown only when this item's category name differs from the previous item's;
        // at position 0 the lookup at index -1 gives null. Example: names A, A, B give headers at
        // positions 0 and 2 only.
        val categoryTitle: String? = item.category.name.takeIf {
            it != items.getOrNull(position - 1)?.category?.name
        }

        val root = holder.itemView
        if (categoryTitle != null) {
            root.findViewById<TextView>(R.id.categoryTextView).text = categoryTitle
            root.findViewById<Group>(R.id.categoryGroup).visibility = View.VISIBLE
        } else {
            root.findViewById<Group>(R.id.categoryGroup).visibility = View.GONE
        }

        when {
            // A ready drawable takes priority over a URL; if neither is set, the icon view is left
            // as it is.
            item.icon != null -> {
                root.findViewById<ImageView>(R.id.iconView).setImageDrawable(item.icon)
            }
            !item.iconUrl.isNullOrEmpty() -> {
                val context = root.context
                // Lazily creates the shared image loader
                if (AppHelper.imageLoader == null) {
                    // The second null check inside the lock stops two threads that both passed the
                    // first check from each creating a loader.
                    synchronized(AppHelper::class.java) {
                        if (AppHelper.imageLoader == null) {
                            AppHelper.imageLoader = AppHelper.createImageLoader(context)
                        }
                    }
                }
                AppHelper.imageLoader
                    ?.load(
                        item.iconUrl
                    )!!.into(root.findViewById(R.id.iconView), null)
            }
        }

        root.findViewById<TextView>(R.id.textView).text = item.text

        // Every kept item has a place type, so this block runs for each row; it resyncs the mark
        // with the set because row views are reused across positions.
        item.placeType?.let {
            updateCheckMark(root, it, selectedPlaceTypes.contains(it))

            root.findViewById<View>(R.id.clickView)
                .setOnClickListener(
                    ActionClickListener(this, it, root)
                )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FilterViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_discover_filter_overflow, parent, false)
        )
    }

    class FilterViewHolder(view: View) : RecyclerView.ViewHolder(view)

    interface OnPlaceTypeSelectedListener {
        fun onSelectionChanged(placeType: PlaceViewType, selected: Boolean)
    }

    /**
     * Orders only by category sortOrder; ties are left to the stable sort above.
     */
    class PlaceComparator : Comparator<PlaceTypeViewModel> {
        override fun compare(lhs: PlaceTypeViewModel, rhs: PlaceTypeViewModel): Int {
            return compareValues(lhs.category.sortOrder, rhs.category.sortOrder)
        }
    }
}
