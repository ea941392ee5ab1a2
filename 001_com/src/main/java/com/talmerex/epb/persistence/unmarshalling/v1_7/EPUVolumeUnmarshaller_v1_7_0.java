/*
 * Reads parts of an EPU volume from XML: the reporter certificate data, the heating and cooling
 * system, humidifiers and PV panels. Each method takes the current parent form from the top of the
 * inherited parents stack and wraps it, or a child form, in an API object through controlData.
 * Each child form it adds or looks up is stored in the helper's element map under the XML
 * element's "id" attribute, and each field is written by naming a setter in an edit call. Nested
 * equivalence forms are read by pushing the owning form onto parents around umDefault_EQ_ProofForm
 * and popping it after, so the caller's parent is on top again.
 */
package com.talmerex.epb.persistence.unmarshalling.v1_7;

import com.talmerex.epb.adt.results.EPVolumeResults;
import com.talmerex.epb.adtmanagers.project.VolumeADTManager;
import com.talmerex.epb.apis.construction.EPUVolumeAPI;
import com.talmerex.epb.apis.installation.HeatingAndCoolingSystemAPI_EPU;
import com.talmerex.epb.apis.installation.HumidifierAPI;
import com.talmerex.epb.apis.installation.PVPanelAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.installation.HumidifierForm;
import com.talmerex.epb.options.CoolingSystemType;
import com.talmerex.epb.options.CoolingTransportMediumOption;
import com.talmerex.epb.options.EmissionSystemOption;
import com.talmerex.epb.options.HeatGeneratorOption;
import com.talmerex.epb.options.HeatingSystemType;
import com.talmerex.epb.options.HeatingTransportMediumOption;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallHelper;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallUtility;
import com.talmerex.epb.persistence.unmarshalling.v1_6_1.EPUVolumeUnmarshaller_v1_6_1;

import org.apache.commons.lang.StringUtils;
import org.dom4j.Element;
import org.dom4j.QName;

public class EPUVolumeUnmarshaller_v1_7_0 extends	EPUVolumeUnmarshaller_v1_6_1 {
	
	public EPUVolumeUnmarshaller_v1_7_0(UnmarshallHelper helper) {
		super(helper);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void umCertificate(Element el) throws ConstraintFailedException{
		// The certificate adds no child form; its fields go onto the volume form at the top of
		// parents.
		Form parent = this.parents.peek();
		EPUVolumeAPI api = new EPUVolumeAPI();
		api.controlData(parent);
		// The comment_by_reporter element is required; if it is missing, getText() is called on
		// null and throws.
		Element comment_by_reporter = el.element(QName.get("comment_by_reporter", getNamespace()));
		// StringUtils.substring keeps at most the first 720 characters, so a 1000-character
		// comment is cut to 720 and a shorter one is kept whole.
		api.editStringValue(StringUtils.substring(comment_by_reporter.getText(), 0, 720), "comment_by_reporter");
		Double referenceSurface = UnmarshallUtility.unmarshallDouble("reference_surface", el);
		// The reference surface is stored twice: through this edit call and, below, straight into
		// the volume's results object.
		api.editDoubleValue(referenceSurface, "get_A_ref");
		
		EPVolumeResults epVolumeResults = new EPVolumeResults();
		// The new EPVolumeResults from the line above is replaced at once by the results the
		// volume ADT already holds, so the set below changes that object.
		epVolumeResults = (EPVolumeResults) ((VolumeADTManager)api.getData()).getVolumeADT().getResults();
		
		// A null value is not written into the results, so their existing A_ref stays in place.
		if(referenceSurface != null) {
			epVolumeResults.set_A_ref(referenceSurface);
		}
		
	}

	@Override
	public void umHeatingAndCoolingSystem(Element el)
		throws ConstraintFailedException {
		
		Form parent = this.parents.peek();
		// The heating and cooling system is not added; the parent's existing
		// "heatingandcoolingsystem" element is looked up and then registered under this XML
		// element's id.
		Form hcsystem = (Form)parent.getElement("heatingandcoolingsystem");
		HeatingAndCoolingSystemAPI_EPU api = new HeatingAndCoolingSystemAPI_EPU();
		api.controlData(hcsystem);
		this.helper.getElements().put(el.attributeValue("id"), hcsystem);
		
		// Each option field's value from unmarshallOptionType is mapped to its option object
		// through the getOption method of that option class.
		api.editCoolingSystemType(CoolingSystemType.getOption(unmarshallOptionType("csystypeepu", el)));
		api.editHeatingSystemType(HeatingSystemType.getOption(unmarshallOptionType("hsystypeepu", el)));

		api.editCentralHeatGenerator(unmarshallMixedOptionType("heatgenid", el));
		api.editCoolingGenerator(unmarshallMixedOptionType("coolgenid", el));		
		
		api.editCoolingTransportMedium(CoolingTransportMediumOption.getOption(unmarshallOptionType("ctm", el)));

		api.editEmissionSystemType(EmissionSystemOption.getOption(unmarshallOptionType("emmsysepw", el)));

		api.editHeatingTransportMedium(HeatingTransportMediumOption.getOption(unmarshallOptionType("htm", el)));
		api.editLocalHeatGenerator(HeatGeneratorOption.getOption(unmarshallOptionType("locheatgenid", el)));
		
		api.editHeatPumpType(unmarshallMixedOptionType("heatpump", el));
		
		api.editBooleanValue(this.unmarshallBoolean("controlperspace", el),"setControlHeatingAndCoolgin");		
		api.editBooleanValue(this.unmarshallBoolean("mixedair", el),"setMixedHeatedAndCooledAir");
		api.editBooleanValue(this.unmarshallBoolean("insidevolume", el),"setInsideHeatedVolume");
		api.editBooleanValue(this.unmarshallBoolean("kettlecool", el),"setKettleCanCoolDown");
		
		api.editBooleanValue(unmarshallBoolean("designtempknown", el), "designtempknown");
				
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("designtemp", el), "setDesignReturnTemperature");
				
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("gen_eff_kb", el), "setGenerationEfficiencyKb");

		
		Boolean max_co_emiss_sk = unmarshallBoolean("max_co_emiss_kb", el);
		api.editBooleanValue(max_co_emiss_sk, "setMaxCoEmissionKb");
		
