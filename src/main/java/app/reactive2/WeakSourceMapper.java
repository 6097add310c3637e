/*
 * Subscribe function built by Maybe.map. It subscribes a ConcatObserver to the weakly held source,
 * so each source value is mapped to an inner Maybe and flattened into the downstream observer. A
 * new RefCounter per subscription tracks the outer and inner subscriptions. The outer
 * subscription's SerialDisposable goes into the group shared with the map call.
 */
package app.reactive2;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

public class WeakSourceMapper implements Mapper {
    public final CompositeDisposable disposables;
    public final WeakReference sourceRef;
    public final Mapper mapper;

    @SuppressWarnings("unchecked")
    public WeakSourceMapper(Maybe source, CompositeDisposable disposables, WeakReference sourceRef, Mapper mapper) {
        this.disposables = disposables;
        this.sourceRef = sourceRef;
        this.mapper = mapper;
    }

    @NonNull @Override public Object apply(@NonNull Object o) {
        Observer observer = (Observer) o;
        Maybe.RefCounter refCounter = new Maybe.RefCounter<Object>(observer, disposables);

        Maybe source = (Maybe)sourceRef.get();

        // The source has been garbage collected, so there is nothing left to emit.
        if (source == null) {
            observer.onComplete();

            return new Disposable();
        }

        SerialDisposable disposable = new SerialDisposable();

        // Added before subscribing, so an outer completion that happens during subscribe can
        // already find and remove it from the group.
        disposables.add(disposable);

        disposable.replace(
                source.subscribe(
                        new ConcatObserver(this, refCounter, disposable, observer)
                )
        );

        // Returns the shared group rather than the per-subscription handle, so disposing it
        // cancels every subscription made through this mapper.
        return disposables;
    }
}
