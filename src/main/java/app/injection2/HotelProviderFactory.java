/*
 * Builds a new AppComponent.SearchCountryFragmentSubcomponentFactory from the held component's
 * self field on each get() call, passing null second; nothing is cached.
 */
package app.injection2;

import javax.inject.Provider;

public class HotelProviderFactory implements Provider {
    public final AppComponent component;

    public HotelProviderFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new AppComponent.SearchCountryFragmentSubcomponentFactory(component.self, null);
    }
}
