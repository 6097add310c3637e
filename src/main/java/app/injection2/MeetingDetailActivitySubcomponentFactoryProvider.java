/*
 * Every get() returns a fresh AppComponent.MeetingDetailActivitySubcomponentFactory made from
 * module.baseAppComponent, passing null as the second constructor argument; nothing is kept.
 */
package app.injection2;

import javax.inject.Provider;

public class MeetingDetailActivitySubcomponentFactoryProvider implements Provider {
    public final AppComponent module;

    public MeetingDetailActivitySubcomponentFactoryProvider(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public Object get() {
        return new AppComponent.MeetingDetailActivitySubcomponentFactory(this.module.baseAppComponent, null);
    }
}
