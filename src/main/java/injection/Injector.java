/*
 * Generic contract for injecting dependencies into an instance of T. Its factory creates an
 * injector bound to the given instance through Dagger's @BindsInstance.
 */
package injection;

import dagger.BindsInstance;

public interface Injector<T> {
    interface Factory<T> {
        Injector<T> create(@BindsInstance T instance);
    }

    void inject(T instance);
}
