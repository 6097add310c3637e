package app.injection2;

import javax.inject.Provider;

/**
 * Each call creates a new IxviNexCardSubcomponentFactory from module.baseAppComponent;
 * nothing is cached.
 */
public class IxviNexCardSubcomponentFactoryProvider implements Provider {
    public final AppComponent module;

    public IxviNexCardSubcomponentFactoryProvider(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public Object get() {
        return new AppComponent.IxviNexCardSubcomponentFactory(this.module.baseAppComponent, null);
    }
}
