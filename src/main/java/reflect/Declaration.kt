package reflect

/**
 * Adds no members of its own; it only combines Member and Annotated.
 */
interface Declaration<T> : Member, Annotated
