/*
 * A grounded floor, which reports itself as a floor. Its U-max label is the boundary's
 * grounded-floor entry, and createCopy keeps the same uniqueID.
 */
package com.talmerex.epb.adt.input.walls;

import com.talmerex.epb.adt.input.Wall;
import com.talmerex.epb.adt.input.transmission.Boundary;
import com.talmerex.epb.data.primitives.UMaxLabels;

public class GroundedFloor extends Wall
{
    //<editor-fold defaultstate="collapsed" desc="Constructors">
    public GroundedFloor() {
        super();
    }

    protected GroundedFloor(long uniqueID) {
        super(uniqueID);
    }
    //</editor-fold>

    @Override
    public UMaxLabels getUMaxLabel() {
        Boundary b = this.getBoundary();
        // Without a boundary this returns null rather than a default label.
        return (b != null) ? b.getUMaxForGroundedFloor() : null;
    }

    @Override
    public boolean isFloor() {return true;}

    @Override
    protected Wall createCopy() {
        return new GroundedFloor(this.uniqueID);
    }
}
