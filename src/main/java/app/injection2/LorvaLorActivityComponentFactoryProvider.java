package app.injection2;

import javax.inject.Provider;

/**
 * Each call creates a new LorvaLorActivityComponentFactory from module.baseAppComponent;
 * nothing is cached here.
 */
public class LorvaLorActivityComponentFactoryProvider implements Provider {
    public final AppComponent module;

    public LorvaLorActivityComponentFactoryProvider(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public Object get() {
        return new AppComponent.LorvaLorActivityComponentFactory(this.module.baseAppComponent, null);
    }
}
