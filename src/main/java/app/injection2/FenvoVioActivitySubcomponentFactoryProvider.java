package app.injection2;

import javax.inject.Provider;

/**
 * Each call creates a new FenvoVioActivitySubcomponentFactory from module.baseAppComponent;
 * nothing is cached here.
 */
public class FenvoVioActivitySubcomponentFactoryProvider implements Provider {
    public final AppComponent module;

    public FenvoVioActivitySubcomponentFactoryProvider(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public Object get() {
        return new AppComponent.FenvoVioActivitySubcomponentFactory(this.module.baseAppComponent, null);
    }
}
