/*
 * Every get() returns a fresh AppComponent.TrainDetailActivitySubcomponentFactory made from
 * module.baseAppComponent, passing null as the second constructor argument; nothing is kept.
 */
package app.injection2;

import javax.inject.Provider;

public class TrainDetailActivitySubcomponentFactoryProvider implements Provider {
    public final AppComponent module;

    public TrainDetailActivitySubcomponentFactoryProvider(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public Object get() {
        return new AppComponent.TrainDetailActivitySubcomponentFactory(this.module.baseAppComponent, null);
    }
}
