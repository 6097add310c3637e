/*
 * Keeps one SignInCache per process around a private SharedPreferences file and reads stored
 * sign-in strings from it. getInstance creates the instance once while holding instanceLock, and
 * each read holds the instance's own lock. getSavedAccount first reads the default account id,
 * then reads the account entry keyed by that id, and turns it into a GoogleSignInAccount.
 */
package app.signin;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.Objects;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.concurrent.GuardedBy;

import org.json.JSONException;

public class SignInCache {
    @GuardedBy("mLk")
    public final SharedPreferences preferences;

    public final Lock lock = new ReentrantLock();

    public static final Lock instanceLock = new ReentrantLock();

    @Nullable
    @GuardedBy("sLk")
    public static SignInCache instance;

    public SignInCache(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        preferences = context.getSharedPreferences("com.google.android.gms.signin", 0);
    }

    @RecentlyNonNull
    public static SignInCache getInstance(@RecentlyNonNull Context context) {
        // A null context throws NullPointerException before the lock is taken. Only the first
        // call's context is used; contexts passed on later calls are ignored.
        Objects.requireNonNull(context, "null reference");
        instanceLock.lock();
        try {
            if (instance == null) {
                instance = new SignInCache(context.getApplicationContext());
            }
            SignInCache signInCache = instance;
            return signInCache;
        } finally {
            instanceLock.unlock();
        }
    }

    @RecentlyNullable
    public final String getString(@RecentlyNonNull String key) {
        String str;
        lock.lock();
        try {
            // Returns null when the key has no entry.
            str = preferences.getString(key, null);
        } finally {
            lock.unlock();
        }
        return str;
    }

    @RecentlyNullable
    public GoogleSignInAccount getSavedAccount() {
        String string = getString("defaultGoogleSignInAccount");
        // A null or empty default id means no account is saved.
        if (!TextUtils.isEmpty(string)) {
            // Builds the key "googleSignInAccount:" followed by the id, with exact capacity; for
            // the id "123" that is 19 + 1 + 3 = 23 chars.
            String string2 = getString(new StringBuilder(String.valueOf("googleSignInAccount").length() + 1 + String.valueOf(string).length()).append("googleSignInAccount").append(":").append(string).toString());
            if (string2 != null) {
                try {
                    return GoogleSignInAccount.zab(string2);
                } catch (JSONException unused) {
                    return null;
                }
            }
        }
        return null;
    }
}
