/*
 * Supplies a new AppComponent.AboutFragmentSubcomponentFactory on every get(), built from the held
 * component's baseAppComponent with null as second argument.
 */
package app.injection2;

import javax.inject.Provider;

public class AboutFragmentSubcomponentFactoryProvider implements Provider {
    public final AppComponent module;

    public AboutFragmentSubcomponentFactoryProvider(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public Object get() {
        return new AppComponent.AboutFragmentSubcomponentFactory(this.module.baseAppComponent, null);
    }
}
