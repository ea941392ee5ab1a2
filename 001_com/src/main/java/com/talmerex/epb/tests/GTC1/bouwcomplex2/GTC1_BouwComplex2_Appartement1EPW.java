/*
 * Defines the residential sub file "Appartement1 EPW" by reusing the Woonblok2EPW setup and
 * replacing three of its tap-water draw points: two baths and sink 2. Each override adds a named
 * node to the given tap system, keeps it in an inherited field, binds a fresh TapNodeAPI to it,
 * and sets type, pipe length, generator, storage, fuel and the TSE link. loadTapNode3 is not
 * replaced.
 */
package com.talmerex.epb.tests.GTC1.bouwcomplex2;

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
import com.talmerex.epb.tests.GTC1.bouwcomplex.GTC1_BouwComplex_Woonblok2EPW;
import com.talmerex.epb.tests.GTCLibrary;

public class GTC1_BouwComplex2_Appartement1EPW extends GTC1_BouwComplex_Woonblok2EPW {

	public static String NAME = "Appartement1 EPW";
	
	public GTC1_BouwComplex2_Appartement1EPW(GTCLibrary library,
			CoveringKVolumeForm coveringKVolume, SubFileForm claimSubFile)
			throws ConstraintFailedException {
		super(library, coveringKVolume, claimSubFile);
	}

	/**
	 * Overridden so the sub file is named from this class's NAME; a static field referenced in a
	 * superclass body would resolve to that superclass's own NAME.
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
	protected TapNodeAPI loadTapNode4(TapSystemAPI apiTAP) throws ConstraintFailedException {
		TapNodeAPI apiTNO = new TapNodeAPI();
		// Same settings as sink 2 in Woonblok3EPW: length unknown, heat pump on electricity, no
		// storage and no circulation line.
		sink2 = (TapNodeADTManager) apiTAP.addTapNode("sink 2");
		apiTNO.controlData(sink2);
		apiTNO.editType(TapNodeType.SINK);
		apiTNO.editBooleanValue(new Boolean(false), "setTubeLengthKnown");
		apiTNO.editGenerator(TapWaterGenerator.HEATPUMP);
		apiTNO.editBooleanValue(new Boolean(false), "setHeatStorage");
		apiTNO.editFuel(Fuel.ELECTRICITY);
		apiTNO.editBooleanValue(new Boolean(true), "setConnectedToTSE");
		return apiTNO;
	}
	
	@Override
	protected TapNodeAPI loadTapNode2(TapSystemAPI apiTAP) throws ConstraintFailedException{
		TapNodeAPI apiTNO = new TapNodeAPI();
		bath2 = (TapNodeADTManager) apiTAP.addTapNode("bath 2");
		apiTNO.controlData(bath2);
		apiTNO.editType(TapNodeType.BATH);
		// Bath 2 leaves the length unknown but uses heat storage with LPG, and it is the only one
		// of these three nodes joined to a circulation line.
		apiTNO.editBooleanValue(new Boolean(false), "setTubeLengthKnown");
		apiTNO.editGenerator(TapWaterGenerator.COMBUSTION);
		apiTNO.editBooleanValue(new Boolean(true), "setHeatStorage");
		apiTNO.editFuel(Fuel.LPG);
		// Read from the inherited project when the node is loaded, so project must already hold
		// its covering information.
		apiTNO.connectToCirculationLine(project.getCoveringInformation().collectiveCircLine1);
		apiTNO.editBooleanValue(new Boolean(true), "setConnectedToTSE");
		return apiTNO;
	}
	
	@Override
	protected TapNodeAPI loadTapNode1(TapSystemAPI apiTAP) throws ConstraintFailedException{
		TapNodeAPI apiTNO = new TapNodeAPI();
		bath1 = (TapNodeADTManager) apiTAP.addTapNode("bath 1");
		apiTNO.controlData(bath1);
		apiTNO.editType(TapNodeType.BATH);
		apiTNO.editBooleanValue(new Boolean(true), "setTubeLengthKnown");
		// Because the length is flagged as known, 5 meters is supplied; bath 1 uses gas combustion
		// without storage and no circulation line.
		apiTNO.editDoubleValue(new Double(5), "setTubeLengthInMeters");
		apiTNO.editGenerator(TapWaterGenerator.COMBUSTION);
		apiTNO.editBooleanValue(new Boolean(false), "setHeatStorage");
		apiTNO.editFuel(Fuel.GAS);
		apiTNO.editBooleanValue(new Boolean(true), "setConnectedToTSE");
		return apiTNO;
	}
	
	
	
	
}
