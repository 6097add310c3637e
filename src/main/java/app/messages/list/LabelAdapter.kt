/*
 * Shows a list of label strings as rows that share one layout and a plain holder. Binding reads
 * the row's views through synthetic accessors on the item view and tints the container white when
 * highlighted is set, or with a fixed parsed color otherwise.
 */
package app.messages.list

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixsatix.mcdonalds.travel.R
import kotlinx.android.synthetic.main.list_item_message_label.view.*

class LabelAdapter(val labels: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // This flag is read only while rows bind, so after changing it the owner must notify the
    // adapter. MessageAdapter sets it and then calls notifyDataSetChanged.
    var highlighted = false

    override fun getItemCount() = labels.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val label = labels[position]

        with(holder.itemView) {
            textView.text = label

            // Both branches set the tint, so a recycled row never keeps the previous highlight
            // state.
            if (highlighted) {
                containerView.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
            } else {
                containerView.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#e0e0e0"))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the inflated view itself.
        return LabelViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_message_label, parent, false))
    }

    class LabelViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
