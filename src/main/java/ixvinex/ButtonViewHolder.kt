/*
 * Wraps a button item view for ButtonsAdapter; it adds no state.
 */
package ixvinex

import android.view.View
import androidx.recyclerview.widget.RecyclerView

public class ButtonViewHolder : RecyclerView.ViewHolder {
   public constructor(view: View) : super(view) {
   }
}
