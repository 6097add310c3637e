/*
 * Immutable key made from an API object, its optional options and an optional session id. The hash
 * is computed once in the constructor from all three fields, and equals compares the same three
 * fields, so two keys that are equal also share a hash code and can stand for one entry in a hash
 * map.
 */
package app.gms.api;

import androidx.annotation.Nullable;

import java.util.Arrays;

public final class ApiKey<O extends vh.a_2.d_2>
{
    public final vh.a_2<O> api;
    @Nullable
    public final O options;
    @Nullable
    public final String sessionId;
    public final int hash;

    public ApiKey(vh.a_2<O> api, @Nullable O options, @Nullable String sessionId)
    {
        this.api = api;
        this.options = options;
        this.sessionId = sessionId;
        // The hash can be stored because all fields are final. Arrays.hashCode counts a null
        // options or sessionId as 0, so it does not throw on them.
        this.hash = Arrays.hashCode(new Object[]{api, options, sessionId});
    }

    @Override
    public final boolean equals(@Nullable Object o)
    {
        if (o == null)
        {
            return false;
        }
        if (o == this)
        {
            return true;
        }
        // Generics are erased, so an ApiKey with any type argument passes this check and is
        // compared field by field.
        if (!(o instanceof ApiKey))
        {
            return false;
        } else
        {
            ApiKey<?> apiKey = (ApiKey<?>)o;
            return xh.h_2.a(this.api, apiKey.api)
                && xh.h_2.a(this.options, apiKey.options)
                && xh.h_2.a(this.sessionId, apiKey.sessionId);
        }
    }

    @Override
    public final int hashCode()
    {
        return this.hash;
    }
}
