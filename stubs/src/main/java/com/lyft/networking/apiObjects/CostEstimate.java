// Stand-in for the Lyft Android SDK networking module (not served): one ride type's estimate in GET v1/cost.
package com.lyft.networking.apiObjects;

public class CostEstimate {
    public String ride_type;
    public String display_name;
    public String currency;
    public Integer estimated_cost_cents_min;
    public Integer estimated_cost_cents_max;
    public Double estimated_distance_miles;
    public Integer estimated_duration_seconds;

    @Override
    public String toString() {
        return "CostEstimate{ride_type=" + ride_type + ", display_name=" + display_name
                + ", currency=" + currency + ", min=" + estimated_cost_cents_min
                + ", max=" + estimated_cost_cents_max + ", miles=" + estimated_distance_miles
                + ", seconds=" + estimated_duration_seconds + "}";
    }
}
