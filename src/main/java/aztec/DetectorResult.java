package aztec;

import il.p_2;

import app.measurement.x_2;

/**
 * Result of detecting an Aztec code: the bit matrix and points, plus whether the code is compact
 * and its numbers of data blocks and layers.
 */
public final class DetectorResult extends x_2 {
    
    public final boolean compact;
    public final int nbDatablocks;
    public final int nbLayers;
    
    /**
     * Values are stored as given, without range checks; compact, nbDatablocks and nbLayers are not
     * checked against each other.
     */
    public DetectorResult(ol.b_2 bits, p_2[] points, boolean compact, int nbDatablocks, int nbLayers) {
        super(bits, points, 4);
        this.compact = compact;
        this.nbDatablocks = nbDatablocks;
        this.nbLayers = nbLayers;
    }
    
}
