/*
 * Creates a new HotelCheckInViewModelMapper on each get call, and InstanceHolder keeps one shared
 * provider instance for callers.
 */
package app.di3;

import javax.inject.Provider;

public final class HotelCheckInViewModelMapperProvider implements Provider {

    public static final class InstanceHolder {
        public static final HotelCheckInViewModelMapperProvider INSTANCE = new HotelCheckInViewModelMapperProvider();
    }

    @Override
    public Object get(){
        return new HotelCheckInViewModelMapper();
    }
}
