package app.injection2;

import javax.inject.Provider;

/**
 * Each call creates a new PrireTroFragmentSubcomponentFactory from module.baseAppComponent;
 * nothing is cached here.
 */
public class PrireTroFragmentSubcomponentFactoryProvider implements Provider {
    public final AppComponent module;

    public PrireTroFragmentSubcomponentFactoryProvider(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public Object get() {
        return new AppComponent.PrireTroFragmentSubcomponentFactory(this.module.baseAppComponent, null);
    }
}
