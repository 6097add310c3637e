/*
 * Shows placeholderCount identical rows. Each bind sets two fixed placeholder images and starts
 * the pulsating_infinite animation on the row.
 */
package app.rallelia.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ixsatix.mcdonalds.travel.R
import javax.inject.Inject

class PlaceholderAdapter @Inject constructor(
    private val context: Context
) : RecyclerView.Adapter<PlaceholderAdapter.PlaceholderViewHolder>() {

    /**
     * Starts at 0, so the list is empty until this is set; assigning it does not notify the
     * RecyclerView.
     */
    var placeholderCount = 0

    override fun getItemCount(): Int {
        return placeholderCount
    }

    override fun onBindViewHolder(viewHolder: PlaceholderViewHolder, position: Int) {
        viewHolder.leftImage.setImageResource(R.drawable.pelnolor_place_holder)
        viewHolder.rightImage.setImageResource(R.drawable.place_holder_circle)
        // A fresh Animation is loaded on each bind and started on the row's root view.
        val animation = AnimationUtils.loadAnimation(context, R.anim.pulsating_infinite)
        viewHolder.itemView.startAnimation(animation)
    }

    /**
     * viewType is ignored; every row inflates the same layout without attaching it.
     */
    override fun onCreateViewHolder(view: ViewGroup, viewType: Int): PlaceholderViewHolder {
        val adapterLayout = LayoutInflater.from(view.context).inflate(R.layout.list_item_placeholder_rallelia, view, false)

        return PlaceholderViewHolder(adapterLayout)
    }

    inner class PlaceholderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val leftImage: ImageView = itemView.findViewById(R.id.imageViewLeft)
        val rightImage: ImageView = itemView.findViewById(R.id.imageViewRight)
    }
}
