/*
 * Every get() returns a fresh AppComponent.RoutesOverviewActivitySubcomponentFactory made from
 * module.baseAppComponent, passing null as the second constructor argument; nothing is kept.
 */
package app.injection2;

import javax.inject.Provider;

public class RoutesOverviewActivitySubcomponentFactoryProvider implements Provider {
    public final AppComponent module;

    public RoutesOverviewActivitySubcomponentFactoryProvider(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public Object get() {
        return new AppComponent.RoutesOverviewActivitySubcomponentFactory(this.module.baseAppComponent, null);
    }
}
