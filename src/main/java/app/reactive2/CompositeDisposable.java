/*
 * Groups disposables so one dispose call tears down every child and then the group itself. Once
 * the group is disposed, a child added later is disposed immediately instead of being stored.
 */
package app.reactive2;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.util.ArrayList;
import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class CompositeDisposable extends Disposable {
    public final List<Disposable> disposables = new ArrayList<>();

    @Override
    public synchronized void dispose() {
        // Iterates a copy because each child is removed from the live list inside the loop;
        // iterating the list directly would throw ConcurrentModificationException.
        for (Disposable disposable : new ArrayList<>(disposables)) {
            disposable.dispose();

            disposables.remove(disposable);
        }

        super.dispose();
    }

    public synchronized void add(@NonNull Disposable disposable) {
        // Children that are already disposed are ignored rather than tracked.
        if (disposable.isDisposed()) return;

        if (isDisposed()) {
            disposable.dispose();
        } else {
            disposables.add(disposable);
        }
    }
}
