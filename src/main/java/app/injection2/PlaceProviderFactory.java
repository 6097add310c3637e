/*
 * Builds a new AppComponent.RouteDetailsFragmentSubcomponentFactory from the held component's self
 * field on each get() call, passing null second; nothing is cached.
 */
package app.injection2;

import javax.inject.Provider;

public class PlaceProviderFactory implements Provider {
    public final AppComponent component;

    public PlaceProviderFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new AppComponent.RouteDetailsFragmentSubcomponentFactory(component.self, null);
    }
}
