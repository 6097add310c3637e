// Stand-in for the r2rlib Rome2Rio client (not in the tree, not served): a segment with segmentKind "surface" (path is an encoded polyline).
package com.ixsatix.r2rlib.models;

import java.util.List;

public class SurfaceSegment extends Segment {
    private String path;
    private List<SurfaceAgency> agencies;

    public String getPath() { return path; }
    public List<SurfaceAgency> getAgencies() { return agencies; }
}
