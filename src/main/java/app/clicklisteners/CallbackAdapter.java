/*
 * Handles a popup-menu item click for one of two timeline rows, chosen by the type code. It finds
 * the action matching the clicked item id in the row's view model. It records a shortcut-tapped
 * analytics event through the row's tracker and then forwards the action to the row's click
 * listener, if one is set.
 */
package app.clicklisteners;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import app.timeline6.RoundedTimeViewModel;
import app.timeline6.TimelineSliceTime;

import app.home.viewholders.ActionItemViewHolder;
import app.home.viewholders.TimelineTimeViewHolder;

import app.timeline7.UiEvent;

import app.timeline6.ActionViewModel;

/**
 * A general implementation of a callback interface that can handle most callback cases.
 */
public final class CallbackAdapter implements PopupMenu.OnMenuItemClickListener {
    /**
     * 2 selects the RoundedTimeViewModel and ActionItemViewHolder pair; every other value selects
     * the TimelineSliceTime and TimelineTimeViewHolder pair.
     */
    public final int type;
    /**
     * The view model holding the actions and analytics data; cast in onMenuItemClick to the type
     * that matches the type code.
     */
    public final Object primary;
    /**
     * The view holder that owns the tracker and listener; it must match the type code or the cast
     * fails.
     */
    public final Object secondary;
    public CallbackAdapter(Object primary, Object secondary, int type) {
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (this.type) {
            case 2: {
                RoundedTimeViewModel t = (RoundedTimeViewModel) primary;
                ActionItemViewHolder this0 = (ActionItemViewHolder) secondary;
                // The menu item id is used directly as the lookup key into the actions, so menu
                // items must carry ids that match the action positions.
                ActionViewModel action = t.getActions().get(menuItem.getItemId());
                // Tracking happens before the listener check, so a tap is recorded even when no
                // listener is attached.
                this0.tracker.onActionSelected(new UiEvent.ActionableEvent.TimelineShortcutTapped(t.getAnalyticsModel().getTimelineItemType(), action.getType().getAnalyticsEvent().getAction(), t.getAnalyticsModel().isUpcoming()));
                ActionItemViewHolder.ActionClickListener actionClickListener = this0.listener;
                if (actionClickListener != null) {
                    actionClickListener.onActionClicked(action);
                }
                // Returns true in both branches, so the click counts as consumed even when the
                // listener is null.
                return true;
            }
            default: {
                TimelineSliceTime t = (TimelineSliceTime) primary;
                TimelineTimeViewHolder this0 = (TimelineTimeViewHolder) secondary;
                ActionViewModel action = t.getActions().get(menuItem.getItemId());
                this0.getTracker().onActionSelected(new UiEvent.ActionableEvent.TimelineShortcutTapped(t.getAnalyticsModel().getTimelineItemType(), action.getType().getAnalyticsEvent().getAction(), t.getAnalyticsModel().isUpcoming()));
                TimelineTimeViewHolder.ActionClickListener actionClickListener = this0.getListener();
                if (actionClickListener != null) {
                    actionClickListener.onActionClick(action);
                }
                return true;
            }
        }
    }
}
