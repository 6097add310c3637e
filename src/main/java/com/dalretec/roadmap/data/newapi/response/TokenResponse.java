package com.dalretec.roadmap.data.newapi.response;

import dl.a_2;
import dl.c;

/**
 * Holds a single token string; getToken returns null when unset.
 */
public class TokenResponse {

    @c("token")
    @a_2
    public String token;

    public String getToken() {
        return token;
    }
}
