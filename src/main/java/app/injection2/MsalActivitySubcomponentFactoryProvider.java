/*
 * Supplies a new AppComponent.MsalActivitySubcomponentFactory on every get(), built from the held
 * component's baseAppComponent with null as second argument.
 */
package app.injection2;

import javax.inject.Provider;

public class MsalActivitySubcomponentFactoryProvider implements Provider {
    public final AppComponent module;

    public MsalActivitySubcomponentFactoryProvider(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public Object get() {
        return new AppComponent.MsalActivitySubcomponentFactory(this.module.baseAppComponent, null);
    }
}