		// While hcsystem is on top of parents, umDefault_EQ_ProofForm adds the equivalence form
		// under the system; popping puts the volume back on top for the fields that follow.
		parents.push(hcsystem);
		umDefault_EQ_ProofForm(el.element(QName.get("designtemp_eq", getNamespace())), "designreturntemperature_equivalence");
		parents.pop();			
				
		api.editBooleanValue(unmarshallBoolean("thetasupplydesignknown", el),"setSupplyTempToEmissionKnown");
		api.editBooleanValue(unmarshallBoolean("deltathetadesignknown", el),"setTempDiffSupplyToReturnKnown");
		api.editBooleanValue(unmarshallBoolean("pumppresent", el),"setHasHeatSupplyToEvaporator");
	
		
		api.editBooleanValue(unmarshallBoolean("ppumpsknown", el),"setPumpPowerKnown");
		api.editBooleanValue(unmarshallBoolean("defaultcalculation", el),"setIs_f_AHU_default");
	
	
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("thetasupplydesign", el), "set_theta_supply_design");
	
		
		parents.push(hcsystem);
		umDefault_EQ_ProofForm(el.element(QName.get("thetadesigntemp_eq", getNamespace())), "thetasupplyequivalence");
		parents.pop();	
				
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("deltathetadesign", el), "set_delta_theta_design");
	
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("ppumps", el), "set_P_pumps");
		
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("vsupply", el), "set_V_supply");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("vextr", el), "set_V_extr");
	
		parents.push(hcsystem);
		// n_sys_heat_eq and n_sys_cool_eq each wrap an inner "equivalence" element; both outer
		// elements must be present, because element() is called on the first result without a null
		// check.
		umDefault_EQ_ProofForm(el.element(QName.get("n_sys_heat_eq", getNamespace())).element(QName.get("equivalence", getNamespace())), "n_sys_heat_equivalence");
		umDefault_EQ_ProofForm(el.element(QName.get("n_sys_cool_eq", getNamespace())).element(QName.get("equivalence", getNamespace())), "n_sys_cool_equivalence");
		parents.pop();

		// The system efficiencies are read after both equivalence forms have been read.
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("n_sys_heat", el), "get_eta_sys_heat");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("n_sys_cool", el), "get_eta_sys_cool");
	}	
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void umHumidifier(Element el) throws ConstraintFailedException {
		// Unlike the heating and cooling system, each humidifier is a new child form added to the
		// volume on top of parents.
		Form parent = this.parents.peek();
		EPUVolumeAPI parentapi = new EPUVolumeAPI();
		parentapi.controlData(parent);
		Form humidifier = parentapi.addHumidifier("");
		HumidifierAPI api = new HumidifierAPI();
		api.controlData(humidifier);
		this.helper.getElements().put(el.attributeValue("id"), humidifier);
		
		api.editStringValue(unmarshallString("name", el), "setName");
		
		api.editHeatSupply(unmarshallMixedOptionType("humsysid", el));
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("designrate", el), "set_V_supply_j_design");
		api.editBooleanValue(unmarshallBoolean("insidevolume", el), "setInsideHeatedVolume");
		api.editBooleanValue(unmarshallBoolean("transport", el), "setAbleToTransportVapor");
		api.editBooleanValue(unmarshallBoolean("cooldown", el), "setKettleCanCoolDown");
		
		Boolean desingTemperatureKnown = unmarshallBoolean("tempknown", el);
		api.editBooleanValue(desingTemperatureKnown, "retourTempKnown");	
		
		Double retourTemp = UnmarshallUtility.unmarshallDouble("retourtemp", el);
		// Boolean.TRUE.equals treats a missing flag as false. When the flag is true, the read
		// value goes to checkRetourTemp and the stored return temperature is then set to null;
		// otherwise the read value, which may be null, is stored.
		if(Boolean.TRUE.equals(desingTemperatureKnown)){
			volumeUnmarshallerHelper.checkRetourTemp((HumidifierForm)humidifier, retourTemp);
			retourTemp=null;
			//Set null
			api.editDoubleValue(retourTemp, "setRetourTemp");
		}else{
			api.editDoubleValue(retourTemp, "setRetourTemp");
		}

		api.editBooleanValue(unmarshallBoolean("connectedtotse", el), "setConnectedToTSE");
		api.editHeatPumpType(unmarshallMixedOptionType("heatpump", el));
		
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("gen_eff_kb", el), "setGenerationEfficiencyKb");

		Boolean max_co_emiss_sk = unmarshallBoolean("max_co_emiss_kb", el);
		api.editBooleanValue(max_co_emiss_sk, "setMaxCoEmissionKb");
		
		api.editBooleanValue(unmarshallBoolean("thetasupplydesignknown", el),"setSupplyTempToEmissionKnown");
		api.editBooleanValue(unmarshallBoolean("deltathetadesignknown", el),"setTempDiffSupplyToReturnKnown");
		api.editBooleanValue(unmarshallBoolean("pumppresent", el),"setHasHeatSupplyToEvaporator");
	
		api.editBooleanValue(unmarshallBoolean("ppumpsknown", el),"setPumpPowerKnown");
		api.editBooleanValue(unmarshallBoolean("defaultcalculation", el),"setIs_f_AHU_default");
	
	
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("thetasupplydesign", el), "set_theta_supply_design");
	
		
		// The humidifier is pushed so that its supply-temperature equivalence form is added under
		// it, not under the volume.
		parents.push(humidifier);
		umDefault_EQ_ProofForm(el.element(QName.get("thetadesigntemp_eq", getNamespace())), "thetasupplyequivalence");
		parents.pop();	
				
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("deltathetadesign", el), "set_delta_theta_design");
	
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("ppumps", el), "set_P_pumps");
		
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("vsupply", el), "set_V_supply");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("vextr", el), "set_V_extr");		

	}
	
	@Override
	public void unmarshallPVPanel(Element el) throws ConstraintFailedException{
		Form parent = this.parents.peek();
		EPUVolumeAPI parentapi = new EPUVolumeAPI();
		parentapi.controlData(parent);
		// Each PV panel is a new child of the volume; its fields are written through the panel's
		// own API.
		Form pvPanel = parentapi.addPVPanel();
		PVPanelAPI api = new PVPanelAPI();
		api.controlData(pvPanel);
		this.helper.getElements().put(el.attributeValue("id"), pvPanel);
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("orientation", el), "orientation");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("slope", el), "slope");
		api.editIntegerValue(unmarshallInteger("number", el), "number");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_sr", el), "alphasr");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_sl", el), "alphasl");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_v", el), "alphav");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpah_h", el), "alphah");
		api.editType(unmarshallFormReference(el, "type"));
		// Called last, once every field of the new panel has been set.
		interruptElementUnMarshalling(pvPanel, el);
	}
	
}
