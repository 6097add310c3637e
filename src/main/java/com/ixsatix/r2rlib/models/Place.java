// Rome2Rio client: a place of a search response.
package com.ixsatix.r2rlib.models;

public class Place {
    private String shortName;
    private String longName;
    private String kind;
    private Float lat;
    private Float lng;

    public String getShortName() { return shortName; }
    public String getLongName() { return longName; }
    public String getKind() { return kind; }
    public Float getLat() { return lat; }
    public Float getLng() { return lng; }

    /** Latitude as double; throws NullPointerException when the response had none. */
    public double latitude() { return lat.doubleValue(); }

    /** Longitude as double; throws NullPointerException when the response had none. */
    public double longitude() { return lng.doubleValue(); }

    @Override
    public String toString() {
        return "Place{" + shortName + " " + lat + "," + lng + "}";
    }
}
