/*
 * Moves a Google map's camera by a prepared update when run, and logs any IllegalStateException
 * instead of letting it reach the caller.
 */
package app.transport5;

import com.ixsatix.travel.transportation.FullscreenMapActivity;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;

import app.logging.Logger2;

public class FullscreenMapRunnable implements Runnable {

    public final GoogleMap presenter;
    public final CameraUpdate route;

    public FullscreenMapRunnable(FullscreenMapActivity activity, GoogleMap presenter, CameraUpdate route){
        this.presenter = presenter;
        this.route = route;
    }

    @Override
    public void run(){
        // Only IllegalStateException is caught here, so any other exception from moveCamera still
        // propagates to whoever calls run.
        try {
            presenter.moveCamera(this.route);
        } catch (IllegalStateException exception) {
            Logger2.error(exception);
        }
    }

}
