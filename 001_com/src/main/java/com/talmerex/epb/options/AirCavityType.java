package com.talmerex.epb.options;

/**
 * Represents air cavities: free space between two or more layers. If they are enclosed by air-tight masonry or covering layers, it further can be decided
 *
 */
public interface AirCavityType {
    /**
     * Width is any Number, so both Integer and Double widths are accepted.
     */
    Double getRByWidth(Number width);
}
