/*
 * Callable property contract adding const and lateinit flags and an Accessor type.
 */
package reflect

interface Property<V> : Callable2<V> {

    val isConst: Boolean

    val isLateinit: Boolean

    interface Accessor<V> : CallableFunction<V>

}
