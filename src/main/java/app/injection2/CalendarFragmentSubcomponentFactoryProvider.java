/*
 * Supplies a new AppComponent.CalendarFragmentSubcomponentFactory on every get(), built from the
 * held component's baseAppComponent with null as second argument.
 */
package app.injection2;

import javax.inject.Provider;

public class CalendarFragmentSubcomponentFactoryProvider implements Provider {
    public final AppComponent module;

    public CalendarFragmentSubcomponentFactoryProvider(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public Object get() {
        return new AppComponent.CalendarFragmentSubcomponentFactory(this.module.baseAppComponent, null);
    }
}
