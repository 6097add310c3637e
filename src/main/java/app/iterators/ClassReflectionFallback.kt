/*
 * Wraps a plain Java Class as a JavaClassHolder for use without Kotlin reflection. It returns the
 * wrapped class, and it throws KotlinReflectionNotSupportedError when members are read. equals,
 * hashCode and toString depend on the wrapped class alone.
 */
package app.iterators

internal class ClassReflectionFallback(
        private val jClass: Class<*>,
        moduleName: String
) : JavaClassHolder {

    override fun getJavaClass(): Class<*> = jClass

    /**
     * Listing members needs Kotlin reflection, which is not available here.
     */
    override val members: Collection<kotlin.reflect.KCallable<*>>
        get() = throw KotlinReflectionNotSupportedError()

    override fun equals(other: Any?): Boolean =
            other is ClassReflectionFallback &&
                    jClass == other.jClass

    override fun hashCode(): Int = jClass.hashCode()

    override fun toString(): String = jClass.toString() + " (Kotlin reflection is not available)"
}
