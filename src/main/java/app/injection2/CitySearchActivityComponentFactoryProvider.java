/*
 * Supplies a new AppComponent.CitySearchActivityComponentFactory on every get(), built from the
 * held component's baseAppComponent with null as second argument.
 */
package app.injection2;

import javax.inject.Provider;

public class CitySearchActivityComponentFactoryProvider implements Provider {
    public final AppComponent module;

    public CitySearchActivityComponentFactoryProvider(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public Object get() {
        return new AppComponent.CitySearchActivityComponentFactory(this.module.baseAppComponent, null);
    }
}
