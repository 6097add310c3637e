package app.reactive;

import bp.k_2;

/**
 * A k_2 that also declares a plain boolean test on each item.
 */
public interface ItemPredicate<T> extends k_2<T> {
    boolean test(T item);
}
