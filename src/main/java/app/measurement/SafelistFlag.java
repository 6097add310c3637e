/*
 * Single-method interface that reports whether a safelist feature is on.
 */
package app.measurement;

public interface SafelistFlag {

    boolean isFeatureEnabled();

}
