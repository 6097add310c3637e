/*
 * Every get() returns a fresh AppComponent.SamlCompletionActivitySubcomponentFactory made from
 * module.baseAppComponent, passing null as the second constructor argument; nothing is kept.
 */
package app.injection2;

import javax.inject.Provider;

public class SamlCompletionActivitySubcomponentFactoryProvider implements Provider {
    public final AppComponent module;

    public SamlCompletionActivitySubcomponentFactoryProvider(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public Object get() {
        return new AppComponent.SamlCompletionActivitySubcomponentFactory(this.module.baseAppComponent, null);
    }
}
