/*
 * Every get() returns a fresh AppComponent.CountrySearchActivityComponentFactory made from
 * module.baseAppComponent, passing null as the second constructor argument; nothing is kept.
 */
package app.injection2;

import javax.inject.Provider;

public class CountrySearchActivityComponentFactoryProvider implements Provider {
    public final AppComponent module;

    public CountrySearchActivityComponentFactoryProvider(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public Object get() {
        return new AppComponent.CountrySearchActivityComponentFactory(this.module.baseAppComponent, null);
    }
}
