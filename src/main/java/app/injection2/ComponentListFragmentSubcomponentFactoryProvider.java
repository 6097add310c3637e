/*
 * Every get() returns a fresh AppComponent.ComponentListFragmentSubcomponentFactory made from
 * module.baseAppComponent, passing null as the second constructor argument; nothing is kept.
 */
package app.injection2;

import javax.inject.Provider;

public class ComponentListFragmentSubcomponentFactoryProvider implements Provider {
    public final AppComponent module;

    public ComponentListFragmentSubcomponentFactoryProvider(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public Object get() {
        return new AppComponent.ComponentListFragmentSubcomponentFactory(this.module.baseAppComponent, null);
    }
}
