/*
 * Supplies a new AppComponent.TripEditActivityComponentFactory on every get(), built from the held
 * component's baseAppComponent with null as second argument.
 */
package app.injection2;

import javax.inject.Provider;

public class TripEditActivityComponentFactoryProvider implements Provider {
    public final AppComponent module;

    public TripEditActivityComponentFactoryProvider(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public Object get() {
        return new AppComponent.TripEditActivityComponentFactory(this.module.baseAppComponent, null);
    }
}
