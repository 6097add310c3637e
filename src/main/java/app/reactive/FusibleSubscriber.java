package app.reactive;

/**
 * Joins the fusible queue contract and dp.c in one type.
 */
public interface FusibleSubscriber<T> extends FusibleQueue<T>, dp.c {
}
