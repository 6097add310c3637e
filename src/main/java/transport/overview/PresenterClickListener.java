/*
 * Click listener that ignores which view was clicked and asks the held fragment to collapse its
 * search.
 */
package transport.overview;

import android.view.View;

import com.ixsatix.travel.transportation.overview.TransportOptionsOverviewFragment;

public class PresenterClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        presenter.collapseSearch();
    }

    public PresenterClickListener(TransportOptionsOverviewFragment transportOptionsOverviewFragment) {
        this.presenter = transportOptionsOverviewFragment;
    }

    public final TransportOptionsOverviewFragment presenter;
}
