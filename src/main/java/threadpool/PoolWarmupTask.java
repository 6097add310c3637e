/*
 * Running it reads PlaceViewModelMapper.INSTANCE, which makes the JVM initialize that class if it
 * has not been initialized yet.
 */
package threadpool;

public final class PoolWarmupTask implements Runnable {

    public static final PoolWarmupTask INSTANCE = new PoolWarmupTask();

    @Override
    public final void run() {
        PlaceViewModelMapper mapper = PlaceViewModelMapper.INSTANCE;
    }
}
