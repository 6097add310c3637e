/*
 * Provider that returns a fresh Callback on each get(), with a single shared provider held in
 * InstanceHolder.
 */
package factories;

import javax.inject.Provider;

public final class CallbackProvider implements Provider {

    @Override
    public Object get() {
        return new Callback();
    }

    public static final class InstanceHolder {
        public static final CallbackProvider instance = new CallbackProvider();
    }
}
