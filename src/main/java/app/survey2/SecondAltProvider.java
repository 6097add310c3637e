/*
 * Supplies a new SurveyInjectable on every get() call, while Holder keeps one shared provider
 * instance.
 */
package app.survey2;

import javax.inject.Provider;

public final class SecondAltProvider implements Provider {
    @Override
    public Object get() {
        return new SurveyInjectable();
    }

    public static final class Holder {
        public static final SecondAltProvider instance = new SecondAltProvider();
    }
}
