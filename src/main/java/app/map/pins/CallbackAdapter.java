/*
 * Implements four callback interfaces in one class. apply, execute and f each cast the stored
 * owner and argument to the types that method expects, so an instance works only through the
 * method that matches how it was built. Only execute reads variant: 1 returns syncTask.c.a0 of the
 * argument, and any other value reports each entry of a map. apply stores a pending result under
 * the delegate before posting work, and f builds a result object only for status 200.
 */
package app.map.pins;

import androidx.arch.core.util.Function;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Callback for several single-method interfaces; {@link #variant} selects the work where they share a method.
 */
public final class CallbackAdapter implements qi.a_2.a_3, mh.b_2.a_2, do_.e_2, Function {

    public final Object owner;

    public final Object argument;

    public final int variant;

    public CallbackAdapter(Object owner, Object argument, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public Object apply(Object param1) {
        jo.k_2 permissionManager = (jo.k_2) owner;
        jo.b_2 permission = (jo.b_2) argument;
        jo.c delegate = (jo.c) param1;
        Objects.requireNonNull(permissionManager);
        qn.o<jo.e_2> result = new qn.o<>();
        // With no delegate, the result is completed at once with NOT_DETERMINED, and nothing is
        // stored or posted.
        if (delegate == null) {
            qn.k_2.a("No delegate for permission %s", permission);
            result.b(jo.e_2.NOT_DETERMINED);
        } else {
            // The entry is stored under the map's own lock before the work is posted, so that work
            // can find the result through its delegate.
            synchronized (permissionManager.h) {
                permissionManager.h.put(delegate, result);
            }
            permissionManager.e.post(new jh.a_2(permissionManager, delegate, permission, result, 1));
        }
        return result;
    }

    @Override
    public Object execute() {
        switch (variant) {
            case 1: {
                kh.j_2 syncTask = (kh.j_2) owner;
                eh.q_2 metricsEncoder = (eh.q_2) argument;

                return syncTask.c.a0(metricsEncoder);
            }
            default: {
                kh.j_2 syncTask = (kh.j_2) owner;
                Map errorCodes = (Map) argument;
                Objects.requireNonNull(syncTask);
                // Each key is passed as a String and each value is unboxed to an int alongside
                // INVALID_PAYLOD; a null value throws NullPointerException on unboxing.
                for (Map.Entry entry : (Set<Map.Entry>) errorCodes.entrySet()) {
                    syncTask.i.k(((Integer) entry.getValue()).intValue(), hh.c.a_2.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
            }
        }
    }

    @Override
    public Object f(int responseCode, Map headers, String responseBody) {
        String userId = (String) owner;
        bo.b_2 request = (bo.b_2) argument;
        qn.k_2.g("Update contact response status: %s body: %s", responseCode, responseBody);
        // Only status 200 yields an object; any other status, including other 2xx codes, returns
        // null.
        return responseCode == 200 ? new bo.a_2(userId, request) : null;
    }
}
