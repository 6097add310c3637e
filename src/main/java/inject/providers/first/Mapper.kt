package inject.providers.first

/**
 * P is the target type and A the source; map turns one A into one P.
 */
interface Mapper<P, A> {
    fun map(input: A): P

    /** The same mapping under the name the presentation callers use. */
    fun toPresentation(applicationModel: A): P = map(applicationModel)
}
