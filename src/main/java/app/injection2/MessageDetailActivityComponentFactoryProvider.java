/*
 * Every get() returns a fresh AppComponent.MessageDetailActivityComponentFactory made from
 * module.baseAppComponent, passing null as the second constructor argument; nothing is kept.
 */
package app.injection2;

import javax.inject.Provider;

public class MessageDetailActivityComponentFactoryProvider implements Provider {
    public final AppComponent module;

    public MessageDetailActivityComponentFactoryProvider(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public Object get() {
        return new AppComponent.MessageDetailActivityComponentFactory(this.module.baseAppComponent, null);
    }
}
