/*
 * Shows a fixed list of index buttons as underlined text items in a RecyclerView.
 * onCreateViewHolder inflates each row. onBindViewHolder sets the title and stores targetIndex as
 * the view tag, so the one shared listener can tell the rows apart.
 */
package ixvinex

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixsatix.mcdonalds.travel.R
import app.injection2.UiUtils
import travel.summary.IndexIxviNexButton

public class ButtonsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public final val buttons: List<IndexIxviNexButton>

   /**
    * Set this before the RecyclerView binds rows. Rows that are already bound keep the listener
    * they had, and a null listener leaves them not clickable.
    */
   public final var clickListener: View.OnClickListener? = null

   public constructor(buttons: List<IndexIxviNexButton>) : super() {
      this.buttons = buttons;
   }

   public override fun getItemCount(): Int {
      return this.buttons.size;
   }

   public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
      val button: IndexIxviNexButton = this.buttons.get(position);
      // The item layout's root must be a TextView, or this cast throws.
      val itemView: TextView = holder.itemView as TextView;
      // The OR adds underlining and keeps the paint flags already set.
      itemView.setPaintFlags(itemView.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG);
      itemView.setText(button.title);
      itemView.setTag(button.targetIndex);
      itemView.setOnClickListener(this.clickListener);
   }

   public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
      val itemView: View = UiUtils.inflateView(parent, "parent", R.layout.list_item_index_button_super_summaries, parent, false);
      return ButtonViewHolder(itemView);
   }
}
