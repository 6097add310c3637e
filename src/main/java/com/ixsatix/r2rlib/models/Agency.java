// Rome2Rio client: a transport operator of a search response.
package com.ixsatix.r2rlib.models;

public class Agency {
    private String name;
    private String url;

    public String getName() { return name; }
    public String getUrl() { return url; }
}
