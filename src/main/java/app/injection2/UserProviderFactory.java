/*
 * Builds a new AppComponent.SearchCurrencyFragmentSubcomponentFactory from the held component's
 * self field on each get() call, passing null second; nothing is cached.
 */
package app.injection2;

import javax.inject.Provider;

public class UserProviderFactory implements Provider {
    public final AppComponent component;

    public UserProviderFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new AppComponent.SearchCurrencyFragmentSubcomponentFactory(component.self, null);
    }
}
