package reflect

import kotlin.Unit

/**
 * Fixes CallableFunction's result type R to Unit for every implementer.
 */
interface UnitFunction<in V> : CallableFunction<Unit>
