// Rome2Rio client: a segment with segmentKind "surface" (path is an encoded polyline).
package com.ixsatix.r2rlib.models;

import java.util.List;

public class SurfaceSegment extends Segment {
    private String path;
    private List<SurfaceAgency> agencies;

    public String getPath() { return path; }
    public List<SurfaceAgency> getAgencies() { return agencies; }
}
