/*
 * Abstract BaseCall whose subclasses decide, for a ClientRecord, whether they can handle it and
 * which Feature array it needs, which may be null.
 */
package app.gms.api;

import androidx.annotation.Nullable;

import com.google.android.gms.common.Feature;

public abstract class FeatureCheck extends BaseCall
{
    public FeatureCheck(int j)
    {
        super(j);
    }

    public abstract boolean canHandle(ClientRecord<?> record);

    @Nullable
    public abstract Feature[] getRequiredFeatures(ClientRecord<?> record);
}
