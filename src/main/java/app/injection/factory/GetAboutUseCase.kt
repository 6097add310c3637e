package app.injection.factory

import com.ixsatix.travel.enterprise.repository.about.AboutRepository

import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.SingleUseCase

import javax.inject.Inject

class GetAboutUseCase @Inject constructor(
    val aboutRepository: AboutRepository,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) :
    SingleUseCase<AboutModel, Unit>(
        threadExecutor, postExecutionThread
    ) {

    override fun buildUseCaseSingle(params: Unit?): io.reactivex.Single<AboutModel> {
        return aboutRepository.getLastKnown()
                .map {
                    with(it) {
                        AboutModel(
                                version = version,
                                acknowledgement =
                                acknowledgement.replace("\\n\\r", "<br><br>")
                        )
                    }
                }
    }
}
