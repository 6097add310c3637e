package app.usecases;

/**
 * A use case that works synchronously on the caller's thread: execute turns the params into a
 * result of type R directly.
 */
public interface ParameterizedUseCase<R, Params> {

    R execute(Params params);
}
