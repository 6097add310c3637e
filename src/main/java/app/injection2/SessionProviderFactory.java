/*
 * Builds a new AppComponent.AddManualDialogSubcomponentFactory from the held component's self
 * field on each get() call, passing null second; nothing is cached.
 */
package app.injection2;

import javax.inject.Provider;

public class SessionProviderFactory implements Provider {
    public final AppComponent component;

    public SessionProviderFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new AppComponent.AddManualDialogSubcomponentFactory(component.self, null);
    }
}
