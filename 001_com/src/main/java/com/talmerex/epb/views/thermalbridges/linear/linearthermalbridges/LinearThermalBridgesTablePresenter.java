/*
 * Contract for the presenter of the linear thermal bridges table. Other presenters, such as the
 * linear energy-sector presenter, read the selected bridge from it through getCurrentThermalBridge
 * and act on that bridge.
 */
package com.talmerex.epb.views.thermalbridges.linear.linearthermalbridges;

import be.brinonia.epb.thermalbridges.LinearThermalBridge;
import be.brinonia.epb.thermalbridges.ThermalBridge;
import be.brinonia.epb.thermalbridges.ThermalBridgeCalculationOption;

import com.talmerex.epb.views.thermalbridges.ThermalBridgesPresenter;
import com.talmerex.epb.views.thermalbridges.energysector.ThermalBridgesEnergysectorPresenter;

import java.util.Vector;

public interface LinearThermalBridgesTablePresenter extends ThermalBridgesPresenter {

	public Vector<LinearThermalBridge> getLinearThermalBridges();

	public ThermalBridgesEnergysectorPresenter getThermalBridgesEnergysectorPresenter();
	
	/**
	 * Returns the bridge that dependent presenters act on whenever they update or notify.
	 */
	public ThermalBridge getCurrentThermalBridge();

	public void updateTypeItems();

	/**
	 * Takes the calculation option. The helper's psi-limit calculation returns null under option
	 * A2.
	 */
	public void setCalculcationOption(ThermalBridgeCalculationOption calculationOption);

}
