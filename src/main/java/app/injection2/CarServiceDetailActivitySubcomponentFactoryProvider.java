/*
 * Every get() returns a fresh AppComponent.CarServiceDetailActivitySubcomponentFactory made from
 * module.baseAppComponent, passing null as the second constructor argument; no instance is kept
 * between calls.
 */
package app.injection2;

import javax.inject.Provider;

public class CarServiceDetailActivitySubcomponentFactoryProvider implements Provider {
    public final AppComponent module;

    public CarServiceDetailActivitySubcomponentFactoryProvider(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public Object get() {
        return new AppComponent.CarServiceDetailActivitySubcomponentFactory(this.module.baseAppComponent, null);
    }
}
