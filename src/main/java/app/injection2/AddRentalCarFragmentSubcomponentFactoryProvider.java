/*
 * Every get() returns a fresh AppComponent.AddRentalCarFragmentSubcomponentFactory made from
 * module.baseAppComponent, passing null as the second constructor argument; nothing is kept.
 */
package app.injection2;

import javax.inject.Provider;

public class AddRentalCarFragmentSubcomponentFactoryProvider implements Provider {
    public final AppComponent module;

    public AddRentalCarFragmentSubcomponentFactoryProvider(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public Object get() {
        return new AppComponent.AddRentalCarFragmentSubcomponentFactory(this.module.baseAppComponent, null);
    }
}
