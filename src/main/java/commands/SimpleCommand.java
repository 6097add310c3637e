package commands;

/**
 * A command with no content of its own; CommandNames gives its name.
 */
public final class SimpleCommand {
}
