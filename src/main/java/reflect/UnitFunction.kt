package reflect

import dq.t_2

/**
 * Fixes CallableFunction's result type R to t_2 for every implementer.
 */
interface UnitFunction<in V> : CallableFunction<t_2>
