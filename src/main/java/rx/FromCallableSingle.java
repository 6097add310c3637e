/*
 * Turns completion of a CompletableSource into a Single that succeeds with a fixed value. Each
 * subscription subscribes the source through a SourceObserver, which passes the Disposable and any
 * error straight downstream and emits the stored value when the source completes.
 */
package rx;

import io.reactivex.SingleObserver;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.Callable;

public final class FromCallableSingle<T> extends Single<T> {
  public final CompletableSource source;
  public final T value;
  public FromCallableSingle( final CompletableSource source, final Callable<? extends T> callable, final T value) {
    this.source = source;
    this.value = value;
  }
  @Override public void subscribeActual(final SingleObserver<? super T> observer) {
    source.subscribe(new SourceObserver(observer));
  }
  public final class SourceObserver implements CompletableObserver {
    public final SingleObserver<? super T> downstream;
    public SourceObserver( SingleObserver<? super T> observer) {
      this.downstream = observer;
    }
    @Override public void onSubscribe( Disposable disposable) {
      // Handing over the source's Disposable lets the downstream cancel the source subscription
      // directly.
      downstream.onSubscribe(disposable);
    }
    @Override public void onComplete() {
      // Emits the fixed value once the source completes.
      final T v = FromCallableSingle.this.value;
      // RxJava does not allow onSuccess(null), so a null value is reported as a
      // NullPointerException instead.
      if (v == null) {
        downstream.onError(new NullPointerException("The value supplied is null"));
      } else {
        downstream.onSuccess(v);
      }
    }
    @Override public void onError( Throwable error) {
      downstream.onError(error);
    }
  }
}
