package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model3.EvveNexPresentationModel
import com.ixsatix.mcdonalds.travel.R
import javax.inject.Inject

/**
 * The city safety carousel of the trip details screen: one card per city with its topics. A tap
 * on a card goes to the callback, which is read at tap time, so it may be set after binding.
 */
class CitySafetyListAdapter @Inject constructor() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<EvveNexPresentationModel> = emptyList()

    var callback: EvveNexListAdapterCallback? = null

    interface EvveNexListAdapterCallback {
        fun onItemSelected(item: EvveNexPresentationModel)
    }

    class CitySafetyViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = CitySafetyViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.list_item_city_safety, parent, false)
    )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val view = holder.itemView
        view.findViewById<TextView>(R.id.cityNameView).text = item.cityName
        val topicsView = view.findViewById<LinearLayout>(R.id.topicsView)
        // A recycled card still holds the previous city's topics.
        topicsView.removeAllViews()
        for (topic in item.tripCardTopics) {
            val row = LayoutInflater.from(topicsView.context).inflate(R.layout.list_item_city_safety_topic, topicsView, false)
            row.findViewById<TextView>(R.id.topicLabelView).text = topic.label
            val textView = row.findViewById<TextView>(R.id.topicTextView)
            textView.text = topic.text
            textView.setTextColor(topic.color)
            topicsView.addView(row)
        }
        view.setOnClickListener { callback?.onItemSelected(item) }
    }

    override fun getItemCount(): Int = items.size
}
