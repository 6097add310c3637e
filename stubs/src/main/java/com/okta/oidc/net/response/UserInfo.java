// Stand-in for Okta OIDC Android (not served): the claims returned by the userinfo request.
package com.okta.oidc.net.response;

import org.json.JSONObject;

public class UserInfo {
    private final JSONObject claims;

    public UserInfo(JSONObject claims) {
        this.claims = claims;
    }

    /** The claim value (String, Number, Boolean, JSONObject or JSONArray), or null when absent. */
    public Object get(String claim) {
        return claims.opt(claim);
    }

    public JSONObject getRaw() {
        return claims;
    }

    @Override
    public String toString() {
        return claims.toString();
    }
}
