/*
 * Declares no members, and the injector can create it without any dependencies.
 */
package inject.providers.first

import javax.inject.Inject

class MapperFactory @Inject constructor() {
}
