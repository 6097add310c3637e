/*
 * The click behaviour is fixed by the kind given at construction. Kind 0 asks the presenter to
 * show search results and logs a SearchResultsShown event. Any other kind only asks it to hide
 * them and logs nothing.
 */
package app.bravivan;

import android.view.View;

import app.timeline7.UiEvent;

import com.ixsatix.travel.mobileui.bravivan.RiskAndSafetyActivity;

public final class BraviVanClickListener implements View.OnClickListener {
    public final RiskAndSafetyActivity activity;
    /**
     * Read on every click, but only 0 is special, so 1, 5 or -1 all hide the results.
     */
    public final int kind;

    public BraviVanClickListener(RiskAndSafetyActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    // kind 0 shows the search results, any other kind hides them
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                RiskAndSafetyActivity activity = this.activity;
                activity.getPresenter().showSearchResults();
                activity.getAnalyticsRepo().track(UiEvent.SearchEvent.SearchResultsShown.INSTANCE);
                return;
            }
            default: {
                RiskAndSafetyActivity activity = this.activity;
                activity.getPresenter().hideSearchResults();
                return;
            }
        }
    }
}
