/*
 * Sealed option type whose None case is a singleton object, so every None is one instance.
 */
package app.presentation

sealed class Option {
    object None : Option()
}
