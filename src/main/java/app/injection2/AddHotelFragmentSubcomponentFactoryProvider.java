/*
 * Supplies a new AppComponent.AddHotelFragmentSubcomponentFactory on every get(), built from the
 * held component's baseAppComponent with null as second argument.
 */
package app.injection2;

import javax.inject.Provider;

public class AddHotelFragmentSubcomponentFactoryProvider implements Provider {
    public final AppComponent module;

    public AddHotelFragmentSubcomponentFactoryProvider(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public Object get() {
        return new AppComponent.AddHotelFragmentSubcomponentFactory(this.module.baseAppComponent, null);
    }
}
