/*
 * Holds the single "id" string read from a JSON response body.
 */
package com.dalretec.roadmap.data.newapi.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StringResponse {
    @SerializedName("id")
    @Expose
    public String id;

    public String getId() {
        return id;
    }
}
