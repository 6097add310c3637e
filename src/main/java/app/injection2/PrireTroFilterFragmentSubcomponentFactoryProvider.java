package app.injection2;

import javax.inject.Provider;

/**
 * Each call creates a new PrireTroFilterFragmentSubcomponentFactory from
 * module.baseAppComponent; nothing is cached here.
 */
public class PrireTroFilterFragmentSubcomponentFactoryProvider implements Provider {
    public final AppComponent module;

    public PrireTroFilterFragmentSubcomponentFactoryProvider(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public Object get() {
        return new AppComponent.PrireTroFilterFragmentSubcomponentFactory(this.module.baseAppComponent, null);
    }
}
