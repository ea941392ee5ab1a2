package com.talmerex.epb.adt.input.library;

/**
 * Abstract space holder that stores l_g and a link to its parent window; each subclass decides in
 * accept what reaches the visitor.
 */
public abstract class SpaceHolder {
	
	private double l_g;
	private FacadeOpening parentWindow;
	
	public FacadeOpening getParentWindow() {
		return parentWindow;
	}

	public void setParentWindow(FacadeOpening parentWindow) {
		this.parentWindow = parentWindow;
	}

	public double get_l_g() {
		return l_g;
	}
	
	public void set_l_g(double l_g) {
		this.l_g = l_g;
	}
	
	public abstract void accept(WindowVisitor windowvisitor);
}
