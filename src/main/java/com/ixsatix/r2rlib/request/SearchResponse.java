// Rome2Rio client: body of a Search request.
package com.ixsatix.r2rlib.request;

import com.ixsatix.r2rlib.models.Agency;
import com.ixsatix.r2rlib.models.Place;
import com.ixsatix.r2rlib.models.Route;
import com.ixsatix.r2rlib.models.Vehicle;

import java.util.List;

/**
 * Gson fills these lists by key from the response body. A list absent from the body stays null, so
 * callers must null-check each getter.
 */
public class SearchResponse {
    private List<Place> places;
    private List<Vehicle> vehicles;
    private List<Agency> agencies;
    private List<Route> routes;

    public List<Place> getPlaces() { return places; }
    public List<Vehicle> getVehicles() { return vehicles; }
    public List<Agency> getAgencies() { return agencies; }
    public List<Route> getRoutes() { return routes; }

    @Override
    public String toString() {
        // Only counts are shown, with 0 for a missing list, so an absent list and an empty one
        // print the same.
        return "SearchResponse{places=" + (places == null ? 0 : places.size())
                + ", routes=" + (routes == null ? 0 : routes.size()) + "}";
    }
}
