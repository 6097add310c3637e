/*
 * Returns a new CameraFitCallback per get call, through one provider instance shared via
 * InstanceHolder.
 */
package app.di3;

import javax.inject.Provider;

public final class CameraFitCallbackProvider implements Provider {

    public static final class InstanceHolder {
        public static final CameraFitCallbackProvider INSTANCE = new CameraFitCallbackProvider();
    }

    @Override
    public Object get(){
        return new CameraFitCallback();
    }
}
