/*
 * Declares an injectable class with no members, parameters or behavior.
 */
package app.impact.mapping

import javax.inject.Inject

class EmptyStateFactory @Inject constructor()
