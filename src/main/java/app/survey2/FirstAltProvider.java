/*
 * Supplies a new SurveyEnterpriseMapper on every get() call, while Holder keeps one shared
 * provider instance.
 */
package app.survey2;

import javax.inject.Provider;

public final class FirstAltProvider implements Provider {
    @Override
    public Object get() {
        return new SurveyEnterpriseMapper();
    }

    public static final class Holder {
        public static final FirstAltProvider instance = new FirstAltProvider();
    }
}
