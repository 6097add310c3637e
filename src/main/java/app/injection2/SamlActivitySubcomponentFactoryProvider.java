/*
 * Supplies a new AppComponent.SamlActivitySubcomponentFactory on every get(), built from the held
 * component's baseAppComponent with null as second argument.
 */
package app.injection2;

import javax.inject.Provider;

public class SamlActivitySubcomponentFactoryProvider implements Provider {
    public final AppComponent module;

    public SamlActivitySubcomponentFactoryProvider(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public Object get() {
        return new AppComponent.SamlActivitySubcomponentFactory(this.module.baseAppComponent, null);
    }
}
