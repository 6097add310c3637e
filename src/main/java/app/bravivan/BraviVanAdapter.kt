/*
 * RecyclerView adapter that shows a fixed list of carousel items, each row inflated from the
 * risk-and-safety carousel layout and filled with the item's image, title and text. There is only
 * one view type, so every row is created the same way and rebound by position.
 */
package app.bravivan

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.carousel.CarouselItem
import com.ixsatix.mcdonalds.travel.R

internal class BraviVanAdapter(val items: List<CarouselItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class BraviVanViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        /**
         * The holder keeps no view references, so each bind looks up the three child views again.
         */
        val model = this.items[position]
        holder.itemView.apply {
            model.apply {
                findViewById<ImageView>(R.id.iconView).setImageResource(imageRes)
                findViewById<TextView>(R.id.titleView).text = title
                findViewById<TextView>(R.id.textView).text = text
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = BraviVanViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.list_item_riskandsafety_carousel, parent, false)
    )

    override fun getItemCount(): Int = this.items.size
}
