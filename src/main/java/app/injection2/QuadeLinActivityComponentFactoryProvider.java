package app.injection2;

import javax.inject.Provider;

/**
 * Each call creates a new QuadeLinActivityComponentFactory from module.baseAppComponent;
 * nothing is cached here.
 */
public class QuadeLinActivityComponentFactoryProvider implements Provider {
    public final AppComponent module;

    public QuadeLinActivityComponentFactoryProvider(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public Object get() {
        return new AppComponent.QuadeLinActivityComponentFactory(this.module.baseAppComponent, null);
    }
}
