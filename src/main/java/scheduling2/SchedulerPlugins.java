package scheduling2;

import io.reactivex.internal.util.ExceptionHelper;

import app.error.AppRuntimeException;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;

import io.reactivex.functions.Consumer;

import io.reactivex.Scheduler;

import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * Global error handler and scheduler helpers.
 */
public final class SchedulerPlugins {

    /**
     * Read once per onError call; when null, errors go to the thread's uncaught exception handler.
     */
    public static volatile Consumer<? super Throwable> errorHandler;

    /**
     * Any failure, including a null result, is rethrown as whatever CompositeErrors.propagate
     * returns.
     */
    public static Scheduler callScheduler(Callable<Scheduler> supplier) {
        try {
            Scheduler workerCallable = supplier.call();
            return Objects.requireNonNull(workerCallable,
                    "Scheduler Callable result can't be null");
        } catch (Throwable ex) {
            throw ExceptionHelper.wrapOrThrow(ex);
        }
    }

    /**
     * Passes an error to the installed handler, or else to the current thread's
     * uncaught exception handler.
     *
     * @param e the error
     */
    public static void onError(Throwable e) {
        // Copied to a local so a concurrent change of errorHandler cannot make the null check and
        // the call see different handlers.
        Consumer<? super Throwable> f = errorHandler;

        if (e == null) {
            e = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else {
            // Listed types pass unchanged; anything else is wrapped in UndeliverableException.
            if (!isBug(e)) {
                e = new UndeliverableException(e);
            }
        }

        if (f != null) {
            try {
                f.accept(e);
                return;
            } catch (Throwable ex) {
                // If the handler fails, its own exception is reported, and the original error
                // still goes to the uncaught handler below.
                ex.printStackTrace();
                Thread currentThread = Thread.currentThread();
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, ex);
            }
        }

        e.printStackTrace();
        Thread currentThread = Thread.currentThread();
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, e);
    }

    /**
     * @return true if the error is of a type that is passed on without wrapping
     */
    private static boolean isBug(Throwable error) {
        return error instanceof OnErrorNotImplementedException
                || error instanceof AppRuntimeException
                || error instanceof IllegalStateException
                || error instanceof NullPointerException
                || error instanceof IllegalArgumentException
                || error instanceof CompositeException;
    }

}
