/*
 * Builds a new AppComponent.SubMenuActivityComponentFactory from the held component's self field
 * on each get() call, passing null second; nothing is cached.
 */
package app.injection2;

import javax.inject.Provider;

public class BookingProviderFactory implements Provider {
    public final AppComponent component;

    public BookingProviderFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new AppComponent.SubMenuActivityComponentFactory(component.self, null);
    }
}
