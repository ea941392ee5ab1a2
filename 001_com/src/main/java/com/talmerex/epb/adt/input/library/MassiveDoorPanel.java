/*
 * Solid door panel whose fill panel stays the empty NullFillPannel; its conductivity comes from
 * the material when one is set, and otherwise from the stored value.
 */
package com.talmerex.epb.adt.input.library;

import com.talmerex.epb.data.primitives.DoorPanelMaterialSetting;

public class MassiveDoorPanel extends DoorPanel {

	private double lambda_dp;
	
	private double d_dp;
	
	private DoorPanelMaterialSetting material;
	
	{
		// Goes through the superclass setter, because this class's own setFillPanel ignores every
		// call.
		super.setFillPanel(new NullFillPannel());
	}
	
	public double get_d_dp() {
		return d_dp;
	}

	public void set_d_dp(double dp) {
		d_dp = dp;
	}

	public double get_lambda_dp() {
		if (material != null) {
			return material.get_lambda_u();
		}else {
			return lambda_dp;
		}
	}

	public void set_lambda_dp(double dp) {
		lambda_dp = dp;
		// Dropping the material makes the value just stored the one that get_lambda_dp returns.
		material = null;
	}
	

	public DoorPanelMaterialSetting getMaterial() {
		return material;
	}

	public void setMaterial(DoorPanelMaterialSetting material) {
		this.material = material;
	}

	// A massive panel always keeps its empty fill panel.
	public void setFillPanel(FillPanel fillPanel) {
		return;
	}

	@Override
	public void accept(DoorPanelVisitor visitor) {
		visitor.visitMassiveDoorPanel(this);
		
	}


}
