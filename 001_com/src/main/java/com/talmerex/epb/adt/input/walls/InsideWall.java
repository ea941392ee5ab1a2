/*
 * An inside wall, whose U-max label is the boundary's inside-wall entry. createCopy builds a new
 * instance that keeps the same uniqueID, so the copy stays tied to the original.
 */
package com.talmerex.epb.adt.input.walls;

import com.talmerex.epb.adt.input.Wall;
import com.talmerex.epb.adt.input.transmission.Boundary;
import com.talmerex.epb.data.primitives.UMaxLabels;

public class InsideWall extends Wall
{
    //<editor-fold defaultstate="collapsed" desc="Constructors">
    public InsideWall()
    {
        super();
    }

    /**
     * Used to make copies.
     **/
    protected InsideWall(long uniqueID)
    {
        super(uniqueID);
    }
    //</editor-fold>

    @Override
    public UMaxLabels getUMaxLabel() {
        Boundary b = this.getBoundary();
        // With no boundary set there is no label, and callers get null back.
        return (b != null) ?  b.getUMaxForInsideWall() : null;
    }

    @Override
    protected Wall createCopy()
    {
        return new InsideWall(this.uniqueID);
    }
}
