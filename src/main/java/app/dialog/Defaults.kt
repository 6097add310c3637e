/*
 * An empty class whose only member is an injectable no-argument constructor.
 */
package app.dialog

import javax.inject.Inject

class Defaults @Inject constructor()
