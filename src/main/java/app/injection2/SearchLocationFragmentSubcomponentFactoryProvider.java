/*
 * Every get() returns a fresh AppComponent.SearchLocationFragmentSubcomponentFactory made from
 * module.baseAppComponent, passing null as the second constructor argument; nothing is kept.
 */
package app.injection2;

import javax.inject.Provider;

public class SearchLocationFragmentSubcomponentFactoryProvider implements Provider {
    public final AppComponent module;

    public SearchLocationFragmentSubcomponentFactoryProvider(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public Object get() {
        return new AppComponent.SearchLocationFragmentSubcomponentFactory(this.module.baseAppComponent, null);
    }
}
