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

public class GTC1_BouwComplex2_Appartement2EPW extends GTC1_BouwComplex_Woonblok2EPW {
	public static String NAME = "Appartement2 EPW";


	public GTC1_BouwComplex2_Appartement2EPW(GTCLibrary library,
			CoveringKVolumeForm coveringKVolume, SubFileForm claimSubFile)
			throws ConstraintFailedException {
		super(library, coveringKVolume, claimSubFile);
	}

	/**
	 * Repeated in this class so that NAME is this class's own "Appartement2 EPW"; a static field
	 * is bound by the class whose code names it.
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
		// The node is bound to apiTNO before any edit, so every following edit changes sink 2.
		sink2 = (TapNodeADTManager) apiTAP.addTapNode("sink 2");
		apiTNO.controlData(sink2);
		apiTNO.editType(TapNodeType.SINK);
		apiTNO.editBooleanValue(new Boolean(false), "setTubeLengthKnown");
		apiTNO.editGenerator(TapWaterGenerator.HEATPUMP);
		apiTNO.editBooleanValue(new Boolean(false), "setHeatStorage");
		apiTNO.editFuel(Fuel.ELECTRICITY);
		apiTNO.connectToCirculationLine(project.getCoveringInformation().collectiveCircLine2);
		apiTNO.editBooleanValue(new Boolean(true), "setConnectedToTSE");
		return apiTNO;
	}
	@Override
	protected TapNodeAPI loadTapNode3(TapSystemAPI apiTAP) throws ConstraintFailedException {
		TapNodeAPI apiTNO = new TapNodeAPI();
		sink1 = (TapNodeADTManager) apiTAP.addTapNode("sink 1");
		apiTNO.controlData(sink1);
		apiTNO.editType(TapNodeType.SINK);
		// Known length of 7.0 meters with electric resistance and no storage; this is the only
		// node in this class not connected to the TSE.
		apiTNO.editBooleanValue(new Boolean(true), "setTubeLengthKnown");
		apiTNO.editDoubleValue(new Double(7.0), "setTubeLengthInMeters");
		apiTNO.editGenerator(TapWaterGenerator.ELECTRIC_RESISTANCE);
		apiTNO.editBooleanValue(new Boolean(false), "setHeatStorage");
		apiTNO.editFuel(Fuel.ELECTRICITY);
		apiTNO.connectToCirculationLine(project.getCoveringInformation().collectiveCircLine1);
		apiTNO.editBooleanValue(new Boolean(false), "setConnectedToTSE");
		return apiTNO;
	}
	
	@Override
	protected TapNodeAPI loadTapNode2(TapSystemAPI apiTAP) throws ConstraintFailedException{
		TapNodeAPI apiTNO = new TapNodeAPI();
		// The length is unknown, so no meter value follows; this node uses combustion with heat
		// storage on LPG.
		bath2 = (TapNodeADTManager) apiTAP.addTapNode("bath 2");
		apiTNO.controlData(bath2);
		apiTNO.editType(TapNodeType.BATH);
		apiTNO.editBooleanValue(new Boolean(false), "setTubeLengthKnown");
		apiTNO.editGenerator(TapWaterGenerator.COMBUSTION);
		apiTNO.editBooleanValue(new Boolean(true), "setHeatStorage");
		apiTNO.editFuel(Fuel.LPG);
		apiTNO.connectToCirculationLine(project.getCoveringInformation().collectiveCircLine2);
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
		apiTNO.editDoubleValue(new Double(5), "setTubeLengthInMeters");
		apiTNO.editGenerator(TapWaterGenerator.COMBUSTION);
		apiTNO.editBooleanValue(new Boolean(false), "setHeatStorage");
		apiTNO.editFuel(Fuel.GAS);
		// Both collective lines are read from the inherited project each time a node loads, so
		// project must be set first.
		apiTNO.connectToCirculationLine(project.getCoveringInformation().collectiveCircLine1);
		apiTNO.editBooleanValue(new Boolean(true), "setConnectedToTSE");
		return apiTNO;
	}

	
	
	
	
	
	
}
