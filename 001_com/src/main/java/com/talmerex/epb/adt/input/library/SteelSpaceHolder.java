package com.talmerex.epb.adt.input.library;

/**
 * Space holder that passes its parent window, not itself, to the visitor's steel-space-holder
 * method.
 */
public class SteelSpaceHolder extends SpaceHolder {

	/**
	 * @see com.talmerex.epb.adt.input.library.SpaceHolder#accept(com.talmerex.epb.adt.input.library.WindowVisitor)
	 */
	public void accept(WindowVisitor windowvisitor) {
		windowvisitor.visitSteelSpaceHolder(getParentWindow());
	}
}
