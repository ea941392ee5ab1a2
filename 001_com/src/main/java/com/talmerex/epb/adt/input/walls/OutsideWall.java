/*
 * An outside wall, whose U-max label is the boundary's outside-wall entry. createCopy builds a new
 * instance that keeps the same uniqueID as the original.
 */
package com.talmerex.epb.adt.input.walls;

import com.talmerex.epb.adt.input.Wall;
import com.talmerex.epb.adt.input.transmission.Boundary;
import com.talmerex.epb.data.primitives.UMaxLabels;

public class OutsideWall extends Wall
{
    //<editor-fold defaultstate="collapsed" desc="Constructors">
    public OutsideWall() {
        super();
    }

    protected OutsideWall(long uniqueID) {
        super(uniqueID);
    }
    //</editor-fold>

    @Override
    public UMaxLabels getUMaxLabel() {
        Boundary b = this.getBoundary();
        // Without a boundary this returns null rather than a default label.
        return (b != null) ? b.getUMaxForOutsideWall() : null;
    }

    @Override
    protected Wall createCopy() {
        return new OutsideWall(this.uniqueID);
    }
}
