package com.talmerex.epb.views.thermalbridges.linear.linearthermalbridges;

import be.brinonia.epb.thermalbridges.LinearThermalBridge;
import be.brinonia.epb.thermalbridges.LinearThermalBridgeTypeTabel1Options;
import be.brinonia.epb.thermalbridges.LinearThermalBridgeTypeTabel2Options;
import be.brinonia.epb.thermalbridges.ThermalBridgeCalculationOption;

import com.talmerex.epb.forms.project.CoveringKVolumeForm;
import com.talmerex.epb.views.thermalbridges.ThermalBridgesViewHelper;

import java.util.Vector;

/**
 * Helper class for the Linear Thermal Bridges. Can be mocked/stubbed.
 *
 */
public interface LinearThermalBridgesHelper extends ThermalBridgesViewHelper {

	/**
	 * Add a new thermal bridge to the CoveringKVolumeForm with default values
	 * @param coveringKVolumeForm  - the form with the elements
	 * @param linearThermalBridge - the new thermal bridge
	 */
	public void addNewLinearThermalBridgeToForm(
			CoveringKVolumeForm coveringKVolumeForm,
			LinearThermalBridge linearThermalBridge);

	/**
	 * In the shown implementation, true adds the combined type to the list; null counts as false.
	 */
	public Vector<LinearThermalBridgeTypeTabel1Options> getValidLinearBridgeTypesTabel1(Boolean numeric);
	public Vector<LinearThermalBridgeTypeTabel2Options> getValidLinearBridgeTypesTabel2();

	public void addThermalBridgeToForm(CoveringKVolumeForm coveringKVolumeForm,
			LinearThermalBridge linearThermalBridge);

	/**
	 * Returns a new bridge numbered after the existing ones; the copy is not added to the form.
	 */
	public LinearThermalBridge deepCopyLinearThermalBridge(
			CoveringKVolumeForm coveringKVolumeForm,
			LinearThermalBridge linearThermalBridge);

	public Double calculatePsi(LinearThermalBridge linearThermalBridge);
	
	/**
	 * Returns null under option A.2; the combined type keeps its stored limit; other types use the
	 * default from table 1.
	 */
	public Double calculatePsiLim(LinearThermalBridge linearThermalBridge,ThermalBridgeCalculationOption calculationOption);
}
