/*
 * Checks ventilation inputs for an EPU energy sector. visitEnergySectorFormEPU stores the sector
 * in energySector and runs the night-function delegate when needed. For the REAL calculation it
 * walks from the ventilation zone's parent and from the sector's heating and cooling system. For
 * FORFAITAIR it requires the zone's ventilation system and runs the forfait-air delegate. Fan
 * connections reached during the walk are compared against the stored sector.
 */
package com.talmerex.epb.validation;

import com.talmerex.epb.calc.checks.SpaceSupplyCollector;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPU;
import com.talmerex.epb.forms.construction.VentilationZoneFormEPU;
import com.talmerex.epb.forms.installation.FanEnergySectorConnectionForm;
import com.talmerex.epb.forms.installation.FanForm;
import com.talmerex.epb.forms.installation.hnc.epu.HNC_FormEPU;
import com.talmerex.epb.options.AuxVentilationCalculation;
import com.talmerex.epb.options.CoolingSystemType;

import java.util.Vector;

public class VentilationRequirementsVisitor extends MissingInputChecker {

	private MissingInputChecker automaticNightVisitor = new EnergySectorValidator();
	/**
	 * This is set during a visit and cleared after check returns, so it holds a value only while
	 * one check call is running.
	 */
	private EnergySectorFormEPU energySector;
	private MissingInputChecker forfaitAirVisitor = new SpaceSupplyCollector();

	
	@Override
	public Vector check(Form f) {
		missingInputs.clear();
		f.accept(this);
		energySector = null;
		return missingInputs;
	}
	
	@Override
	public void visitEnergySectorFormEPU(EnergySectorFormEPU energySectorFormEPU) {
		energySector = energySectorFormEPU;
		
		// The sector's parent must be a VentilationZoneFormEPU, or this cast fails.
		VentilationZoneFormEPU parent =   (VentilationZoneFormEPU) energySectorFormEPU.getParent();
		
		if (parent.hasPropertySatisfied("setAutomaticNightFunction")) {
			addMissingInputs(automaticNightVisitor.check(energySectorFormEPU));
		}
		
		Object vct = energySectorFormEPU.getElement("setVentilationCalcTypeCharacteristic");
		if (vct == AuxVentilationCalculation.REAL) {
			// visit the zone's parent and the heating and cooling system
			parent.traverseChildElement(this, "parent");
			energySectorFormEPU.traverseChildElement(this, "heatingandcoolingsystem");		
			
		} else if (vct == AuxVentilationCalculation.FORFAITAIR) {
			// ventilation system is required
			requireElement(parent, "setVentilationsystem");
			
			addMissingInputs(forfaitAirVisitor.check(energySectorFormEPU));
		}
	
	}
	
	@Override
	public void visitHNC_FormEPU(HNC_FormEPU hnc_FormEPU) {
		requireElement(hnc_FormEPU,"coolingsystemtype");

		
		Object type =  hnc_FormEPU.getElement("coolingsystemtype");
		if (type == CoolingSystemType.CENTRAL){
			requireElement(hnc_FormEPU, "coolinggenerator");
			requireElement(hnc_FormEPU, "coolingtransportmedium");
		} else if (type == CoolingSystemType.LOCAL) {
			requireElement(hnc_FormEPU, "coolinggenerator");
		}
	}
	
	@Override
	public void visitEPUVolumeForm(EPUVolumeForm epuVolumeForm) {
		epuVolumeForm.traverseCollection(this, "fans");
	}
	
	@Override
	public void visitFanForm(FanForm fanForm) {
		fanForm.traverseCollection(this, "esconnections");
	}
	
	@Override
	public void visitFanEnergySectorConnectionForm(
			FanEnergySectorConnectionForm feForm) {
		
		// only connected fans of the current energy sector
		if (feForm.getElement("energysector") == energySector &&
				feForm.hasPropertySatisfied("connected")) {
			requireElement(feForm, "set_V_seci_j");
			FanForm parent = (FanForm) feForm.getElement("parent");
			requireElement(parent, "set_P_instal_j");
			requireElement(parent, "control");
		}
		
	}

	public void setAutomaticNightVisitor(MissingInputChecker automaticNightVisitor) {
		this.automaticNightVisitor = automaticNightVisitor;
	}

	public void setForfaitAirVisitor(MissingInputChecker forfaitAirVisitor) {
		this.forfaitAirVisitor = forfaitAirVisitor;
	}
	
	
}
