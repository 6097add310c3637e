/*
 * Handles a tap on an actionable card's popup menu. It records an analytics event tagged "Delete",
 * then removes the card at the holder's current adapter position from the adapter's items list and
 * refreshes the list. The view model, adapter and holder are fixed at construction, but the
 * position is read from the holder only at tap time. When that position is unusable, the tap only
 * writes a debug log. Before the removal, the adapter's optional listener gets the removed card's
 * identifier and the item count minus one.
 */
package actionable.menu;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import app.home.viewholders.MinovoViewHolder;
import app.logging.Logger2;
import app.timeline4.TimelineActionableAnalyticsModel;
import app.timeline6.TimelineActionableCardViewModel;
import app.timeline7.UiEvent;

import kotlin.jvm.internal.Intrinsics;
/**
 * Handles the delete entry of an actionable's popup menu.
 */
public final class ActionableMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final AnalyticsPresenter.ExpandableItem holder;

    public final AnalyticsPresenter adapter;

    public final TimelineActionableCardViewModel actionable;

    public ActionableMenuListener(TimelineActionableCardViewModel actionableViewModel, AnalyticsPresenter adapter, AnalyticsPresenter.ExpandableItem holder) {
        this.actionable = actionableViewModel;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        TimelineActionableCardViewModel actionable = this.actionable;
        AnalyticsPresenter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;

        Intrinsics.checkNotNullParameter(actionable, "$actionable");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");

        TimelineActionableAnalyticsModel timelineActionableAnalyticsModel = actionable.getAnalyticsModel();
        // The event comes from this.actionable's analytics model, not from the item found at the
        // position, and it is tracked even when the removal below is skipped.
        adapter.analytics.track(new UiEvent.ActionableEvent.ActionableShortcutTapped(timelineActionableAnalyticsModel.getTimelineItemType(), timelineActionableAnalyticsModel.getActionableType(), "Delete", timelineActionableAnalyticsModel.isUpcoming()));
        // getAdapterPosition returns -1 (NO_POSITION) for a holder not bound to a position; the
        // check below rejects that value and any index at or past the end of items.
        int adapterPosition = holder.getAdapterPosition();
        if (adapterPosition >= 0 && adapter.items.size() > adapterPosition) {
            TimelineActionableCardViewModel actionableViewModel = adapter.items.get(adapterPosition);

            MinovoViewHolder.ActionListener actionListener = adapter.listener;
            if (actionListener != null) {
                // getItemCount() is read before the removal, so with a count of 5 the listener
                // receives 4.
                actionListener.onActionSelected(actionableViewModel.getIdentifier(), adapter.getItemCount() - 1);
            }
            adapter.items.remove(adapterPosition);
            // notifyDataSetChanged rebinds every visible row, not only the one that was removed.
            adapter.notifyDataSetChanged();
            return true;
        }
        Logger2.debug("removeItem: position=" + adapterPosition + " is out of bounds of the minovo size=" + adapter.items.size());
        // The tap is reported as handled even when nothing was removed.
        return true;
    }
}
