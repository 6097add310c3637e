/*
 * Every get() returns a fresh AppComponent.SurveyQuestionActivityComponentFactory made from
 * module.baseAppComponent, passing null as the second constructor argument; nothing is kept.
 */
package app.injection2;

import javax.inject.Provider;

public class SurveyQuestionActivityComponentFactoryProvider implements Provider {
    public final AppComponent module;

    public SurveyQuestionActivityComponentFactoryProvider(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public Object get() {
        return new AppComponent.SurveyQuestionActivityComponentFactory(this.module.baseAppComponent, null);
    }
}
