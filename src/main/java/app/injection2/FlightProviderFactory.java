/*
 * Builds a new AppComponent.SnoozeDialogSubcomponentFactory from the held component's self field
 * on each get() call, passing null second; nothing is cached.
 */
package app.injection2;

import javax.inject.Provider;

public class FlightProviderFactory implements Provider {
    public final AppComponent component;

    public FlightProviderFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new AppComponent.SnoozeDialogSubcomponentFactory(component.self, null);
    }
}
