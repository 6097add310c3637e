/*
 * Builds a new AppComponent.AboutActivityComponentFactory from the held component's self field on
 * each get() call, passing null second; nothing is cached.
 */
package app.injection2;

import javax.inject.Provider;

public class NotificationProviderFactory implements Provider {
    public final AppComponent component;

    public NotificationProviderFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new AppComponent.AboutActivityComponentFactory(component.self, null);
    }
}
