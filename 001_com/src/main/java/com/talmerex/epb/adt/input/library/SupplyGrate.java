package com.talmerex.epb.adt.input.library;

/**
 * Abstract supply grate holding an area, a U value and a flag for whether U is known, plus links
 * to a parent window and a parent door panel.
 */
public abstract class SupplyGrate {
	
	private double A_r;
	private double U_r;
	private boolean UKnown;
	private static final double U_r_DEFAULT = 6.0;
	
	public double get_A_r() {
		return A_r;
	}

	public void set_A_r(double area) { 
		A_r = area;
	}

	public double get_U_r() {
		return U_r;
	}

	public void set_U_r(double r) { 
		U_r = r;
	}

	/**
	 * Accepts l_r and stores nothing.
	 */
	public void set_l_r(double l_r) {
	}
	
	public boolean isUKnown() {
		return UKnown;
	}

	public void setUKnown(boolean known) {
		this.UKnown = known;
		// Marking U as unknown overwrites U_r with the 6.0 default; marking it known leaves U_r
		// unchanged, so a known value should be set after this call.
		if(!known)
			U_r = U_r_DEFAULT;
	}
	
	private FacadeOpening parentWindow;
	
	public FacadeOpening getParentWindow() {
		return parentWindow;
	}
	
	public void setParentWindow(FacadeOpening parent) {
		this.parentWindow = parent;
	}
	
	private DoorPanel doorPanel;
	
	public DoorPanel getParentDoorPanel() {
		return doorPanel;
	}
	
	public void setParentDoorPanel(DoorPanel parentDoorPanel) {
		this.doorPanel = parentDoorPanel;
	}
	
	public abstract void accept(SupplyGrateVisitor supplyGrateVisitor);
}
