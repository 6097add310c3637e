/*
 * Every get() returns a fresh AppComponent.DiscoverFilterOverflowActivityComponentFactory made
 * from module.baseAppComponent, passing null as the second constructor argument; no instance is
 * kept between calls.
 */
package app.injection2;

import javax.inject.Provider;

public class DiscoverFilterOverflowActivityComponentFactoryProvider implements Provider {
    public final AppComponent module;

    public DiscoverFilterOverflowActivityComponentFactoryProvider(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public Object get() {
        return new AppComponent.DiscoverFilterOverflowActivityComponentFactory(this.module.baseAppComponent, null);
    }
}
