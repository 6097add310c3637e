package app.injection2;

import javax.inject.Provider;

/**
 * Each get() call returns a new PelnoLorActivitySubcomponentFactory; nothing is cached
 * here.
 */
public class SettingsProviderFactory implements Provider {
    public final AppComponent component;

    public SettingsProviderFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new AppComponent.PelnoLorActivitySubcomponentFactory(component.self, null);
    }
}
