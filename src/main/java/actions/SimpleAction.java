package actions;

/**
 * An action known by its name only.
 */
public final class SimpleAction {
    public final String name;

    public SimpleAction(String name) {
        this.name = name;
    }
}
