// Stand-in for the Airship push SDK (not served): privacy feature switch (imported by the app as airship.AirshipFeature).
package airship;

public class AirshipFeature {
    /** Where the enabled features would be persisted; the stand-in keeps them in memory. */
    public final java.util.Set<String> store = java.util.Collections.synchronizedSet(new java.util.HashSet<>());
}
