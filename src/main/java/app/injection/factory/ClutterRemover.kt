/*
 * Use case that ignores its nullable Unit argument and asks the local data store to remove
 * clutter.
 */
package app.injection.factory

import app.usecases.ParameterizedUseCase
import com.ixsatix.travel.enterprise.repository.LocalDataStore
import javax.inject.Inject

class ClutterRemover @Inject constructor(private val localDataStore: LocalDataStore) : ParameterizedUseCase<Unit, Unit?> {
    override fun execute(aVoid: Unit?) {
        localDataStore.removeClutter()
    }
}
