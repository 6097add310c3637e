/*
 * Supplies a new AppComponent.MessagesActivityComponentFactory on every get(), built from the held
 * component's baseAppComponent with null as second argument.
 */
package app.injection2;

import javax.inject.Provider;

public class MessagesActivityComponentFactoryProvider implements Provider {
    public final AppComponent module;

    public MessagesActivityComponentFactoryProvider(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public Object get() {
        return new AppComponent.MessagesActivityComponentFactory(this.module.baseAppComponent, null);
    }
}
