/*
 * Holds the single "token" string read from a JSON response; Gson fills it because the field is
 * marked @Expose.
 */
package com.dalretec.roadmap.data.newapi.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TokenResponse {

    @SerializedName("token")
    @Expose
    public String token;

    public String getToken() {
        return token;
    }
}
