// Rome2Rio client: a vehicle of a search response (kind is a VehicleKind name).
package com.ixsatix.r2rlib.models;

public class Vehicle {
    private String name;
    private String kind;

    public String getName() { return name; }
    public String getKind() { return kind; }
}
