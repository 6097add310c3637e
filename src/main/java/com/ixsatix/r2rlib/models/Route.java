// Rome2Rio client: one route of a search response; depPlace and arrPlace are indexes into the response's places.
package com.ixsatix.r2rlib.models;

import java.util.List;

public class Route {
    private String name;
    private Integer depPlace;
    private Integer arrPlace;
    private Double distance;
    private Double totalDuration;
    private List<IndicativePrice> indicativePrices;
    private List<Segment> segments;

    public String getName() { return name; }
    public Integer getDepPlace() { return depPlace; }
    public Integer getArrPlace() { return arrPlace; }
    public Double getDistance() { return distance; }
    public Double getTotalDuration() { return totalDuration; }
    public List<IndicativePrice> getIndicativePrices() { return indicativePrices; }
    public List<Segment> getSegments() { return segments; }
}
