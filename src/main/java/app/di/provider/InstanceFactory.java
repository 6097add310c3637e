package app.di.provider;

import javax.inject.Provider;

/**
 * Factory class to create provider from instance.
 */
public final class InstanceFactory<T> implements Provider {

    public final T instance;

    /**
     * get always returns this same object, including null.
     */
    public InstanceFactory(T instance) {
        this.instance = instance;
    }

    @Override
    public T get() {
        return instance;
    }

}
