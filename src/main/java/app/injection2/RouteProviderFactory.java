/*
 * Builds a new AppComponent.UserProfileFragmentSubcomponentFactory from the held component's self
 * field on each get() call, passing null second; nothing is cached.
 */
package app.injection2;

import javax.inject.Provider;

public class RouteProviderFactory implements Provider {
    public final AppComponent component;

    public RouteProviderFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new AppComponent.UserProfileFragmentSubcomponentFactory(component.self, null);
    }
}
