/*
 * A protobuf-lite message with an optional ConfigSettings and a repeated list of entries. It is
 * read through getters and resolved by the runtime through dynamicMethod and the registered
 * default.
 */
package app.measurement;

import java.util.List;

public final class ConfigMessage extends GeneratedMessageLite implements MessageOrBuilder {

    /**
     * Created in the field initializer, which runs before the static block, so registration sees a
     * non-null instance.
     */
    private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();

    static {
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    private int bitField;
    private ConfigSettings settings;
    /**
     * Starts as the shared empty list, not a list owned by this instance.
     */
    private ProtobufList entries = ProtoLists.EMPTY_LIST;


    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Uses the same code mapping as the other messages here, except that code 5 returns a
        // DynamicMessageStub rather than a typed builder.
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
                    return new DynamicMessageStub(1);
                }
                return new ConfigMessage();
            }
            Object[] objArr = {"", "", ValueEntity.class, ""};
            ConfigMessage defaultInstance = DEFAULT_INSTANCE;
            return new RawMessageInfo(defaultInstance, "", objArr);
        }
        return (byte) 1;
    }

    public final ConfigSettings getSettings() {
        ConfigSettings settings = this.settings;
        // Unset settings read as the default instance, never as null.
        if (settings == null) {
            return ConfigSettings.getDefaultInstance();
        }
        return settings;
    }


    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final List getEntriesList() {
        // Returns the stored list itself, so when no entries were added callers receive the shared
        // empty list.
        return this.entries;
    }
}
