/*
 * Fetches other airlines for one flight from the repository, keeps at most params.take of them
 * through MappingFunction branch 0, and maps each one to a group with the injected mapper. Null
 * params give an error Single instead of a repository call.
 */
package airlines

import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.SingleUseCase
import com.ixsatix.travel.enterprise.model.PelnoLorEnterpriseModel
import com.ixsatix.travel.enterprise.repository.pelnolor.PelnoLorRepository
import io.reactivex.Single
import javax.inject.Inject
import org.joda.time.DateTime

class OtherAirlinesUseCase
@Inject constructor(
    val pelnoLorMapper: PelnoLorGroupMapper,
    val pelnoLorRepository: PelnoLorRepository,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : SingleUseCase<List<PelnoLorGroup>, OtherAirlinesUseCase.OtherAirlinesParams>(threadExecutor, postExecutionThread) {

    public override fun buildUseCaseSingle(params: OtherAirlinesUseCase.OtherAirlinesParams?): Single<List<PelnoLorGroup>> {
        var useCase:Single<List<PelnoLorGroup>>
        if (params != null){
           // The repository already receives take, and the result is trimmed to take again before
           // the mapping.
           useCase= pelnoLorRepository.getOtherAirlines(
                params.airlineCode,
                params.flightNumber,

                params.departureAirportCode,
                params.arrivalAirportCode,

                params.departureDateTime,
               params.arrivalDateTime,
                params.take
            )

                .map(MappingFunction(params, selector = 0))
                .map { (it as List<PelnoLorEnterpriseModel>).map { model -> pelnoLorMapper.map(model) } }

        }else {
            // The error is delivered when the Single is subscribed, not thrown here.
            useCase = Single.error(Throwable("getOtherAirlines: null params"))
        }
        return useCase
    }

    // take is mutable: MappingFunction reads it when the result arrives, while the repository gets
    // the value it had when the Single was built.
    data class OtherAirlinesParams(
        val airlineCode:String,
        val flightNumber:String,

        val departureAirportCode:String,
        val arrivalAirportCode:String,

        val departureDateTime: DateTime,
        val arrivalDateTime: DateTime,
        var take:Int
    )
}
