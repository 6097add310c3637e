/*
 * Final class with no members, holding no state and no behaviour.
 */
package app.measurement;

public final class Utils {}
