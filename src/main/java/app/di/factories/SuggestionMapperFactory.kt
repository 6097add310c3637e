/*
 * An injectable class with no members, constructor parameters or state.
 */
package app.di.factories

import javax.inject.Inject

class SuggestionMapperFactory @Inject constructor() {}
