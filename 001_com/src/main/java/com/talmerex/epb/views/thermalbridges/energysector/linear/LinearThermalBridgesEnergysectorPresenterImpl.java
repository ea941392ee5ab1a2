package com.talmerex.epb.views.thermalbridges.energysector.linear;

import be.brinonia.epb.thermalbridges.ThermalBridge;

import com.talmerex.epb.views.thermalbridges.energysector.ThermalBridgesEnergysectorPresenterImpl;
import com.talmerex.epb.views.thermalbridges.linear.linearthermalbridges.LinearThermalBridgesTablePresenter;

import java.awt.Component;

/**
 * A presenter for the panel in the Linear Thermal Bridges Wall - position of the Thermal Bridge + amount of K/Tot section
 *
 */
public class LinearThermalBridgesEnergysectorPresenterImpl extends ThermalBridgesEnergysectorPresenterImpl {

	/**
	 * Source of the current thermal bridge for every update and notify call below; it must be set
	 * before any of them run, or they fail on a null field.
	 */
	private LinearThermalBridgesTablePresenter linearThermalBridgesPresenter;
	
	/**
	 * Hands the bridge selected in the linear table to the parent overload, so the parent does not
	 * need to know which table it serves.
	 */
	@Override
	protected void updateLinearThermalBridge() {
		//Reference of parent presenter
		ThermalBridge tb = this.linearThermalBridgesPresenter.getCurrentThermalBridge();
		updateLinearThermalBridge(tb);
	}

	@Override
	protected void updatePartOfOutsideWall(Component component) {
		//Reference of parent presenter
		ThermalBridge thermalBridge = this.linearThermalBridgesPresenter.getCurrentThermalBridge();
		updatePartOfOutsideWall(thermalBridge,component);
	}

	public LinearThermalBridgesTablePresenter getLinearThermalBridgesPresenter() {
		return linearThermalBridgesPresenter;
	}

	public void setLinearThermalBridgesPresenter(
			LinearThermalBridgesTablePresenter linearThermalBridgesPresenter) {
		this.linearThermalBridgesPresenter = linearThermalBridgesPresenter;
	}

	/**
	 * Must be called only while the table presenter is set; the selected bridge may be null when
	 * nothing is chosen.
	 */
	@Override
	public void notifyDependentComponents() {
		//Reference of parent presenter
		ThermalBridge thermalBridge = this.linearThermalBridgesPresenter.getCurrentThermalBridge();
		notifyDependentComponents(thermalBridge);
	}

}
