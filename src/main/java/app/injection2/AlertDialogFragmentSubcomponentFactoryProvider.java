/*
 * Every get() returns a fresh AppComponent.AlertDialogFragmentSubcomponentFactory made from
 * module.baseAppComponent, passing null as the second constructor argument; nothing is kept.
 */
package app.injection2;

import javax.inject.Provider;

public class AlertDialogFragmentSubcomponentFactoryProvider implements Provider {
    public final AppComponent module;

    public AlertDialogFragmentSubcomponentFactoryProvider(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public Object get() {
        return new AppComponent.AlertDialogFragmentSubcomponentFactory(this.module.baseAppComponent, null);
    }
}
