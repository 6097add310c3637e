package app.reactive;

/**
 * Joins the fusible queue contract and Disposable in one type.
 */
public interface FusibleSubscriber<T> extends FusibleQueue<T>, io.reactivex.disposables.Disposable {
}
