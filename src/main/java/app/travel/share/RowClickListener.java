/*
 * Forwards a click on one share row to ItineraryShareAdapter.toggleItem with the holder and
 * position captured when this listener was built.
 */
package app.travel.share;

import android.view.View;

public final class RowClickListener implements View.OnClickListener {
    public final ItineraryShareAdapter.ItemViewHolder holder;
    public final ItineraryShareAdapter this$0;
    public final int position;

    @Override
    public final void onClick(View view) {
        // position is fixed at construction, so it does not follow the row if items later move.
        this$0.toggleItem(holder, position);
    }

    public RowClickListener(ItineraryShareAdapter itineraryShareAdapter, ItineraryShareAdapter.ItemViewHolder itemViewHolder, int position) {
        this.this$0 = itineraryShareAdapter;
        this.holder = itemViewHolder;
        this.position = position;
    }
}
