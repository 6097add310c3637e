/*
 * Supplies a new AppComponent.DiscoverActivityComponentFactory on every get(), built from the held
 * component's baseAppComponent with null as second argument.
 */
package app.injection2;

import javax.inject.Provider;

public class DiscoverActivityComponentFactoryProvider implements Provider {
    public final AppComponent module;

    public DiscoverActivityComponentFactoryProvider(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public Object get() {
        return new AppComponent.DiscoverActivityComponentFactory(this.module.baseAppComponent, null);
    }
}
