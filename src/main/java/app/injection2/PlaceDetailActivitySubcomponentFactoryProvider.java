/*
 * Every get() returns a fresh AppComponent.PlaceDetailActivitySubcomponentFactory made from
 * module.baseAppComponent, passing null as the second constructor argument; nothing is kept.
 */
package app.injection2;

import javax.inject.Provider;

public class PlaceDetailActivitySubcomponentFactoryProvider implements Provider {
    public final AppComponent module;

    public PlaceDetailActivitySubcomponentFactoryProvider(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public Object get() {
        return new AppComponent.PlaceDetailActivitySubcomponentFactory(this.module.baseAppComponent, null);
    }
}
