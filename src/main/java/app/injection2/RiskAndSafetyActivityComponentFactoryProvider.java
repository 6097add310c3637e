/*
 * Every get() returns a fresh AppComponent.RiskAndSafetyActivityComponentFactory made from
 * module.baseAppComponent, passing null as the second constructor argument; nothing is kept.
 */
package app.injection2;

import javax.inject.Provider;

public class RiskAndSafetyActivityComponentFactoryProvider implements Provider {
    public final AppComponent module;

    public RiskAndSafetyActivityComponentFactoryProvider(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public Object get() {
        return new AppComponent.RiskAndSafetyActivityComponentFactory(this.module.baseAppComponent, null);
    }
}
