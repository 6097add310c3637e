/*
 * Lists contact questions in a RecyclerView and highlights the row at selectedPosition. Each bind
 * styles its row as selected or default, then attaches a QuestionOptionClickListener with the
 * row's position, view and question. The attached RecyclerView is kept so that clearSelection can
 * restyle the old row at once.
 */
package app.contact.ui

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.contact2.ContactPresentationModel
import app.injection2.UiUtils
import com.ixsatix.mcdonalds.travel.R

class QuestionAdapter(
    val questions: List<ContactPresentationModel.Question>,
    @JvmField val listener: OnQuestionClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnQuestionClickListener {
        fun onQuestionClick(position: Int, questionId: String, contactId: String)
    }

    /**
     * Adapter position of the highlighted question, or null when there is none; read on every bind
     * to choose the style.
     */
    @JvmField var selectedPosition: Int? = null
    /**
     * Non-null only between attach and detach; while it is null, clearSelection only resets
     * selectedPosition.
     */
    var recyclerView: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = UiUtils.inflateView(parent, "parent", R.layout.view_contact_question, parent, false)
        return QuestionViewHolder(
            itemView
        )
    }

    override fun getItemCount(): Int {
        return questions.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val question = questions[position]
        val itemView = holder.itemView
        itemView.findViewById<TextView>(R.id.questionTextView).text = question.question
        // Both branches set color and typeface because holders are recycled. If selectedPosition
        // is 1 and the holder from row 1 is reused for row 3, the else branch removes the stale
        // highlight.
        if (selectedPosition == position) {
            itemView.findViewById<TextView>(R.id.questionTextView).applySelectedStyle()
        } else {
            itemView.findViewById<TextView>(R.id.questionTextView).apply {
                setTextColor(context.getColor(R.color.MenuColor))
                setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL)
            }
        }
        itemView.setOnClickListener(
            QuestionOptionClickListener(
                position,
                this,
                itemView,
                question
            )
        )
    }

    // Restores the default style of the previously selected question, if it is still on screen.
    fun clearSelection() {
        // If the old row is off screen, findViewHolderForAdapterPosition returns null and nothing
        // is restyled. Because selectedPosition becomes null, that row's next bind uses the
        // default style.
        selectedPosition?.let { previous ->
            val holder = recyclerView?.findViewHolderForAdapterPosition(previous)
            holder?.itemView?.findViewById<TextView>(R.id.questionTextView)?.apply {
                setTextColor(context.getColor(R.color.MenuColor))
                setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL)
            }
        }
        selectedPosition = null
    }

    /**
     * Member extension, so only this adapter can call it; it applies MenuTextColor and
     * sans-serif-medium.
     */
    fun TextView.applySelectedStyle() {
        setTextColor(context.getColor(R.color.MenuTextColor))
        typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
    }

    class QuestionViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
