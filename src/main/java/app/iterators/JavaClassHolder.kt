/*
 * A KDeclarationContainer that can also return its underlying Java Class.
 */
package app.iterators

import kotlin.reflect.KDeclarationContainer as d_2

internal interface JavaClassHolder : d_2 {
    fun getJavaClass(): Class<*>
}
