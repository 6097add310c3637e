/*
 * Saves a date under an identifier by handing both straight to the ID repository, with no check of
 * its own.
 */
package app.di.singleton

import app.usecases.ParameterizedUseCase
import com.ixsatix.travel.enterprise.repository.ids.IdRepository
import org.joda.time.DateTime
import javax.inject.Inject

class SaveDateUseCase @Inject constructor(
        val idRepository: IdRepository
) : ParameterizedUseCase<Unit, SaveDateUseCase.Params> {

    data class Params(
            val identifier: String,
            val date: DateTime
    )

    override fun execute(params: SaveDateUseCase.Params) = idRepository.saveDate(params.identifier, params.date)
}
