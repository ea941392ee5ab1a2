/*
 * Resets dependent ventilation inputs after edits to a ventilation location. A new location type
 * of INLET resets the exhaust-side inputs, and OUTLET resets the supply-side ones. Heat-gain and
 * bypass selections are cleared after every location-type change. Setting one of the boolean
 * flow-mode flags to true works like a radio choice: it clears the data of the competing modes on
 * the same side. Both overrides call super first, so the parent handles the new value before the
 * dependent fields are reset.
 */
package com.talmerex.epb.apis.installation;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.options.VentilationLocation;

public class VentilationLocationAPI_EPW extends VentilationLocationAPI {

	@Override
	protected void doDestruct() {

	}

	@Override
	public void editLocationType(VentilationLocation location) throws ConstraintFailedException {
		super.editLocationType(location);

		// Any other location value resets neither side, but the heat-gain input below is still
		// cleared.
		if (location == VentilationLocation.INLET) {

			clearExhaustInput();
		} else if (location == VentilationLocation.OUTLET) {

			clearSupplyInput();

		}

		clearHeatgainInput();
	}
	
	@Override
	public void editBooleanValue(Boolean aValue, String aspect) throws ConstraintFailedException {
		super.editBooleanValue(aValue, aspect);
		// False or null values clear nothing; only switching a mode on discards the other modes'
		// data, e.g. FLOW_IN_CLAIMED true clears custom and nominal supply flow but keeps the
		// claimed default.
		if(Boolean.TRUE.equals(aValue)){
			if("FLOW_IN_CLAIMED".equals(aspect)){
				clearSupplyFlowInput();				
				clearSupplyNominalInput();
			}else if("setContinuedEvaluationSupply".equals(aspect)){
				clearSupplyFlowClaimedInput();				
				clearSupplyFlowInput();
			}else if("FLOW_IN_KNOWN".equals(aspect)){				
				clearSupplyFlowClaimedInput();
				clearSupplyNominalInput();
			}else if("LEAK_IN_KNOWN".equals(aspect)){				
				clearSupplyLeakInput();
			}else if("FLOW_OUT_CLAIMED".equals(aspect)){	
				clearExhaustNominalInput();
				clearExhaustFlowInput();
			}else if("setContinuedEvaluationExhaust".equals(aspect)){
				clearExhaustFlawClaimedInput();				
				clearExhaustFlowInput();
			}else if("FLOW_OUT_KNOWN".equals(aspect)){
				clearExhaustFlawClaimedInput();				
				clearExhaustNominalInput();
			}else if("LEAK_OUT_KNOWN".equals(aspect)){
				clearExhaustLeakInput();
			}
			
		}
	}

	/**
	 * Order matters: clearSupplyFlowClaimedInput writes FLOW_IN_CLAIMED as false, so the TRUE at
	 * the end must come after it or claimed flow would not end up as the selected supply mode.
	 */
	private void clearSupplyInput() throws ConstraintFailedException {

		clearSupplyFlowClaimedInput();
		clearSupplyFlowInput();
		clearSupplyLeakInput();
		clearSupplyNominalInput();

		getData().addElement("FLOW_IN_CLAIMED", Boolean.TRUE);
		getData().addElement("setContinuedEvaluationSupply", Boolean.FALSE);
		getData().addElement("FLOW_IN_KNOWN", Boolean.FALSE);
		getData().addElement("LEAK_IN_KNOWN", Boolean.FALSE);

	}

	private void clearSupplyFlowClaimedInput() throws ConstraintFailedException {
		getData().addElement("FLOW_IN_CLAIMED", Boolean.FALSE);
		getData().addElement("FLOW_IN_DEFAULT", null);

	}

	private void clearSupplyFlowInput() throws ConstraintFailedException {
		getData().clearEQData("FLOW_IN_CUSTOM", "FLOW_IN_CUSTOM_EQ", Boolean.FALSE);
	}

	/**
	 * 0.0 is written after the equation clear, so the supply leak always ends as zero whatever
	 * clearEQData left in it.
	 */
	private void clearSupplyLeakInput() throws ConstraintFailedException {
		getData().clearEQData("LEAK_IN", "LEAK_IN_EQ", Boolean.FALSE);
		getData().addElement("LEAK_IN", new Double(0.0));
	}

	private void clearSupplyNominalInput() throws ConstraintFailedException {
		getData().addElement("NOM_FLOW_IN", null);
	}

	/**
	 * Exhaust mirror of clearSupplyInput, with the same ordering: FLOW_OUT_CLAIMED is first
	 * written false by the claimed-input clear, then set true.
	 */
	private void clearExhaustInput() throws ConstraintFailedException {
		clearExhaustFlawClaimedInput();
		clearExhaustFlowInput();
		clearExhaustLeakInput();
		clearExhaustNominalInput();

		getData().addElement("FLOW_OUT_CLAIMED", Boolean.TRUE);
		getData().addElement("setContinuedEvaluationExhaust", Boolean.FALSE);
		getData().addElement("FLOW_OUT_KNOWN", Boolean.FALSE);
		getData().addElement("LEAK_OUT_KNOWN", Boolean.FALSE);

	}

	private void clearExhaustFlawClaimedInput() throws ConstraintFailedException {
		getData().addElement("FLOW_OUT_CLAIMED", Boolean.FALSE);
		getData().addElement("FLOW_OUT_DEFAULT", null);
	}

	private void clearExhaustFlowInput() throws ConstraintFailedException {
		getData().clearEQData("FLOW_OUT_CUSTOM", "FLOW_OUT_CUSTOM_EQ", Boolean.FALSE);
	}

	/**
	 * As on the supply side, the exhaust leak ends at 0.0 after its equation data is cleared.
	 */
	private void clearExhaustLeakInput() throws ConstraintFailedException {
		getData().clearEQData("LEAK_OUT", "LEAK_OUT_EQ", Boolean.FALSE);
		getData().addElement("LEAK_OUT", new Double(0.0));

	}

	private void clearExhaustNominalInput() throws ConstraintFailedException {
		getData().addElement("NOM_OUT_FLOW", null);

	}

	/**
	 * Called after every location-type change, whichever side was reset.
	 */
	private void clearHeatgainInput() throws ConstraintFailedException {
		getData().addElement("heatgainingsystem", null);
		getData().addElement("bypass", null);

	}

	@Override
	public void controlData(Form aForm) {
		super.controlData(aForm);
	}

}
