/*
 * Tells whether the date saved under an identifier is strictly after a given date, and gives false
 * when no date is saved.
 */
package app.di.singleton

import app.usecases.ParameterizedUseCase
import com.ixsatix.travel.enterprise.repository.ids.IdRepository
import org.joda.time.DateTime
import javax.inject.Inject

class CheckDateAfter @Inject constructor(val idRepository: IdRepository) :
    ParameterizedUseCase<Boolean, CheckDateAfter.Params> {

    override fun execute(params: CheckDateAfter.Params): Boolean {
        val travelDate = idRepository.getDate(params.identifier)

        if (travelDate == null) {
            return false
        }

        val result = travelDate.isAfter(params.date)

        // isAfter is strict, so a saved date equal to params.date also counts as expired, and its
        // entry is removed.
        if (!result) {
            idRepository.remove(params.identifier)
        }

        return result
    }

    data class Params(
            val identifier: String,
            val date: DateTime
    )
}
