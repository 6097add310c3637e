/*
 * When the view gains focus, this tells the presenter that search was focused and logs a
 * SearchFocused event.
 */
package app.bravivan;

import android.view.View;

import app.timeline7.UiEvent;

import com.ixsatix.travel.mobileui.bravivan.RiskAndSafetyActivity;

public final class BraviVanDetailsFocusListener implements View.OnFocusChangeListener {
    public final RiskAndSafetyActivity activity;

    public BraviVanDetailsFocusListener(RiskAndSafetyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        RiskAndSafetyActivity activity = this.activity;
        // Only gaining focus acts; moving focus away fires neither the presenter call nor the
        // event.
        if (hasFocus) {
            activity.getPresenter().onSearchFocused();
            activity.getAnalyticsRepo().track(UiEvent.SearchEvent.SearchFocused.INSTANCE);
        }
    }
}
