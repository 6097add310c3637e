package disposables;

import io.reactivex.disposables.Disposable;

/**
 * Callback that receives a Disposable and returns nothing.
 */
public interface DisposableConsumer{
    void accept(Disposable d);
}
