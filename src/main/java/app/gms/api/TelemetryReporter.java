/*
 * Turns a finished task into telemetry. On completion it looks up the ClientRecord for its ApiKey
 * and builds a MethodInvocation from the task's outcome and optional timing. It wraps that
 * invocation with sampling and limit values in a TelemetryMessage and posts it to the
 * ConnectionManager's handler. The root configuration from xh.j_2 can stop the report or change
 * its timing and limits, and so can a per-connection configuration chosen by
 * getTelemetryConfiguration. The timestamp given at construction becomes the start time, and zero
 * or less means no timing is sent.
 */
package app.gms.api;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.zzi;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TelemetryReporter<T> implements OnCompleteListener<T>
{
    public final int clientId;
    public final ConnectionManager manager;
    public final ApiKey<?> apiKey;
    public final long timestamp;

    public TelemetryReporter(ConnectionManager manager, int clientId, ApiKey apiKey, long timestamp)
    {
        this.manager = manager;
        this.clientId = clientId;
        this.apiKey = apiKey;
        this.timestamp = timestamp;
    }

    /**
     * Returns client.v's connection configuration only when it exists, its e flag is set, the slot
     * check passes and record.version is below its p; otherwise it returns null. When n is
     * present, bi.b_2.a(n, slot) must be true; when n is absent, a true bi.b_2.a(q, slot) rejects
     * the slot.
     */
    @Nullable
    public static ConnectionTelemetryConfiguration getTelemetryConfiguration(ClientRecord<?> record,
                                                                             xh.b_2<?> client,
                                                                             int slot)
    {
        ConnectionTelemetryConfiguration telemetryConfiguration = null;
        zzi telemetry = client.v;
        if (telemetry == null)
        {
            telemetryConfiguration = null;
        } else
        {
            telemetryConfiguration = telemetry.n;
        }
        if (telemetryConfiguration != null && telemetryConfiguration.e)
        {
            int[] features = telemetryConfiguration.n;
            if (features != null)
            {
                if (!bi.b_2.a(features, slot))
                {
                    return null;
                }
            } else
            {
                int[] disabledFeatures = telemetryConfiguration.q;
                if (disabledFeatures != null && bi.b_2.a(disabledFeatures, slot))
                {
                    return null;
                }
            }
            // Example: version 3 against a p of 5 returns the configuration, while version 5 or
            // more returns null.
            if (record.version < telemetryConfiguration.p)
            {
                return telemetryConfiguration;
            }
            return null;
        } else
        {
            return null;
        }
    }

    @Override
    @WorkerThread
    public final void onComplete(@NonNull Task<T> task)
    {
        // Nothing is reported while the manager is disabled.
        if (!this.manager.isEnabled())
        {
            return;
        }

        RootTelemetryConfiguration rootConfiguration =
            xh.j_2.a().a;
        // A root configuration with e false stops the report. A missing root configuration does
        // not stop it, and the defaults below are used instead.
        if (rootConfiguration != null && !rootConfiguration.e)
        {
            return;
        }

        ConnectionManager manager = this.manager;
        ApiKey<?> apiKey = this.apiKey;
        // A missing record for the key, or a client that is not an xh.b_2, ends without sending
        // anything.
        ClientRecord<?> record = manager.clients.get(apiKey);
        if (record != null)
        {
            vh.a_2.f_2 client = record.client;
            if (client instanceof xh.b_2)
            {
                xh.b_2<?> clientInfo = (xh.b_2<?>)client;

                long elapsed = this.timestamp;
                boolean reportTimestamp = (elapsed > 0L);

                int clientVersion = clientInfo.q;
                int samplePercent = 0;
                // These defaults (5000, 100 and a sample value of 0) survive only when there is no
                // root configuration.
                int maxPayloadBytes = 5000;
                int maxLogcatLines = 100;

                if (rootConfiguration != null)
                {
                    // Timing is kept only when the timestamp is positive and the root's k is set.
                    reportTimestamp &= rootConfiguration.k;

                    maxPayloadBytes = rootConfiguration.n;
                    maxLogcatLines = rootConfiguration.p;
                    samplePercent = rootConfiguration.d;

                    boolean hasTelemetry = (clientInfo.v != null);
                    if (hasTelemetry)
                    {
                        // Per-connection settings apply only when the client has v and d() returns
                        // false. A null configuration then cancels the whole report.
                        if (!clientInfo.d())
                        {
                            ConnectionTelemetryConfiguration config =
                                getTelemetryConfiguration(record, clientInfo, this.clientId);

                            if (config == null)
                            {
                                return;
                            }

                            boolean endpointsEnabled = config.k;

                            // The connection configuration replaces the root timing flag.
                            reportTimestamp = endpointsEnabled
                                && this.timestamp > 0L;

                            // Only maxLogcatLines is overridden here. maxPayloadBytes and
                            // samplePercent keep their root values.
                            maxLogcatLines = config.p;
                        }
                    }
                }

                // Success gives 0 and 0; when task.isCanceled() is true it is 100 and -1. A vh.b_2 failure
                // gives its Status code plus the connection result's code, or -1 when there is
                // none. Any other failure gives 101 and -1.
                int statusCode = 101;
                int connectionStatusCode = -1;
                if (task.isSuccessful())
                {
                    statusCode = 0;
                    connectionStatusCode = 0;
                } else
                {
                    if (task.isCanceled())
                    {
                        statusCode = 100;
                        connectionStatusCode = -1;
                    } else
                    {
                        Exception exception = task.getException();
                        if (exception instanceof vh.b_2)
                        {
                            Status status = ((vh.b_2)exception).d;
                            statusCode = status.e;
                            ConnectionResult connectionResult = status.p;
                            connectionStatusCode =
                                (connectionResult == null)
                                    ? -1
                                    : connectionResult.e;
                        } else
                        {
                            statusCode = 101;
                            connectionStatusCode = -1;
                        }
                    }
                }

                long startTime = 0L;
                long endTime = 0L;
                // Without timing, both times are sent as 0. With timing, a stored timestamp of
                // 1000 and a current time of 1250 send start 1000 and end 1250, a 250 ms span.
                if (reportTimestamp)
                {
                    startTime = this.timestamp;
                    endTime = System.currentTimeMillis();
                }

                final MethodInvocation methodInvocation = new MethodInvocation(
                    this.clientId,
                    statusCode,
                    connectionStatusCode,
                    startTime,
                    endTime,
                    null,
                    null,
                    clientVersion
                );

                final TelemetryMessage telemetryMessage = new TelemetryMessage(
                    methodInvocation,
                    samplePercent,
                    maxPayloadBytes,
                    maxLogcatLines
                );

                Handler handler = manager.handler;
                // The message is posted with what code 18 and handled on the handler's thread, not
                // in this callback.
                handler.sendMessage(handler.obtainMessage(18, telemetryMessage));
            }
        }
    }
}
