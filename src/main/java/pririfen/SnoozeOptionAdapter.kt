/*
 * Grid adapter that shows each snooze option view model as an icon, a title and a time, refilling
 * a recycled view when one is given.
 */
package pririfen

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import app.snooze2.SnoozeOptionViewModel
import com.ixsatix.mcdonalds.travel.R

class SnoozeOptionAdapter(context: Context, val options: List<SnoozeOptionViewModel>) : BaseAdapter() {
    var inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int {
        return options.size
    }

    override fun getItem(position: Int): Any? {
        return options.getOrNull(position)
    }

    override fun getItemId(position: Int): Long {
        // The item ID is the icon resource, so options with the same icon share an ID, and an
        // out-of-range position gives 0.
        return options.getOrNull(position)?.icon?.toLong() ?: 0L
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // attachToRoot is false because the grid adds the returned view itself.
        val view = convertView ?: inflater.inflate(R.layout.list_item_snoozeoption, parent, false)
        (options.getOrNull(position))?.let {
            (view.findViewById<View>(com.okta.oidc.R.id.icon) as ImageView).setImageResource(it.icon)
            (view.findViewById<View>(com.okta.oidc.R.id.title) as TextView).text = it.title
            (view.findViewById<View>(R.id.timeView) as TextView).text = it.time
        }
        // For a position outside the list, the view comes back inflated or recycled but not
        // filled.
        return view
    }
}
