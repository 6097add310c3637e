/*
 * Handler that only passes its Looper and optional Callback to the platform constructors.
 */
package app.compat;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler {

    public LooperHandler(Looper looper) {
        super(looper);
    }

    public LooperHandler(Looper looper, Callback callback) {
        super(looper,callback);
    }
}
