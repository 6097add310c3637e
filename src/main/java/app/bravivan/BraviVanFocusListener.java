/*
 * When the view gains focus, this asks the presenter to show search results and logs
 * SearchResultsShown, the same pair that kind 0 of BraviVanClickListener runs on a click; losing
 * focus is ignored.
 */
package app.bravivan;

import android.view.View;

import app.timeline7.UiEvent;

import com.ixsatix.travel.mobileui.bravivan.RiskAndSafetyActivity;

public final class BraviVanFocusListener implements View.OnFocusChangeListener {
    public final RiskAndSafetyActivity activity;

    public BraviVanFocusListener(RiskAndSafetyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        RiskAndSafetyActivity activity = this.activity;
        if (hasFocus) {
            activity.getPresenter().showSearchResults();
            activity.getAnalyticsRepo().track(UiEvent.SearchEvent.SearchResultsShown.INSTANCE);
        }
    }
}
