/*
 * Supplies a new AppComponent.OktaActivitySubcomponentFactory on every get(), built from the held
 * component's baseAppComponent with null as second argument.
 */
package app.injection2;

import javax.inject.Provider;

public class OktaActivitySubcomponentFactoryProvider implements Provider {
    public final AppComponent module;

    public OktaActivitySubcomponentFactoryProvider(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public Object get() {
        return new AppComponent.OktaActivitySubcomponentFactory(this.module.baseAppComponent, null);
    }
}
