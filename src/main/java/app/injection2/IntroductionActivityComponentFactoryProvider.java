/*
 * Every get() returns a fresh AppComponent.IntroductionActivityComponentFactory made from
 * module.baseAppComponent, passing null as the second constructor argument; nothing is kept.
 */
package app.injection2;

import javax.inject.Provider;

public class IntroductionActivityComponentFactoryProvider implements Provider {
    public final AppComponent module;

    public IntroductionActivityComponentFactoryProvider(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public Object get() {
        return new AppComponent.IntroductionActivityComponentFactory(this.module.baseAppComponent, null);
    }
}
