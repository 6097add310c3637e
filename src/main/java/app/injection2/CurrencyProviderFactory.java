/*
 * Builds a new AppComponent.RoutesOverviewFragmentSubcomponentFactory from the held component's
 * self field on each get() call, passing null second; nothing is cached.
 */
package app.injection2;

import javax.inject.Provider;

public class CurrencyProviderFactory implements Provider {
    public final AppComponent component;

    public CurrencyProviderFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new AppComponent.RoutesOverviewFragmentSubcomponentFactory(component.self, null);
    }
}
