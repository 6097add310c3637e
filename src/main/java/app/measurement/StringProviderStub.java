/*
 * Binder proxy that pairs the given IBinder with a fixed interface descriptor string.
 */
package app.measurement;

import android.os.IBinder;

public final class StringProviderStub extends ProxyBase implements StringProvider {

    public StringProviderStub(IBinder binder) {
        super(binder, "com.google.android.gms.measurement.api.internal.IStringProvider");
    }

}
