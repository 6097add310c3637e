/*
 * An injectable class with no state and no dependencies.
 */
package app.injection

import javax.inject.Inject

class EmptyInjectable @Inject constructor()
