/*
 * A protobuf-lite message holding an integer id, two nested ConfigValue fields and an enabled
 * flag. Each field's presence is tracked in a bit field: the static setters set the bits and the
 * has-methods read them. Getters for unset message fields fall back to ConfigValue's default
 * instance. The runtime reaches construction, builders and the schema through dynamicMethod and
 * the registered default instance.
 */
package app.measurement;

public final class ConfigEntry extends GeneratedMessageLite implements MessageOrBuilder {

    /**
     * Presence bits are 1 for id, 2 for valueA, 4 for valueB and 8 for enabled; only the first
     * three have has-methods.
     */
    private int bitField;
    private int id;
    private ConfigValue valueA;
    private ConfigValue valueB;
    private boolean enabled;

    private static final ConfigEntry DEFAULT_INSTANCE;

    static {
        // Registers the shared default so the runtime can look it up by class before any instance
        // is parsed.
        ConfigEntry defaultInstance = new ConfigEntry();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ConfigEntry.class, defaultInstance);
    }


    public static ConfigEntryBuilder getDefaultInstanceBuilder() {
        return (ConfigEntryBuilder)DEFAULT_INSTANCE.createBuilder();
    }


    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Maps a method code to an action. Code 1 returns byte 1, code 3 the schema info, code 4 a
        // new empty entry, code 5 a builder and code 6 the default instance. Code 2 and codes 7
        // and above return null. For example, method 4 gives index 3 and returns a new
        // ConfigEntry.
        int methodIndex = method - 1;
        if (methodIndex != 0) {
            if (methodIndex != 2) {
                if (methodIndex != 3) {
                    if (methodIndex != 4) {
                        if (methodIndex != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ConfigEntryBuilder(null);
                }
                return new ConfigEntry();
            }
            Object[] objArr = {"", "", "", "", ""};
            ConfigEntry defaultInstance = DEFAULT_INSTANCE;
            return new RawMessageInfo(defaultInstance, "", objArr);
        }
        return (byte) 1;
    }

    public static ConfigEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Never returns null: an unset valueA yields the ConfigValue default instance, so use
     * hasValueA to tell an unset field from a default one.
     */
    public final ConfigValue getValueA() {
        ConfigValue configValue = this.valueA;
        if (configValue == null) {
            return ConfigValue.getDefaultInstance();
        }
        return configValue;
    }

    public final ConfigValue getValueB() {
        ConfigValue configValue = this.valueB;
        if (configValue == null) {
            return ConfigValue.getDefaultInstance();
        }
        return configValue;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final boolean hasId() {
        return (this.bitField & 1) != 0;
    }

    public final boolean hasValueB() {
        return (this.bitField & 4) != 0;
    }

    public final boolean hasValueA() {
        return (this.bitField & 2) != 0;
    }

    public final int getId() {
        return this.id;
    }

    /**
     * The static setters change the given entry in place and mark its presence bit. A null value
     * is stored as is, and the getter then returns the default.
     */
    public static void setValueA(ConfigEntry configEntry, ConfigValue configValue) {
        configEntry.valueA = configValue;
        configEntry.bitField |= 2;
    }

    public static void setId(ConfigEntry configEntry, int value) {
        configEntry.bitField |= 1;
        configEntry.id = value;
    }

    public static void setEnabled(ConfigEntry configEntry, boolean value) {
        configEntry.bitField |= 8;
        configEntry.enabled = value;
    }

    public static void setValueB(ConfigEntry configEntry, ConfigValue configValue) {
        configEntry.valueB = configValue;
        configEntry.bitField |= 4;
    }

}
