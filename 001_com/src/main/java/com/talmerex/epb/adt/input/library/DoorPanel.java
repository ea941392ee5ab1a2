/*
 * Abstract door panel holding areas, U values and links to a supply grate and a fill panel;
 * subclasses only supply accept for a DoorPanelVisitor. Setting the supply grate also points the
 * grate back at this panel, so both sides stay linked.
 */
package com.talmerex.epb.adt.input.library;

public abstract class DoorPanel extends LibraryItem {
    
    private double A_dp;
    private SupplyGrate supplyGrate;
    private double U_dp;
    private FillPanel fillPanel;
    private double U_r;
    
    private double A_r;
    private double A_d;
    private double U_d_ind;
    
    public double get_A_dp() {
        return A_dp;
    }
    public void set_A_dp(double A_dp) {
        this.A_dp = A_dp;
    }
    public SupplyGrate getSupplyGrate() {
        return supplyGrate;
    }
    public void setSupplyGrate(SupplyGrate supplyGrate) {
        this.supplyGrate = supplyGrate;
        // The argument is dereferenced here, so passing null throws NullPointerException.
        supplyGrate.setParentDoorPanel(this);
    }
    public double getU_dp() {
        return U_dp;
    }
    public void setU_dp(double u_dp) {
        U_dp = u_dp;
    }
    public FillPanel getFillPanel() {
        return fillPanel;
    }
    public void setFillPanel(FillPanel fillPanel) {
        // Unlike setSupplyGrate, this sets no back link on the fill panel.
        this.fillPanel = fillPanel;
    }
    
    public abstract void accept(DoorPanelVisitor visitor);
    
    public void set_U_r(double U_r) {
		this.U_r = U_r;
	}
	
	/**
	 * Gets the u_r
	 * 
	 * @return Returns a double
	 */
	public double get_U_r() {
		return U_r;
	}

	/**
	 * Sets the a_r
	 * 
	 * @param A_r
	 *            The a_r to set
	 */
	public void set_A_r(double A_r) {
		this.A_r = A_r;
	}

	/**
	 * Gets the a_r
	 * 
	 * @return Returns a double
	 */
	public double get_A_r() {
		return A_r;
	}

	public void set_A_d(double A_d) {
		this.A_d = A_d;
	}

	public double get_A_d() {
		return A_d;
	}

	public void set_U_d_ind(double U_d_ind) {
		this.U_d_ind = U_d_ind;
	}

	public double get_U_d_ind() {
		return U_d_ind;
	}

	public double get_U_ind() {
		return get_U_d_ind();
	}

	public double get_Psi_p() {
		// Delegates to the fill panel, so setFillPanel must come first; the fill panel returns 0.0
		// when it has no border connection.
		return fillPanel.get_Psi_p();
	}

	/**
	 * lambda_dp is never stored: the setter ignores its argument and the getter always returns
	 * 0.0.
	 */
	public void set_lambda_dp(double lambda_dp) {
		// does nothing
	}

	public double get_lambda_dp() {
		return 0.0;
	}
}
