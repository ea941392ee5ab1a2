/*
 * A glass block, a transparent construction whose U-max label is the boundary's glass-block entry.
 * Its U-max result uses getUMaxValue instead of the glazing-based value of TransparantSC. Clones
 * keep the uniqueID and copy every property set by initClonedTransparantSC.
 */
package com.talmerex.epb.adt.input.windows;

import com.talmerex.epb.adt.input.SeperationConstructionVisitor;
import com.talmerex.epb.adt.input.transmission.Boundary;
import com.talmerex.epb.data.primitives.UMaxLabels;

public class GlassBlock extends TransparantSC
{
    //<editor-fold defaultstate="collapsed" desc="Constructors">
    /**
     * Default constructor
     */
    public GlassBlock()
    {
        super();
    }

    /**
     * Used to make copies.
     */
    protected GlassBlock(long uniqueID)
    {
        super(uniqueID);
    }
//</editor-fold>

    @Override
    public UMaxLabels getUMaxLabel() {
        Boundary b = this.getBoundary();
        return (b != null) ? b.getUMaxForGlassBlock() : null;
    }

    @Override
    public TransparantSC cloneTransparantSC() {
        GlassBlock copy = new GlassBlock(this.uniqueID);
        // This shares the awning a and b objects with the original; the inherited copyForUMax then
        // swaps them for no-awning objects on its copy.
        this.initClonedTransparantSC(copy);
        return copy;
    }

    @Override
    public double getResult_UMax() {
        // This replaces the TransparantSC result, which is based on getUgMaxValue, with the
        // whole-element value.
        return getUMaxValue();        
    }

    @Override
    public void accept(SeperationConstructionVisitor visitor)
    {
        visitor.visitGlassBlock(this);
    }
}
