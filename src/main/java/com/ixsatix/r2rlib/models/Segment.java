// Rome2Rio client: one leg of a route; depPlace, arrPlace and vehicle are indexes into the response's lists.
package com.ixsatix.r2rlib.models;

import java.util.List;

/**
 * Rome2RioApiClient's segment deserializer picks this class or SurfaceSegment by segmentKind and
 * then lets Gson set these fields from JSON keys of the same names. Every field is boxed, so a key
 * missing from the response leaves its getter returning null.
 */
public class Segment {
    private String segmentKind;
    private Integer depPlace;
    private Integer arrPlace;
    private Integer vehicle;
    private Double distance;
    private Double transitDuration;
    private Float transferDuration;
    private List<IndicativePrice> indicativePrices;

    public String getSegmentKind() { return segmentKind; }
    public Integer getDepPlace() { return depPlace; }
    public Integer getArrPlace() { return arrPlace; }
    public Integer getVehicle() { return vehicle; }
    public Double getDistance() { return distance; }
    public Double getTransitDuration() { return transitDuration; }
    public Float getTransferDuration() { return transferDuration; }
    public List<IndicativePrice> getIndicativePrices() { return indicativePrices; }
}
