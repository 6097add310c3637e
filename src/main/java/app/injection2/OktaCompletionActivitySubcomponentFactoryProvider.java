/*
 * Every get() returns a fresh AppComponent.OktaCompletionActivitySubcomponentFactory made from
 * module.baseAppComponent, passing null as the second constructor argument; nothing is kept.
 */
package app.injection2;

import javax.inject.Provider;

public class OktaCompletionActivitySubcomponentFactoryProvider implements Provider {
    public final AppComponent module;

    public OktaCompletionActivitySubcomponentFactoryProvider(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public Object get() {
        return new AppComponent.OktaCompletionActivitySubcomponentFactory(this.module.baseAppComponent, null);
    }
}
