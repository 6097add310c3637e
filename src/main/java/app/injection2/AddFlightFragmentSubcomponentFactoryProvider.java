/*
 * Every get() returns a fresh AppComponent.AddFlightFragmentSubcomponentFactory made from
 * module.baseAppComponent, passing null as the second constructor argument; nothing is kept.
 */
package app.injection2;

import javax.inject.Provider;

public class AddFlightFragmentSubcomponentFactoryProvider implements Provider {
    public final AppComponent module;

    public AddFlightFragmentSubcomponentFactoryProvider(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public Object get() {
        return new AppComponent.AddFlightFragmentSubcomponentFactory(this.module.baseAppComponent, null);
    }
}
