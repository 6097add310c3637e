/*
 * RecyclerView adapter that shows one introduction card per list entry, with an image, title and
 * body. The card's button model chooses which control is shown: an arrow when there is no button,
 * or a labelled bottom button for a text button. Clicks go to the optional listener.
 */
package app.introduction

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixsatix.mcdonalds.travel.R
import intro.card.IntroductionCardViewModel
import intro.card.IntroductionCardViewModel.ButtonModel
import kotlinx.android.synthetic.main.list_item_introduction_card.view.*

class IntroductionCardAdapter(
    private val list: List<IntroductionCardViewModel>,
    @JvmField val listener: CardActionListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // The list is fixed at construction, so the count changes only with a new adapter.
    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolderItem = list[position]
        holder.itemView.apply {
            topImageView.setImageDrawable(viewHolderItem.image)
            titleTextView.setText(viewHolderItem.title)
            bodyTextView.setText(viewHolderItem.body)

            val button = viewHolderItem.button

            // The arrow shows only for NoButton. Every other button model hides it.
            arrowButton.visibility = if (button == ButtonModel.NoButton) View.VISIBLE else View.GONE
            // The click handler is set on every bind. With a null listener, a tap does nothing.
            arrowButton.setOnClickListener { listener?.onArrowClicked() }

            if (button is ButtonModel.TextButton) {
                bottomButton.visibility = View.VISIBLE
                bottomButton.setText(button.text)
                bottomButton.setOnClickListener { listener?.onBottomButtonClicked() }
            } else {
                // Bottom buttons are hidden explicitly because recycled rows keep the visibility
                // set by an earlier bind.
                bottomButton.visibility = View.GONE
            }
        }
    }

    // The third argument, false, leaves attaching the inflated row to the RecyclerView.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = IntroductionCardViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.list_item_introduction_card, parent, false)
    )

    class IntroductionCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface CardActionListener {
        fun onArrowClicked()
        fun onBottomButtonClicked()
    }
}
