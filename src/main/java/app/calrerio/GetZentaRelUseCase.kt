package app.calrerio

import app.usecases.ParameterizedUseCase
import com.ixsatix.travel.enterprise.repository.calreRio.CalreRioRepository
import contextual.tip.ZentaRelApplicationModel
import org.joda.time.DateTime
import zentarel.ZentaRelMapper
import javax.inject.Inject

/**
 * Looks up, among the saved contextual tips, the one shown for a timeline item at a given moment:
 * the first tip linked to the item whose visibility window contains the date. Null when there is
 * none. Runs synchronously on the caller's thread.
 */
open class GetZentaRelUseCase @Inject constructor(
    private val repository: CalreRioRepository,
    private val mapper: ZentaRelMapper
) : ParameterizedUseCase<ZentaRelApplicationModel?, GetZentaRelUseCase.Params> {

    override fun execute(params: Params): ZentaRelApplicationModel? =
        repository.filterVisibleBy(params.date, params.timelineItemId)
            .blockingGet()
            .firstOrNull()
            ?.let { mapper.map(it) }

    data class Params(val date: DateTime, val timelineItemId: String)
}
