/*
 * Models a glazed construction that adds a glazing U value and a flag choosing how the glazing
 * area is obtained. The compliance check combines the parent's check with a U_g limit that applies
 * only when the boundary yields a label. Cloning copies both added fields after the parent's
 * state.
 */
package com.talmerex.epb.adt.input.windows;

import com.talmerex.epb.adt.input.SeperationConstructionVisitor;
import com.talmerex.epb.adt.input.transmission.Boundary;
import com.talmerex.epb.data.primitives.UMaxLabels;

public class Window extends TransparantSC {

    private double U_g;

    private boolean calcMethodDefault = false;

    public Window() {
    }

    protected Window(long uniqueID) {
        super(uniqueID);
    }

    public boolean isCalcMethodDefault() {
        return calcMethodDefault;
    }

    public void setCalcMethodDefault(boolean calcMethodDefault) {
        this.calcMethodDefault = calcMethodDefault;
    }

    @Override
    public UMaxLabels getUMaxLabel() {
        Boundary boundary = getBoundary();
        if (boundary != null) {
            return boundary.getUMaxForWindow();
        } else {
            return null;
        }
    }

    @Override
    public boolean isUMaxCompliant() {
        return super.isUMaxCompliant()
                && amICompliant();
    }

    /**
     * Without a label from the boundary there is no limit to meet, so the window passes.
     */
    private boolean amICompliant() {
        if (getUMaxLabel() != null) {
            return (get_U_g() <= getUgMaxValue());
        }
        return true;
    }

    @Override
    public double get_U_g() {
        return U_g;
    }

    public void set_U_g(double U_g) {
        this.U_g = U_g;
    }

    @Override
    public double get_A_g_j() {
        // With the flag off, each call overwrites the stored area. For example, with U_g 1.1, U_f
        // 1.4 and a 2.0 surface it becomes 1.4 (0.7 share), and U_g above U_f gives 0.8, here 1.6.
        // Equal values take the 0.7 branch. With the flag on, the previously set area is returned
        // unchanged.
        if (!isCalcMethodDefault()) {
            if (U_g <= get_U_f()) {
                set_A_g_j(0.7 * getSurface());
            } else {
                set_A_g_j(0.8 * getSurface());
            }
        }
        return super.get_A_g_j();
    }

    @Override
    public TransparantSC cloneTransparantSC() {
        Window clone = new Window(uniqueID);
        cloneWindow(clone);
        return clone;
    }

    /**
     * Copies the parent state first and then U_g and the flag, so a clone built here carries both
     * window fields.
     */
    public void cloneWindow(Window clone) {
        super.initClonedTransparantSC(clone);
        clone.set_U_g(get_U_g());
        clone.setCalcMethodDefault(isCalcMethodDefault());
    }

    @Override
    public void accept(SeperationConstructionVisitor visitor) {
        visitor.visitWindow(this);
    }
}
