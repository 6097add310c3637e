package app.injection2;

import javax.inject.Provider;

/**
 * Each call creates a new MelroRenDialogSubcomponentFactory from module.baseAppComponent;
 * nothing is cached here.
 */
public class MelroRenDialogSubcomponentFactoryProvider implements Provider {
    public final AppComponent module;

    public MelroRenDialogSubcomponentFactoryProvider(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public Object get() {
        return new AppComponent.MelroRenDialogSubcomponentFactory(this.module.baseAppComponent, null);
    }
}
