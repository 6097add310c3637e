/*
 * Supplies a new AppComponent.TripDetailActivityComponentFactory on every get(), built from the
 * held component's baseAppComponent with null as second argument.
 */
package app.injection2;

import javax.inject.Provider;

public class TripDetailActivityComponentFactoryProvider implements Provider {
    public final AppComponent module;

    public TripDetailActivityComponentFactoryProvider(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public Object get() {
        return new AppComponent.TripDetailActivityComponentFactory(this.module.baseAppComponent, null);
    }
}
