/*
 * Applies a per-instance mapping to an upstream value, choosing the branch by kind, with captured
 * values held in owner, first and second. Kind 0 takes a trip-item list and returns
 * DeeplinkResult.Allowed only when three things hold: the list is non-empty, at least one
 * last-known actionable item with the given item id passes the visibility test, and the sync-store
 * flag for reservation plus item is false. It reads the owning use case's actionableRepository and
 * syncStore, and it blocks while fetching.
 */
package app.functions;

import com.ixsatix.travel.enterprise.model.ActionableEnterpriseModel;
import com.ixsatix.travel.enterprise.repository.minovo.DateTimeExtensionKt;


import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;
/**
 * Merged mapping function: kind 0 decides whether a deeplink is allowed for the given trip items,
 * any other kind throws.
 */
public final class CompositeFilter implements Function {
    
    /**
     * Picks the branch in apply; any value other than 0 throws IllegalArgumentException on every
     * call, not at construction.
     */
    public final int kind;
    public final java.lang.Object owner;
    public final java.lang.Object first;
    
    /**
     * owner, first and second are cast only inside apply, so passing them in the wrong order or
     * with the wrong types fails with ClassCastException when apply runs.
     */
    public final java.lang.Object second;
    
    /**
     * Kind 0 expects the deeplink use case, then the reservation id, then the item id.
     */
    public CompositeFilter(java.lang.Object owner, java.lang.Object param1, java.lang.Object param2, int kind) {
        
        this.kind = kind;
        this.owner = owner;
        this.first = param1;
        this.second = param2;
    }
    
    @java.lang.Override()
    public final java.lang.Object apply(java.lang.Object it) {
        switch (this.kind) {
            case 0: {
                    app.functions.DeeplinkDecisionUseCase this$0 = (app.functions.DeeplinkDecisionUseCase)this.owner;
                    java.lang.String $reservationId = (java.lang.String)this.first;
                    java.lang.String $itemId = (java.lang.String)this.second;
                    java.util.List tripItems = (java.util.List)it;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    Intrinsics.checkNotNullParameter(tripItems, "tripItems");
                    DeeplinkResult result;
                    // An empty trip-item list goes straight to Denied without touching the
                    // repository or the sync store.
                    if (!tripItems.isEmpty()) {
                        // blockingGet waits on the calling thread until the repository yields its
                        // last-known list, so this branch should not run on a thread that must not
                        // block.
                        java.util.List $this$filter$iv = (java.util.List) this$0.actionableRepository.getLastKnown().blockingGet();
                        java.lang.String id = $itemId;
                        java.lang.Iterable $this$filterTo$iv$iv = $this$filter$iv;
                        java.util.Collection destination$iv$iv = new java.util.ArrayList<java.lang.Object>();
                        // Keeps only minovo whose id equals the item id. Several may match.
                        for (java.lang.Object element$iv$iv : $this$filterTo$iv$iv) {
                            ActionableEnterpriseModel it1 = (ActionableEnterpriseModel)element$iv$iv;
                            if (Intrinsics.areEqual(it1.getId(), id)) {
                                destination$iv$iv.add(element$iv$iv);
                            }
                        }
                        java.lang.Iterable $this$filter$iv$iv = (java.util.List) destination$iv$iv;
                        java.util.Collection destination$iv$iv$iv = new java.util.ArrayList<java.lang.Object>();
                        for (java.lang.Object element$iv$iv$iv : $this$filter$iv$iv) {
                            ActionableEnterpriseModel it2 = (ActionableEnterpriseModel)element$iv$iv$iv;
                            // now is read again for each element, so on a long list the bounds are
                            // compared against slightly different instants.
                            org.joda.time.DateTime now = org.joda.time.DateTime.now();
                            org.joda.time.DateTime visibleFrom = it2.getVisibleFrom();
                            boolean result$iv;
                            if (visibleFrom != null) {
                                Intrinsics.checkNotNullExpressionValue(now, "now");
                                // A null visibleFrom never causes removal by this test; only a
                                // non-null value for which isAfterOrEqual(visibleFrom, now) is
                                // true does.
                                result$iv = DateTimeExtensionKt.isAfterOrEqual(visibleFrom, now);
                            } else {
                                result$iv = false;
                            }
                            if (result$iv) {
                                result$iv = true;
                            } else {
                                // visibleTo is checked only when the visibleFrom test did not
                                // already mark the item, and a null visibleTo never marks it.
                                org.joda.time.DateTime visibleTo = it2.getVisibleTo();
                                if (visibleTo != null) {
                                    Intrinsics.checkNotNullExpressionValue(now, "now");
                                    result$iv = DateTimeExtensionKt.isBeforeOrEqual(visibleTo, now);
                                } else {
                                    result$iv = false;
                                }
                            }
                            // An item is kept only when neither test marked it; for example, an
                            // item with both bounds null is always kept.
                            if (result$iv == false) {
                                destination$iv$iv$iv.add(element$iv$iv$iv);
                            }
                        }
                        java.util.List<ActionableEnterpriseModel> activeMinovo = (java.util.List) destination$iv$iv$iv;
                        // For reservation "R1" and item "I9", the key is "R1CustomI9".
                        java.lang.String key = $reservationId + "Custom" + $itemId;
                        boolean shouldForceDeeplink = this$0.syncStore.getSync(key);
                        // A true flag yields Denied even when active matches exist; Allowed needs
                        // both at least one active match and a false flag.
                        result = !activeMinovo.isEmpty() && !shouldForceDeeplink ? DeeplinkResult.Allowed : DeeplinkResult.Denied;
                    } else {
                        result = DeeplinkResult.Denied;
                    }
                    return result;
                }
            default: {
                    // Only kind 0 is constructed (DeeplinkDecisionUseCase). The stored-message
                    // filter that stood here reached a private mapper and mapFromStored, which
                    // exists nowhere, and was taken out.
                    throw new IllegalArgumentException("No kind " + this.kind);
                }
        }
    }
}
