/*
 * Returns a new ContentTypeMapper on every get call, and one shared provider instance is held in
 * the nested holder class.
 */
package app.mapper5;

import javax.inject.Provider;

public final class SimpleProvider implements Provider {

    public static final class SingletonHolder {
        public static final SimpleProvider INSTANCE = new SimpleProvider();
    }

    @Override
    public Object get() {
        return new ContentTypeMapper();
    }
}
