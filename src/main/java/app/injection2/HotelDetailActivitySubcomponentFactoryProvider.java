/*
 * Every get() returns a fresh AppComponent.HotelDetailActivitySubcomponentFactory made from
 * module.baseAppComponent, passing null as the second constructor argument; nothing is kept.
 */
package app.injection2;

import javax.inject.Provider;

public class HotelDetailActivitySubcomponentFactoryProvider implements Provider {
    public final AppComponent module;

    public HotelDetailActivitySubcomponentFactoryProvider(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public Object get() {
        return new AppComponent.HotelDetailActivitySubcomponentFactory(this.module.baseAppComponent, null);
    }
}
