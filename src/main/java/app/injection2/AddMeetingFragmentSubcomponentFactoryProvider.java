/*
 * Every get() returns a fresh AppComponent.AddMeetingFragmentSubcomponentFactory made from
 * module.baseAppComponent, passing null as the second constructor argument; nothing is kept.
 */
package app.injection2;

import javax.inject.Provider;

public class AddMeetingFragmentSubcomponentFactoryProvider implements Provider {
    public final AppComponent module;

    public AddMeetingFragmentSubcomponentFactoryProvider(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public Object get() {
        return new AppComponent.AddMeetingFragmentSubcomponentFactory(this.module.baseAppComponent, null);
    }
}
