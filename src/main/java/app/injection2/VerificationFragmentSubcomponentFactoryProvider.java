/*
 * Supplies a new AppComponent.VerificationFragmentSubcomponentFactory on every get(), built from
 * the held component's baseAppComponent with null as its second argument.
 */
package app.injection2;

import javax.inject.Provider;

public class VerificationFragmentSubcomponentFactoryProvider implements Provider {
    public final AppComponent module;

    public VerificationFragmentSubcomponentFactoryProvider(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public Object get() {
        return new AppComponent.VerificationFragmentSubcomponentFactory(this.module.baseAppComponent, null);
    }
}
