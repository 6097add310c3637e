/*
 * Every get() returns a fresh AppComponent.CustomTabDeepLinkActivityComponentFactory made from
 * module.baseAppComponent, passing null as the second constructor argument; nothing is kept.
 */
package app.injection2;

import javax.inject.Provider;

public class CustomTabDeepLinkActivityComponentFactoryProvider implements Provider {
    public final AppComponent module;

    public CustomTabDeepLinkActivityComponentFactoryProvider(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public Object get() {
        return new AppComponent.CustomTabDeepLinkActivityComponentFactory(this.module.baseAppComponent, null);
    }
}
