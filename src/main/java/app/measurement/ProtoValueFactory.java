/*
 * A Callable that wraps the source's protoInput in a new ProtoValue on each call, so every caller
 * gets a separate instance.
 */
package app.measurement;

import java.util.concurrent.Callable;

public final class ProtoValueFactory implements Callable {

    public final ValueSource source;

    public ProtoValueFactory(ValueSource source) {
        this.source = source;
    }

    @Override
    public final Object call() {
        ValueSource source = this.source;
        return new ProtoValue(source.protoInput);
    }

}
