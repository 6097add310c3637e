package app.util

import io.reactivex.CompletableEmitter

/**
 * Completes the emitter unless its subscriber has already gone. Sign-in callbacks can arrive after
 * the subscriber disposed.
 */
fun completeEmitter(emitter: CompletableEmitter) {
    if (!emitter.isDisposed) {
        emitter.onComplete()
    }
}

/**
 * Fails the emitter. After disposal the error is dropped instead of going to the global RxJava
 * error handler.
 */
fun failEmitter(emitter: CompletableEmitter, error: Throwable) {
    emitter.tryOnError(error)
}
