/*
 * Supplies a new AppComponent.AddPlaceFragmentSubcomponentFactory on every get(), built from the
 * held component's baseAppComponent with null as second argument.
 */
package app.injection2;

import javax.inject.Provider;

public class AddPlaceFragmentSubcomponentFactoryProvider implements Provider {
    public final AppComponent module;

    public AddPlaceFragmentSubcomponentFactoryProvider(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public Object get() {
        return new AppComponent.AddPlaceFragmentSubcomponentFactory(this.module.baseAppComponent, null);
    }
}
