/*
 * Marker interface with no methods; the shown callers cast it to HandlerScheduler to schedule
 * work.
 */
package app.reactive2;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface Scheduler {}
