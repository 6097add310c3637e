/*
 * Handles a tap on a trip-edit list row. It hides the check mark on the row the adapter reports as
 * selected and shows it on the tapped row. It then tells the adapter's item listener which item
 * and position were tapped.
 */
package app.tripedit;

import android.view.View;

import tripedit.TripEditItemViewModel;

public final class TripItemClickListener implements View.OnClickListener {

    public final TripEditAdapter owner;
    public final TripEditAdapter.TripEditViewHolder holder;
    public final TripEditItemViewModel item;
    public final int position;

    public TripItemClickListener(TripEditAdapter adapter, TripEditAdapter.TripEditViewHolder holder, TripEditItemViewModel item, int position){
        this.owner = adapter;
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view){
        TripEditAdapter owner = this.owner;
        TripEditAdapter.TripEditViewHolder holder = this.holder;
        TripEditItemViewModel item = this.item;
        int position = this.position;
        TripEditAdapter.TripEditViewHolder selectedHolder = owner.getSelectedHolder();
        View previousCheckMark;
        // If there is no selected holder yet, or it has no check-mark view, the hide step is
        // skipped, so the first tap still works.
        if(selectedHolder == null){
            previousCheckMark = null;
        } else{
            previousCheckMark = selectedHolder.getCheckMarkImageView();
        }
        if(previousCheckMark != null){
            previousCheckMark.setVisibility(View.GONE);
        }
        holder.getCheckMarkImageView().setVisibility(View.VISIBLE);
        TripEditAdapter.ItemClickListener clickListener = owner.getClickListener();
        // The callback is optional, and without one the tap only updates the check marks.
        if(clickListener != null){
            clickListener.onItemClick(item, position);
        }
    }

}
