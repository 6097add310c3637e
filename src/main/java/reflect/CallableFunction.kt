/*
 * Extends Callable2 with function modifier flags and Kotlin's Function type.
 */
package reflect

interface CallableFunction<R> : Callable2<R>, kotlin.Function<R> {

    val isExternal: Boolean

    val isInfix: Boolean

    val isInline: Boolean

    val isOperator: Boolean

    override val isSuspend: Boolean
}
