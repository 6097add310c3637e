package com.ixsatix.travel.mobileui.views;

import java.util.Map;

/**
 * One listener per row. It records the row's state under its key and, in single-open mode, closes
 * every other row once more than one is open.
 */
public class SwipeStateListener implements SwipeRevealLayout.StateChangeListener {

    public final SwipeStateManager mManager;
    public final String mKey;
    public final SwipeRevealLayout mLayout;

    /**
     * Constructor
     *
     * @param manager the state manager
     * @param key a key to identify which layout this listener is for
     */
    public SwipeStateListener(SwipeStateManager manager, String key, SwipeRevealLayout layout) {
        mManager = manager;
        mKey = key;
        mLayout = layout;
    }

    @Override
    public void onSwipeStateChanged(int state) {

        // Written before the lock is taken. swipeStates is a synchronized map, so the single put
        // is atomic on its own.
        mManager.swipeStates.put(mKey, state);
        if (mManager.singleOpenMode) {
            synchronized (mManager.lock) {
                // count the rows that are open or being dragged open
                int rowsOpen = 0;
                for (int rowState : mManager.swipeStates.values()) {
                    if (rowState == 2 || rowState == 3) {
                        rowsOpen++;
                    }
                }

                // With zero or one open row there is nothing to close.
                if (rowsOpen <= 1) {
                    return;
                }

                // The other rows are reset to state 0 in the map before their layouts are closed.
                // This row keeps its own state.
                for (Map.Entry<String, Integer> entry : mManager.swipeStates.entrySet()) {
                    if (!entry.getKey().equals(mKey)) {
                        entry.setValue(0);
                    }
                }
                // close all other rows except this one
                for (SwipeRevealLayout layout : mManager.layouts.values()) {
                    if (layout != mLayout) {
                        layout.close(true);
                    }
                }
            }
        }
    }
}
