/*
 * RecyclerView adapter that shows main menu items as icon-and-label rows inflated from
 * list_item_menu. The item list is replaced as a whole through items, which refreshes everything.
 * Each bind reports an ItemShown event to the injected ResultListener. It also attaches a click
 * handler that forwards that row's item to the optional listener.
 */
package menu.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixsatix.mcdonalds.travel.R
import javax.inject.Inject
import app.menu3.MenuItemViewModel
import pagetransform.ImageLoader
import app.timeline7.UiEvent
import app.tracking2.ResultListener
import ui.weather.WeatherIcon

/**
 * Main menu items adapter.
 */
class MenuAdapter @Inject constructor(private val analyticsRepo: ResultListener) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The setter fires only when a new list is assigned. Changing the contents of the current list
     * in place bypasses it and does not refresh the rows.
     */
    var items: List<MenuItemViewModel> = emptyList()
        set(items) {
            field = items
            notifyDataSetChanged()

        }
    /**
     * While null, taps on rows are silently ignored.
     */
    var listener: OnMenuItemClickListener? = null

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast relies on onCreateViewHolder, which only ever creates MenuItemViewHolder.
        val vh = (holder as MenuItemViewHolder)
        val item = items[position]
        val icon = item.icon
        when (icon) {
            is WeatherIcon.IconRes -> vh.icon.setImageResource(icon.drawableRes)
            is WeatherIcon.IconUrl -> {
                // An empty URL skips ImageLoader and shows the rm_icon_website drawable directly.
                if (icon.url.isNotEmpty()) {
                    ImageLoader.load(vh.icon, icon.url, R.drawable.rm_icon_website)
                } else {
                    vh.icon.setImageResource(R.drawable.rm_icon_website)

                }
            }
        }
        vh.label.text = item.name
        // This runs on every bind, so a row scrolled back into view or rebound after a refresh is
        // reported as shown again.
        analyticsRepo.onActionSelected(UiEvent.ItemEvent.ItemShown(item.presentationModel))
        vh.itemView.setOnClickListener {

            // The listener is read when the click happens, so one set after binding still receives
            // taps.
            listener?.onMenuItemClick(item)

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_menu, parent, false)
        return MenuItemViewHolder(view)
    }

    interface OnMenuItemClickListener {
        fun onMenuItemClick(item: MenuItemViewModel)
    }


    inner class MenuItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Both views are looked up once per holder and reused across binds.
         */
        val icon: ImageView = view.findViewById(R.id.imageView)
        val label: TextView = view.findViewById(R.id.textView)
    }
}
