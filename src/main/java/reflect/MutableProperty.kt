package reflect

import dq.t_2

interface MutableProperty<V> : Property0<V>, Property<V> {

    val setter: Setter<V>

    /**
     * Setter calls yield t_2, the result type fixed through UnitFunction.
     */
    interface Setter<V> : UnitFunction<V>, mq.l_2<V, t_2>

}
