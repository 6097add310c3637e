/*
 * Supplies a new AppComponent.AddTrainFragmentSubcomponentFactory on every get(), built from the
 * held component's baseAppComponent with null as second argument.
 */
package app.injection2;

import javax.inject.Provider;

public class AddTrainFragmentSubcomponentFactoryProvider implements Provider {
    public final AppComponent module;

    public AddTrainFragmentSubcomponentFactoryProvider(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public Object get() {
        return new AppComponent.AddTrainFragmentSubcomponentFactory(this.module.baseAppComponent, null);
    }
}
