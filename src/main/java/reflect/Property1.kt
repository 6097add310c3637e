/*
 * A one-receiver property: invoking it, or its Getter, with a T yields V.
 */
package reflect

interface Property1<T, V> : Property<V>, Function1<T, V> {

    val getter: Getter<T, V>

    interface Getter<T, V> : Property.Accessor<V>, Function1<T, V>

}
