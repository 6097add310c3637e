package reflect

import kotlin.Unit

interface MutableProperty<V> : Property0<V>, Property<V> {

    val setter: Setter<V>

    /**
     * Setter calls yield Unit, the result type fixed through UnitFunction.
     */
    interface Setter<V> : UnitFunction<V>, Function1<V, Unit>

}
