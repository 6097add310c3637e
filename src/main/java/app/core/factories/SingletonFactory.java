/*
 * Provider whose get() returns a fresh SurveyAnswerMapper on every call; the factory itself is
 * shared through InstanceHolder.INSTANCE.
 */
package app.core.factories;

import javax.inject.Provider;

public final class SingletonFactory implements Provider {

    @Override // javax.inject.Provider
    public Object get() {
        return new SurveyAnswerMapper();
    }

    public static final class InstanceHolder {
        public static final SingletonFactory INSTANCE = new SingletonFactory();
    }
}
