/*
 * Defines the residential sub file named "Woonblok3 EPW" and two of its tap-water draw points,
 * both sinks, on top of the Woonblok2EPW setup it inherits. constructSubFile fills the claim sub
 * file through the inherited subFileAPI. loadTapNode3 and loadTapNode4 each add one node to the
 * given tap system, store it in an inherited field and configure it through a fresh TapNodeAPI.
 */
package com.talmerex.epb.tests.GTC1.bouwcomplex;

import com.talmerex.epb.adtmanagers.tapwater.TapNodeADTManager;
import com.talmerex.epb.apis.tapwater.TapNodeAPI;
import com.talmerex.epb.apis.tapwater.TapSystemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.project.CoveringKVolumeForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.options.Fuel;
import com.talmerex.epb.options.SubFileFunction;
import com.talmerex.epb.options.TapNodeType;
import com.talmerex.epb.options.TapWaterGenerator;
import com.talmerex.epb.tests.GTCLibrary;

public class GTC1_BouwComplex_Woonblok3EPW extends GTC1_BouwComplex_Woonblok2EPW {
	public static String NAME = "Woonblok3 EPW";


	public GTC1_BouwComplex_Woonblok3EPW(GTCLibrary library,
			CoveringKVolumeForm coveringKVolume, SubFileForm claimSubFile)
			throws ConstraintFailedException {
		super(library, coveringKVolume, claimSubFile);
	}

	/**
	 * Redeclared here so that NAME resolves to this class's own static field. A static field is
	 * not looked up through the runtime class, so an inherited body would write its own class's
	 * NAME instead.
	 */
	protected void constructSubFile(CoveringKVolumeForm coveringKVolume)
			throws ConstraintFailedException {
		subFileAPI.editStringValue(NAME, "subfilename");
		subFileAPI.editFunction(
				SubFileFunction.RESIDENCE);
		subFileAPI.editCoveringKVolume(coveringKVolume);
		fillClaimAdministrativeItems(subFileAPI);
	}


	@Override
	protected TapNodeAPI loadTapNode3(TapSystemAPI apiTAP) throws ConstraintFailedException {
		TapNodeAPI apiTNO = new TapNodeAPI();
		// The new node is kept in the inherited sink1 field and bound to apiTNO before any edit,
		// so the edits that follow apply to this node.
		sink1 = (TapNodeADTManager) apiTAP.addTapNode("sink 1");
		apiTNO.controlData(sink1);
		apiTNO.editType(TapNodeType.SINK);
		apiTNO.editBooleanValue(new Boolean(true), "setTubeLengthKnown");
		// The length is given only after setTubeLengthKnown is set true; here it is 7.0 meters.
		apiTNO.editDoubleValue(new Double(7.0), "setTubeLengthInMeters");
		apiTNO.editGenerator(TapWaterGenerator.ELECTRIC_RESISTANCE);
		apiTNO.editBooleanValue(new Boolean(false), "setHeatStorage");
		apiTNO.editFuel(Fuel.ELECTRICITY);
		// The line is read from the inherited project at call time, so project and its covering
		// information must be set before this runs.
		apiTNO.connectToCirculationLine(project.getCoveringInformation().collectiveCircLine1);
		apiTNO.editBooleanValue(new Boolean(false), "setConnectedToTSE");
		return apiTNO;
	}



	@Override
	protected TapNodeAPI loadTapNode4(TapSystemAPI apiTAP) throws ConstraintFailedException {
		TapNodeAPI apiTNO = new TapNodeAPI();
		sink2 = (TapNodeADTManager) apiTAP.addTapNode("sink 2");
		apiTNO.controlData(sink2);
		apiTNO.editType(TapNodeType.SINK);
		// The length is unknown, so unlike sink 1 no setTubeLengthInMeters value and no
		// circulation line are set.
		apiTNO.editBooleanValue(new Boolean(false), "setTubeLengthKnown");
		apiTNO.editGenerator(TapWaterGenerator.HEATPUMP);
		apiTNO.editBooleanValue(new Boolean(false), "setHeatStorage");
		apiTNO.editFuel(Fuel.ELECTRICITY);
		apiTNO.editBooleanValue(new Boolean(true), "setConnectedToTSE");
		return apiTNO;
	}



}
