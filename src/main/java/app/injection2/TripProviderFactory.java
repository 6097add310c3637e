/*
 * Builds a new AppComponent.CommentActivityComponentFactory from the held component's self field
 * on each get() call, passing null second; nothing is cached.
 */
package app.injection2;

import javax.inject.Provider;

public class TripProviderFactory implements Provider {
    public final AppComponent component;

    public TripProviderFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new AppComponent.CommentActivityComponentFactory(component.self, null);
    }
}
