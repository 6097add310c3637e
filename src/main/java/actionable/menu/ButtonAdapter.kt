/*
 * Shows a fixed list of icon-and-text buttons for the empty upcoming timeline and reports which
 * button type was tapped. The list is supplied once at construction, and listener can be set or
 * replaced at any time because each click reads it when the click happens.
 */
package actionable.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixsatix.mcdonalds.travel.R

import app.timeline6.EmptyUpcomingTimelineViewModel

import pagetransform.setSafeClickListener

class ButtonAdapter(
    private val list: List<EmptyUpcomingTimelineViewModel.ButtonViewModel>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * When null, taps are ignored.
     */
    var listener: ButtonClickListener? = null

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list[position]

        holder.itemView.apply {
            findViewById<ImageView>(R.id.buttonIcon).setImageDrawable(item.icon)
            findViewById<TextView>(R.id.buttonText).text = item.text

            // The click handler captures this item's type, so a reused view reports the button it
            // was last bound to.
            setSafeClickListener {
                listener?.onButtonClick(item.type)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_empty_timeline_button, parent, false)
        return ButtonViewHolder(view)
    }

    class ButtonViewHolder(view: View) :
        RecyclerView.ViewHolder(view)

    interface ButtonClickListener {
        fun onButtonClick(type: EmptyUpcomingTimelineViewModel.ButtonType)
    }
}
