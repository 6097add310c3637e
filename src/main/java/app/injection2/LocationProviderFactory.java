/*
 * Builds a new AppComponent.ComponentsBottomSheetSubcomponentFactory from the held component's
 * self field on each get() call, passing null second; nothing is cached.
 */
package app.injection2;

import javax.inject.Provider;

public class LocationProviderFactory implements Provider {
    public final AppComponent component;

    public LocationProviderFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new AppComponent.ComponentsBottomSheetSubcomponentFactory(component.self, null);
    }
}
