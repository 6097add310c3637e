/*
 * Returns a new PageTypeMapper on every get call, and one shared provider instance is held in the
 * nested holder class.
 */
package app.mapper5;

import javax.inject.Provider;

public final class InstanceProvider implements Provider {

    public static final class SingletonHolder {
        public static final InstanceProvider INSTANCE = new InstanceProvider();
    }

    @Override
    public Object get() {
        return new PageTypeMapper();
    }
}
