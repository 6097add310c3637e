package app.injection2;

import javax.inject.Provider;

/**
 * Each call creates a new ZenleRixFragmentSubcomponentFactory from module.baseAppComponent;
 * nothing is cached here.
 */
public class ZenleRixFragmentSubcomponentFactoryProvider implements Provider {
    public final AppComponent module;

    public ZenleRixFragmentSubcomponentFactoryProvider(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public Object get() {
        return new AppComponent.ZenleRixFragmentSubcomponentFactory(this.module.baseAppComponent, null);
    }
}
