/*
 * Defines a residential EPW subfile that reuses the GTC1_EPW setup and overrides some of its
 * steps. The volume gets thermal sun energy switched off, two tap nodes get their own settings,
 * and all four sun collector loaders return null. The constructor lets the superclass build first,
 * then names the subfile, marks it as a residence and links the covering K volume.
 */
package com.talmerex.epb.tests.GTC1.bouwcomplex;

import com.talmerex.epb.adtmanagers.tapwater.TapNodeADTManager;
import com.talmerex.epb.apis.construction.EPWVolumeAPI;
import com.talmerex.epb.apis.installation.SunCollectorAPI;
import com.talmerex.epb.apis.tapwater.TapNodeAPI;
import com.talmerex.epb.apis.tapwater.TapSystemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.project.CoveringKVolumeForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.options.Fuel;
import com.talmerex.epb.options.SubFileFunction;
import com.talmerex.epb.options.TapNodeType;
import com.talmerex.epb.options.TapWaterGenerator;
import com.talmerex.epb.tests.GTC1.GTC1_EPW;
import com.talmerex.epb.tests.GTCLibrary;

public class GTC1_BouwComplex_Woonblok2EPW extends GTC1_EPW {

	public static String NAME = "Woonblok2 EPW";
	
	public GTC1_BouwComplex_Woonblok2EPW(GTCLibrary library,CoveringKVolumeForm coveringKVolumeForm, 
			SubFileForm subFileForm)
			throws ConstraintFailedException {		
		
		super(library, coveringKVolumeForm, subFileForm);		
		constructSubFile(coveringKVolumeForm);
	}
	
	/**
	 * Sets the name, the residence function and the covering K volume first, and only then fills
	 * the administrative items.
	 */
	protected void constructSubFile(CoveringKVolumeForm coveringKVolumeForm)
			throws ConstraintFailedException {
		
		subFileAPI.editStringValue(NAME, "subfilename");
		subFileAPI.editFunction(SubFileFunction.RESIDENCE);
		subFileAPI.editCoveringKVolume(coveringKVolumeForm);
		
		fillClaimAdministrativeItems(subFileAPI);
		
	}

	@Override
	protected EPWVolumeAPI loadEPWVolume() throws ConstraintFailedException {
		// Keeps the whole superclass volume setup and only switches thermalsunenergy off,
		// returning the same API object.
		EPWVolumeAPI apiEV = super.loadEPWVolume();
		
		apiEV.editBooleanValue(new Boolean(false),"thermalsunenergy");	
		return apiEV;
	}

	@Override
	protected TapNodeAPI loadTapNode1(TapSystemAPI apiTAP)
			throws ConstraintFailedException {
		TapNodeAPI apiTNO = new TapNodeAPI();
		bath1 = (TapNodeADTManager) apiTAP.addTapNode("bath 1");
        apiTNO.controlData(bath1); 
        apiTNO.editType(TapNodeType.BATH);    
        apiTNO.editBooleanValue(new Boolean(true), "setTubeLengthKnown");
        apiTNO.editDoubleValue(new Double(5.), "setTubeLengthInMeters");
        apiTNO.editGenerator(TapWaterGenerator.COMBUSTION);
        apiTNO.editBooleanValue(new Boolean(false), "setHeatStorage");
        apiTNO.editFuel(Fuel.GAS);
        apiTNO.connectToCirculationLine(project.getCoveringInformation().collectiveCircLine1);
        apiTNO.editBooleanValue(new Boolean(true), "setConnectedToTSE");
        return apiTNO;
	}
	
	@Override
	protected TapNodeAPI loadTapNode4(TapSystemAPI apiTAP)
			throws ConstraintFailedException {
		TapNodeAPI apiTNO = new TapNodeAPI();
		// The node goes into the inherited field sink2. Unlike bath 1, the tube length is marked
		// unknown so no length is given, and the heater is a heat pump on electricity.
		sink2 = (TapNodeADTManager) apiTAP.addTapNode("sink 2");
        apiTNO.controlData(sink2); 
        apiTNO.editType(TapNodeType.SINK);    
        apiTNO.editBooleanValue(new Boolean(false), "setTubeLengthKnown");
        apiTNO.editGenerator(TapWaterGenerator.HEATPUMP);
        apiTNO.editBooleanValue(new Boolean(false), "setHeatStorage");
        apiTNO.editFuel(Fuel.ELECTRICITY);
        apiTNO.connectToCirculationLine(project.getCoveringInformation().collectiveCircLine1);
        apiTNO.editBooleanValue(new Boolean(true), "setConnectedToTSE");
        return apiTNO;
	}

	@Override
	protected SunCollectorAPI loadTSEPanel1(EPWVolumeAPI apiEV)
			throws ConstraintFailedException {		
		// Each of the four panel loaders returns null instead of building a SunCollectorAPI,
		// alongside thermalsunenergy being false for this volume.
		return null;
	}

	@Override
	protected SunCollectorAPI loadTSEPanel2(EPWVolumeAPI apiEV)
			throws ConstraintFailedException {		
		return null;
	}
	
	@Override
	protected SunCollectorAPI loadTSEPanel3(EPWVolumeAPI apiEV)	throws ConstraintFailedException {
		return null;
	}
	
	@Override
	protected SunCollectorAPI loadTSEPanel4(EPWVolumeAPI apiEV)	throws ConstraintFailedException {
		return null;
	}	
}
