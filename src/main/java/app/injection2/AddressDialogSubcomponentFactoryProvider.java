/*
 * Supplies a new AppComponent.AddressDialogSubcomponentFactory on every get(), built from the held
 * component's baseAppComponent with null as second argument.
 */
package app.injection2;

import javax.inject.Provider;

public class AddressDialogSubcomponentFactoryProvider implements Provider {
    public final AppComponent module;

    public AddressDialogSubcomponentFactoryProvider(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public Object get() {
        return new AppComponent.AddressDialogSubcomponentFactory(this.module.baseAppComponent, null);
    }
}
