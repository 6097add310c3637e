/*
 * An empty class with an @Inject constructor and no dependencies.
 */
package app.inject3

import javax.inject.Inject

class EmptyInjectableB @Inject constructor()
