// Rome2Rio client: a web link of an agency.
package com.ixsatix.r2rlib.models;

public class Link {
    private String text;
    private String url;
    private String displayUrl;

    public String getText() { return text; }
    public String getUrl() { return url; }
    public String getDisplayUrl() { return displayUrl; }
}
