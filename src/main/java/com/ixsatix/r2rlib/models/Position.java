// Rome2Rio client: a latitude/longitude pair for a search request.
package com.ixsatix.r2rlib.models;

public class Position {
    private final double lat;
    private final double lng;

    public Position(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    /** "lat,lng" as sent in the search query. */
    @Override
    public String toString() {
        return lat + "," + lng;
    }
}
