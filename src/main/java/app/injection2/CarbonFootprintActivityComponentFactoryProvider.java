/*
 * Every get() returns a fresh AppComponent.CarbonFootprintActivityComponentFactory made from
 * module.baseAppComponent, passing null as the second constructor argument; nothing is kept.
 */
package app.injection2;

import javax.inject.Provider;

public class CarbonFootprintActivityComponentFactoryProvider implements Provider {
    public final AppComponent module;

    public CarbonFootprintActivityComponentFactoryProvider(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public Object get() {
        return new AppComponent.CarbonFootprintActivityComponentFactory(this.module.baseAppComponent, null);
    }
}
