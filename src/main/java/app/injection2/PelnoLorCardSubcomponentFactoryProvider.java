package app.injection2;

import javax.inject.Provider;

/**
 * Each call creates a new PelnoLorCardSubcomponentFactory from module.baseAppComponent;
 * nothing is cached here.
 */
public class PelnoLorCardSubcomponentFactoryProvider implements Provider {
    public final AppComponent module;

    public PelnoLorCardSubcomponentFactoryProvider(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public Object get() {
        return new AppComponent.PelnoLorCardSubcomponentFactory(this.module.baseAppComponent, null);
    }
}
