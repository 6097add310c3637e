package app.reactive;

import io.reactivex.functions.Predicate;

/**
 * A Predicate that also declares a plain boolean test on each item.
 */
public interface ItemPredicate<T> extends Predicate<T> {
    boolean test(T item);
}
