/*
 * Supplies a new AppComponent.TimelineActivitySubcomponentFactory on every get(), built from the
 * held component's baseAppComponent with null as second argument.
 */
package app.injection2;

import javax.inject.Provider;

public class TimelineActivitySubcomponentFactoryProvider implements Provider {
    public final AppComponent module;

    public TimelineActivitySubcomponentFactoryProvider(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public Object get() {
        return new AppComponent.TimelineActivitySubcomponentFactory(this.module.baseAppComponent, null);
    }
}
