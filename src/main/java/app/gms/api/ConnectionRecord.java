/*
 * Immutable holder that ties a BaseCall to an int slot and a vh.c client. It only stores these
 * three values.
 */
package app.gms.api;

public final class ConnectionRecord
{
    public final BaseCall service;
    public final int slot;
    public final vh.c<?> client;

    public ConnectionRecord(BaseCall service, int slot, vh.c<?> client)
    {
        this.service = service;
        this.slot = slot;
        this.client = client;
    }
}
