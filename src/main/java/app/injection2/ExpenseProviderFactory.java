/*
 * Builds a new AppComponent.VerificationActivityComponentFactory from the held component's self
 * field on each get() call, passing null second; nothing is cached.
 */
package app.injection2;

import javax.inject.Provider;

public class ExpenseProviderFactory implements Provider {
    public final AppComponent component;

    public ExpenseProviderFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new AppComponent.VerificationActivityComponentFactory(component.self, null);
    }
}
