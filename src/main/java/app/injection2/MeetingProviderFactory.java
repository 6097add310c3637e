/*
 * Builds a new AppComponent.RouteCardFragmentSubcomponentFactory from the held component's self
 * field on each get() call, passing null second; nothing is cached.
 */
package app.injection2;

import javax.inject.Provider;

public class MeetingProviderFactory implements Provider {
    public final AppComponent component;

    public MeetingProviderFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new AppComponent.RouteCardFragmentSubcomponentFactory(component.self, null);
    }
}
