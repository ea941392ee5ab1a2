/*
 * A transparent door, whose U-max label is the boundary's transparent-door entry. It adds a
 * calculation-method flag that is false until set. Clones keep the uniqueID, copy the shared
 * transparent properties, and use the visitor's transparent-door case.
 */
package com.talmerex.epb.adt.input.windows;

import com.talmerex.epb.adt.input.SeperationConstructionVisitor;
import com.talmerex.epb.adt.input.transmission.Boundary;
import com.talmerex.epb.data.primitives.UMaxLabels;

public class TransparantDoor extends TransparantSC
{
    /**
     * Starts false, so a new door, or a clone whose flag is not copied, does not use the default
     * method.
     */
    private boolean calcMethodDefault = false;

    //<editor-fold defaultstate="collapsed" desc="Constructors">
    public TransparantDoor()
    {
        super();
    }

    protected TransparantDoor(long uniqueID)
    {
        super(uniqueID);
    }
//</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Getters / Setters">
    public boolean isCalcMethodDefault()
    {
        return calcMethodDefault;
    }

    public void setCalcMethodDefault(boolean value)
    {
        calcMethodDefault = value;
    }
//</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Visitor pattern">
    @Override
    public UMaxLabels getUMaxLabel() {
        Boundary b = this.getBoundary();
        return (b != null) ? b.getUMaxForTransparantDoor() : null;
    }

    @Override
    public TransparantSC cloneTransparantSC()
    {
        TransparantDoor copy = new TransparantDoor(this.uniqueID);
        initClonedTransparantSC(copy);

        return copy;
    }

    /**
     * The parameter is a Window, so this overloads the TransparantSC method rather than overriding
     * it. It first copies all base properties and then the calculation-method flag.
     */
    protected void initClonedTransparantSC(Window clone)
    {
        super.initClonedTransparantSC(clone);

        clone.setCalcMethodDefault(this.isCalcMethodDefault());
    }

    @Override
    public void accept(SeperationConstructionVisitor visitor)
    {
        // Routes visitors to the transparent-door case, not to a generic transparent case.
        visitor.visitTransparantDoor(this);
    }
    //</editor-fold>
}
