package com.ixsatix.travel.mobileui.views;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/*
 * Class to keep track of state for swipe layouts
 */
public class SwipeStateManager {
    /**
     * swipeStates, layouts and lockedKeys are all keyed by the same row key.
     */
    public Map<String, Integer> swipeStates;
    public Map<String, SwipeRevealLayout> layouts;
    public Set<String> lockedKeys;
    public final Object lock;
    /**
     * Volatile, so listeners on any thread see a change without taking the lock.
     */
    public volatile boolean singleOpenMode;

    public SwipeStateManager() {
        this.swipeStates = Collections.synchronizedMap(new HashMap<String, Integer>());
        this.layouts = Collections.synchronizedMap(new HashMap<String, SwipeRevealLayout>());
        this.lockedKeys = Collections.synchronizedSet(new HashSet<String>());
        this.singleOpenMode = false;
        this.lock = new Object();
    }

    /**
     * Reset swipe layout to the closed state
     * @param key key to identify layout by
     */
    public void resetState(String key) {
        synchronized (lock) {

            swipeStates.put(key, 0);
            // A key with no registered layout only has its stored state reset.
            if (layouts.containsKey(key)) {
                layouts.get(key).close(true);
            }
        }
    }

    /**
     * Locks or unlocks dragging for the layouts with the given keys.
     * @param keys keys of the layouts to lock or unlock
     */
    public final void setLocked(boolean locked, String... keys) {
        // Null or empty keys do nothing. lockedKeys changes even for keys that have no layout yet,
        // but only registered layouts get setLockDrag.
        if (keys != null && keys.length != 0) {
            if (locked) {
                lockedKeys.addAll(Arrays.asList(keys));
            } else {
                lockedKeys.removeAll(Arrays.asList(keys));
            }

            for (String key : keys) {
                SwipeRevealLayout layout = layouts.get(key);
                if (layout != null) {
                    layout.setLockDrag(locked);
                }
            }
        }
    }
}
