package commands;

/**
 * Names of commands.
 */
public final class CommandNames {

    private CommandNames() {}

    public static final class Resolver {

        private Resolver() {}

        /**
         * A command's name is the simple name of its class, e.g. "ListCommand".
         */
        public static String nameOf(Object command) {
            return command.getClass().getSimpleName();
        }
    }
}
