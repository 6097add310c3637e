// Rome2Rio client: a line name of a surface agency (the response gives a bare string, read by the app's SurfaceLineCodeParser into code).
package com.ixsatix.r2rlib.models;

public class SurfaceLineCode {
    private String code;
    private String name;

    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }

    /** The line's name; the code when no separate name was given. */
    public String getName() { return name != null ? name : code; }
    public void setName(String name) { this.name = name; }
}
