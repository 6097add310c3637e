/*
 * Joins a one-receiver Property1 view with the base Property contract.
 */
package reflect

interface MutableProperty2<T, V> : Property1<T, V>, Property<V>
