package app.iterators

import reflect.d_2

/**
 * Gives implementations such as ClassReflectionFallback access to their backing Java Class.
 */
internal interface JavaClassHolder : d_2 {
    fun getJavaClass(): Class<*>
}
