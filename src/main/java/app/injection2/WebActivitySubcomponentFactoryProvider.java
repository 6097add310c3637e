/*
 * Supplies a new AppComponent.WebActivitySubcomponentFactory on every get(), built from the held
 * component's baseAppComponent with null as second argument.
 */
package app.injection2;

import javax.inject.Provider;

public class WebActivitySubcomponentFactoryProvider implements Provider {
    public final AppComponent module;

    public WebActivitySubcomponentFactoryProvider(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public Object get() {
        return new AppComponent.WebActivitySubcomponentFactory(this.module.baseAppComponent, null);
    }
}
