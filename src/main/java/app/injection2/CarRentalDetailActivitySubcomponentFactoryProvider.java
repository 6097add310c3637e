/*
 * Every get() returns a fresh AppComponent.CarRentalDetailActivitySubcomponentFactory made from
 * module.baseAppComponent, passing null as the second constructor argument; nothing is kept.
 */
package app.injection2;

import javax.inject.Provider;

public class CarRentalDetailActivitySubcomponentFactoryProvider implements Provider {
    public final AppComponent module;

    public CarRentalDetailActivitySubcomponentFactoryProvider(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public Object get() {
        return new AppComponent.CarRentalDetailActivitySubcomponentFactory(this.module.baseAppComponent, null);
    }
}
