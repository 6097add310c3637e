/*
 * Binds a fixed list of MelroRenPageViewModel pages into a RecyclerView. Each entry gets one
 * inflated showcase page, filled with a header, two images and explaining text.
 */
package app.showcase

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixsatix.mcdonalds.travel.R

import melroren.MelroRenPageViewModel

class MelroRenAdapter(private val items: List<MelroRenPageViewModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * All four child views are looked up by id on every bind, because the holder keeps no
     * references. Position must lie within items.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val item = items[position]

        holder.itemView.findViewById<TextView>(R.id.headerTextView).text = item.headerText
        holder.itemView.findViewById<ImageView>(R.id.exampleImageView).setImageDrawable(item.image)
        holder.itemView.findViewById<ImageView>(R.id.highlightImageView).setImageDrawable(item.highLightImage)
        holder.itemView.findViewById<TextView>(R.id.explainingTextView).text = item.explainingText
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflates with attachToRoot false because RecyclerView attaches item views itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.pager_item_feature_showcase, parent, false)

        return MelroRenViewHolder(view)
    }

    /**
     * A plain holder with no fields, so binding goes through itemView.
     */
    class MelroRenViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
