/*
 * Every get() returns a fresh AppComponent.TripItemSelectorActivityComponentFactory made from
 * module.baseAppComponent, passing null as the second constructor argument; nothing is kept.
 */
package app.injection2;

import javax.inject.Provider;

public class TripItemSelectorActivityComponentFactoryProvider implements Provider {
    public final AppComponent module;

    public TripItemSelectorActivityComponentFactoryProvider(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public Object get() {
        return new AppComponent.TripItemSelectorActivityComponentFactory(this.module.baseAppComponent, null);
    }
}
