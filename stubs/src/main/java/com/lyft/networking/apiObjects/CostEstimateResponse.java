// Stand-in for the Lyft Android SDK networking module (not served): body of GET v1/cost.
package com.lyft.networking.apiObjects;

import java.util.List;

public class CostEstimateResponse {
    /** Never null after the stand-in parsed a response (empty when the body had none). */
    public List<CostEstimate> cost_estimates;

    @Override
    public String toString() {
        return "CostEstimateResponse{cost_estimates=" + cost_estimates + "}";
    }
}
