/*
 * Every get() returns a fresh AppComponent.LoginEmailActivityFragmentSubcomponentFactory made from
 * module.baseAppComponent, passing null as the second constructor argument; no instance is kept
 * between calls.
 */
package app.injection2;

import javax.inject.Provider;

public class LoginEmailActivityFragmentSubcomponentFactoryProvider implements Provider {
    public final AppComponent module;

    public LoginEmailActivityFragmentSubcomponentFactoryProvider(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public Object get() {
        return new AppComponent.LoginEmailActivityFragmentSubcomponentFactory(this.module.baseAppComponent, null);
    }
}
