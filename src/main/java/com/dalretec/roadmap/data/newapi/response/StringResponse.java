package com.dalretec.roadmap.data.newapi.response;

import dl.a_2;
import dl.c;

/**
 * Holds the id returned by the manual timeline item calls.
 */
public class StringResponse {
    @c("id")
    @a_2
    public String id;

    public String getId() {
        return id;
    }
}
