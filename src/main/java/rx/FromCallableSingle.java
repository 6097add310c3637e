package rx;

import bp.a0_2;
import bp.d_2;
import bp.f_2;
import bp.y_2;
import dp.c;

import java.util.concurrent.Callable;

/**
 * Completion of the source is mapped to a single value; onSubscribe and onError pass through
 * unchanged.
 */
public final class FromCallableSingle<T> extends y_2<T> {
  public final f_2 source;
  public final T value;
  public FromCallableSingle( final f_2 source, final Callable<? extends T> callable, final T value) {
    this.source = source;
    this.value = value;
  }
  @Override public void q(final a0_2<? super T> observer) {
    source.a(new SourceObserver(observer));
  }
  public final class SourceObserver implements d_2 {
    public final a0_2<? super T> downstream;
    public SourceObserver( a0_2<? super T> observer) {
      this.downstream = observer;
    }
    @Override public void onSubscribe( c disposable) {
      downstream.onSubscribe(disposable);
    }
    @Override public void onComplete() {
      // Emits the fixed value once the source completes.
      final T v = FromCallableSingle.this.value;
      // A null value is reported downstream as a NullPointerException, never emitted as a success.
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
