/*
 * Shared RxJava Action whose run does nothing, usable wherever an Action callback is required.
 */
package test;

import io.reactivex.functions.Action;

public final class TestTransportRunner implements Action
{
    public static final TestTransportRunner INSTANCE;
    
    static {
        INSTANCE = new TestTransportRunner();
    }
    
    @Override
    public final void run() {
    }
}
