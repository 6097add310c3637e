/*
 * Declares an injectable class with an empty constructor, no members and no dependencies.
 */
package app.di.factories

import javax.inject.Inject

class NoDependencies @Inject constructor()
