/*
 * A property without a receiver, readable through get(), invocation, or its Getter.
 */
package reflect

interface Property0<V> : Property<V>, Function0<V> {

    fun get(): V

    val delegate: Any?

    val getter: Getter<V>

    interface Getter<V> : Property.Accessor<V>, Function0<V>

}
