/*
 * Builds a new AppComponent.PromotionActivityComponentFactory from the held component's self field
 * on each get() call, passing null second; nothing is cached.
 */
package app.injection2;

import javax.inject.Provider;

public class ProfileProviderFactory implements Provider {
    public final AppComponent component;

    public ProfileProviderFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new AppComponent.PromotionActivityComponentFactory(component.self, null);
    }
}
