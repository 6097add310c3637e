/*
 * Every get() returns a fresh AppComponent.AddFlightLegFragmentSubcomponentFactory made from
 * module.baseAppComponent, passing null as the second constructor argument; nothing is kept.
 */
package app.injection2;

import javax.inject.Provider;

public class AddFlightLegFragmentSubcomponentFactoryProvider implements Provider {
    public final AppComponent module;

    public AddFlightLegFragmentSubcomponentFactoryProvider(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public Object get() {
        return new AppComponent.AddFlightLegFragmentSubcomponentFactory(this.module.baseAppComponent, null);
    }
}
