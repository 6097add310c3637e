package disposables;

import disposal.Disposable;

/**
 * Callback that receives a single Disposable and returns nothing.
 */
public interface DisposableConsumer{
    void accept(Disposable d);
}
