/*
 * Builds a new AppComponent.FlightDetailActivitySubcomponentFactory from the held component's self
 * field on each get() call, passing null second; nothing is cached.
 */
package app.injection2;

import javax.inject.Provider;

public class GalleryProviderFactory implements Provider {
    public final AppComponent component;

    public GalleryProviderFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new AppComponent.FlightDetailActivitySubcomponentFactory(component.self, null);
    }
}
