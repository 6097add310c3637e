/*
 * A Callable that builds a fresh AcValue from the source's acInput on every call; nothing is
 * cached.
 */
package app.measurement;

import java.util.concurrent.Callable;

public final class AcValueFactory implements Callable {

    public final ValueSource source;

    public AcValueFactory(ValueSource source) {
        this.source = source;
    }

    @Override
    public final Object call() {
        ValueSource source = this.source;
        return new AcValue(source.acInput);
    }

}
