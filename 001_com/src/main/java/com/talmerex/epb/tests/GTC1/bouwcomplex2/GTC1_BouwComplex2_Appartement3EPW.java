/*
 * Defines the residential sub file "Appartement3 EPW" on the Woonblok3EPW setup, replacing its
 * sink 1, sink 2 and bath 1 loaders while loadTapNode2 stays inherited. Each loader adds one named
 * node to the given tap system, stores it in an inherited field, binds a new TapNodeAPI to it, and
 * sets type, pipe length, generator, storage, fuel, circulation line and TSE link.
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
import com.talmerex.epb.tests.GTC1.bouwcomplex.GTC1_BouwComplex_Woonblok3EPW;
import com.talmerex.epb.tests.GTCLibrary;

public class GTC1_BouwComplex2_Appartement3EPW extends GTC1_BouwComplex_Woonblok3EPW {
	public static String NAME = "Appartement3 EPW";


	public GTC1_BouwComplex2_Appartement3EPW(GTCLibrary library,
			CoveringKVolumeForm coveringKVolume, SubFileForm claimSubFile)
			throws ConstraintFailedException {
		super(library, coveringKVolume, claimSubFile);
	}

	/**
	 * Redeclared so the sub file takes this class's NAME rather than the one Woonblok3EPW's body
	 * would see.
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
		sink2 = (TapNodeADTManager) apiTAP.addTapNode("sink 2");
		apiTNO.controlData(sink2);
		apiTNO.editType(TapNodeType.SINK);
		apiTNO.editBooleanValue(new Boolean(false), "setTubeLengthKnown");
		apiTNO.editGenerator(TapWaterGenerator.HEATPUMP);
		apiTNO.editBooleanValue(new Boolean(false), "setHeatStorage");
		apiTNO.editFuel(Fuel.ELECTRICITY);
		// Uses the inherited circulationLine field instead of one of the project's collective
		// lines, so that field must be set before this loader runs.
		apiTNO.connectToCirculationLine(circulationLine);
		apiTNO.editBooleanValue(new Boolean(true), "setConnectedToTSE");
		return apiTNO;
	}
	@Override
	protected TapNodeAPI loadTapNode3(TapSystemAPI apiTAP) throws ConstraintFailedException {
		TapNodeAPI apiTNO = new TapNodeAPI();
		sink1 = (TapNodeADTManager) apiTAP.addTapNode("sink 1");
		apiTNO.controlData(sink1);
		apiTNO.editType(TapNodeType.SINK);
		apiTNO.editBooleanValue(new Boolean(true), "setTubeLengthKnown");
		// The length is supplied only after the known flag is set, as in every loader here that
		// gives one.
		apiTNO.editDoubleValue(new Double(7.0), "setTubeLengthInMeters");
		apiTNO.editGenerator(TapWaterGenerator.ELECTRIC_RESISTANCE);
		apiTNO.editBooleanValue(new Boolean(false), "setHeatStorage");
		apiTNO.editFuel(Fuel.ELECTRICITY);
		apiTNO.connectToCirculationLine(project.getCoveringInformation().collectiveCircLine2);
		// Not connected to the TSE, unlike the other two nodes in this class.
		apiTNO.editBooleanValue(new Boolean(false), "setConnectedToTSE");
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
		apiTNO.connectToCirculationLine(project.getCoveringInformation().collectiveCircLine2);
		apiTNO.editBooleanValue(new Boolean(true), "setConnectedToTSE");
		return apiTNO;
	}






}
