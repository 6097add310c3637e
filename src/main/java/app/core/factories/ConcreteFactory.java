/*
 * Provider that builds a new SurveyMapper on every get(); the one stateless factory is shared
 * through InstanceHolder.INSTANCE.
 */
package app.core.factories;

import javax.inject.Provider;

public final class ConcreteFactory implements Provider {

    @Override // javax.inject.Provider
    public Object get() {
        return new SurveyMapper();
    }

    public static final class InstanceHolder {
        public static final ConcreteFactory INSTANCE = new ConcreteFactory();
    }
}
