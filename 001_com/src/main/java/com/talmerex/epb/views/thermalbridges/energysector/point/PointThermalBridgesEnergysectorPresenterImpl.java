/*
 * Adapts the shared energy-sector presenter to point thermal bridges by taking the bridge to act
 * on from a point bridges table presenter. Each overridden hook reads that presenter's current
 * thermal bridge and passes it to the matching inherited method that takes a bridge argument.
 */
package com.talmerex.epb.views.thermalbridges.energysector.point;

import be.brinonia.epb.thermalbridges.ThermalBridge;

import com.talmerex.epb.views.thermalbridges.energysector.ThermalBridgesEnergysectorPresenterImpl;
import com.talmerex.epb.views.thermalbridges.point.pointthermalbridges.PointThermalBridgesTablePresenter;

import java.awt.Component;

public class PointThermalBridgesEnergysectorPresenterImpl extends ThermalBridgesEnergysectorPresenterImpl{

	/**
	 * Source of the current thermal bridge for every hook below. It must be set through the setter
	 * before any hook runs, because each hook calls it without a null check.
	 */
	private PointThermalBridgesTablePresenter pointThermalBridgesPresenter;
	
    @Override
    protected void updateLinearThermalBridge() {
    	// The bridge is read again on every call, so the hook always acts on whatever row is
    	// current at that moment.
    	ThermalBridge thermalBridge = this.pointThermalBridgesPresenter.getCurrentThermalBridge();
        updateLinearThermalBridge(thermalBridge);
    }
	
	@Override
    protected void updatePartOfOutsideWall(Component component) {
		ThermalBridge thermalBridge = this.pointThermalBridgesPresenter.getCurrentThermalBridge();
		updatePartOfOutsideWall(thermalBridge, component);
    }
	
	public PointThermalBridgesTablePresenter getPointThermalBridgesPresenter() {
		return pointThermalBridgesPresenter;
	}

	public void setPointThermalBridgesPresenter(
			PointThermalBridgesTablePresenter pointThermalBridgesPresenter) {
		this.pointThermalBridgesPresenter = pointThermalBridgesPresenter;
	}

	@Override
	public void notifyDependentComponents() {
		ThermalBridge thermalBridge = pointThermalBridgesPresenter.getCurrentThermalBridge();
        notifyDependentComponents(thermalBridge);
	}

}
