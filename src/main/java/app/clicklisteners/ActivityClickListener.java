package app.clicklisteners;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.ixsatix.travel.mobileui.discover.DiscoverActivity;

import app.discover.DiscoverModel;

/**
 * Marker taps on the discover map. Kind 4 is the only kind handed out: the target is the
 * DiscoverActivity, and the tapped marker's tag is the DiscoverModel it was drawn for.
 */
public final class ActivityClickListener implements GoogleMap.OnMarkerClickListener {
    public final Object target;
    public final int kind;

    public ActivityClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Selects the tapped place in the presenter. A marker without a DiscoverModel tag is ignored.
     * Always consumed, so the map neither moves the camera nor opens an info window itself.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        DiscoverActivity activity = (DiscoverActivity) target;
        Object tag = marker.getTag();
        if (tag instanceof DiscoverModel) {
            activity.getDiscoverPresenter().showSelectedHotel((DiscoverModel) tag);
        }
        return true;
    }
}
