// Rome2Rio client: the operator of a surface segment (agency is an index into the response's agencies).
package com.ixsatix.r2rlib.models;

import java.util.List;

public class SurfaceAgency {
    private Integer agency;
    private Double frequency;
    private Double duration;
    private List<SurfaceLineCode> lineNames;
    private List<Link> links;

    public Integer getAgency() { return agency; }
    public Double getFrequency() { return frequency; }
    public Double getDuration() { return duration; }
    public List<SurfaceLineCode> getLineNames() { return lineNames; }
    public List<Link> getLinks() { return links; }
}
