/*
 * Builder for ConfigEntry, seeded from its default instance; the one-argument constructor ignores
 * its argument.
 */
package app.measurement;

public final class ConfigEntryBuilder extends GeneratedBuilder implements MessageOrBuilder {

    public ConfigEntryBuilder() {
        super(ConfigEntry.getDefaultInstance());
    }

    public ConfigEntryBuilder(am.a_2 marker) {
        super(ConfigEntry.getDefaultInstance());
    }

}
