/*
 * Wraps a camera change so it can run later, for example as a posted task. actionIndex picks the
 * method: 0 calls moveCamera to jump the camera at once, and any other value calls animateCamera.
 */
package app.zenlerix;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;
import app.logging.Logger2;

/** Applies a camera update to a map, logging an IllegalStateException instead of propagating it. */
public final class MapCallbackRunnable implements Runnable {


    public final int actionIndex;
    public final GoogleMap map;
    public final CameraUpdate callback;

    public MapCallbackRunnable(GoogleMap map, CameraUpdate callback, int index) {
        actionIndex =index;
        this.map = map;
        this.callback = callback;

    }

    @Override
    public void run(){

        switch (actionIndex) {
            case 0: {

                GoogleMap map = this.map;
                CameraUpdate callback = this.callback;

                // Only IllegalStateException is caught and logged through Logger2.error. Any other
                // exception from the map still reaches the caller of run().
                try {
                    map.moveCamera(callback);
                } catch (IllegalStateException exception) {
                    Logger2.error(exception);
                }
                break;
            }
            default:{

                GoogleMap map = this.map;
                CameraUpdate cameraUpdate = this.callback;

                // Only the animating branch skips the call when the map is null.
                if (map != null) {
                    try {
                        map.animateCamera(cameraUpdate);
                    } catch (IllegalStateException exception) {
                        Logger2.error(exception);
                    }
                }
            }

        }
    }
}
