/*
 * A space holder with zero glass length that FacadeOpening installs by default.
 */
package com.talmerex.epb.adt.input.library;

public class NullSpaceHolder extends SpaceHolder {

    public NullSpaceHolder() {
        super();
    }

    /** Returns always 0.0 */
    public double get_l_g() {
        return 0;
    }

    public void accept(WindowVisitor windowVisitor) {
        // Passes the owning window, which setSpaceHolder assigns, rather than this object.
        windowVisitor.visitNullSpaceHolder(this.getParentWindow());
    }
}
