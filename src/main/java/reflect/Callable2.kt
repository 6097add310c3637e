/*
 * Describes a callable element that can be invoked with positional or keyed arguments and exposes
 * its name, parameters, return and type parameters, visibility and modifier flags.
 */
package reflect

import kotlin.reflect.KAnnotatedElement as Annotated
import kotlin.reflect.KType as TypeRef

interface Callable2<out R> : Annotated {
    fun call(vararg args: Any?): R

    fun callBy(args: Map<Any, Any>): R

    val name: String

    val parameters: List<Any>

    val returnType: TypeRef

    val typeParameters: List<Any>

    val visibility: Visibility

    val isAbstract: Boolean

    val isFinal: Boolean

    val isOpen: Boolean

    val isSuspend: Boolean
}
