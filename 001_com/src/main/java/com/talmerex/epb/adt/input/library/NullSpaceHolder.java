package com.talmerex.epb.adt.input.library;

/**
 * Space holder whose get_l_g always returns 0.0, even after set_l_g; accept passes its parent
 * window to the visitor.
 */
public class NullSpaceHolder extends SpaceHolder {
	public double get_l_g() { return 0.0; }

	/**
	 * @see com.talmerex.epb.adt.input.library.SpaceHolder#accept(com.talmerex.epb.adt.input.library.WindowVisitor)
	 */
	public void accept(WindowVisitor windowvisitor) {
		windowvisitor.visitNullSpaceHolder(getParentWindow());
	}
}
