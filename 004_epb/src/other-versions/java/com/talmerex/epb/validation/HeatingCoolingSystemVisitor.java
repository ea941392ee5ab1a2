/*
 * Decides which fields an EPU heating-and-cooling form needs, based on the combination of heating
 * and cooling system types. Some combinations are checked only through field lists on the form
 * itself. Others also run two delegate checkers on the parent energy sector and merge their
 * findings. check clears the shared list, calls accept, and returns it.
 */
package com.talmerex.epb.validation;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EnergySectorFormEPU;
import com.talmerex.epb.forms.installation.hnc.epu.HNC_FormEPU;
import com.talmerex.epb.options.CoolingSystemType;
import com.talmerex.epb.options.CoolingTransportMediumOption;
import com.talmerex.epb.options.HeatingSystemType;

import java.util.Vector;

public class HeatingCoolingSystemVisitor extends MissingInputChecker {

	private MissingInputChecker heatingSystemRequirements = new EnergySectorValidator();;
	private MissingInputChecker coolingSystemRequirements = new EPUHeatingSystemChecker();;

	
	@Override
	public Vector check(Form f) {
		missingInputs.clear();
		f.accept(this);
		return missingInputs;
	}

	private static final String[] requiredInputForCentralHeatingCentralCooling = new String[] { "coolingtransportmedium", "heatingtransportmedium"};
	private static final String[] requiredForEQ = new String[] {"get_eta_sys_heat","get_eta_sys_cool"};
	private static final String[] requiredFormCentralHeatLocalCool = new String[] { "centralheatgenerator", "coolinggenerator", "get_eta_sys_heat","get_eta_sys_cool", "heatingtransportmedium"};
	private static final String[] requiredFormCentralHeatNoCool = new String[] { "centralheatgenerator", "heatingtransportmedium"};
	private static final String[] requiredFormCentralHeatCentralCool = new String[] { "heatingtransportmedium", "coolingtransportmedium", "centralheatgenerator", "coolinggenerator"};
	
	private static final String[] requiredFormLocalHeatLocalCool = new String[] {"localheatgenerator", "coolinggenerator"};
	private static final String[] requiredFormLocalHeatNoCool = new String[] {"localheatgenerator"};
	private static final String[] requiredFormLocalHeatCentralCool = new String[] {"localheatgenerator", "coolinggenerator"};


	@Override
	public void visitHNC_FormEPU(HNC_FormEPU hnc_FormEPU) {
		requireElement(hnc_FormEPU,"coolingsystemtype");
		requireElement(hnc_FormEPU,"heatingsystemtype");
		
		// The parent must be an EnergySectorFormEPU, or this cast throws ClassCastException, even
		// in branches that never use the sector.
		EnergySectorFormEPU esForm = (EnergySectorFormEPU) hnc_FormEPU.getElement("parent");
		
		Object type =  hnc_FormEPU.getElement("coolingsystemtype");
		Object heattype = hnc_FormEPU.getElement("heatingsystemtype");
		
		// central heating checks
		if (heattype == HeatingSystemType.CENTRAL) {
			// Central heating with local cooling needs the generators and both system efficiencies
			// from this form, and does not run the delegates.
			if (type == CoolingSystemType.LOCAL) {
				requireElements(hnc_FormEPU,requiredFormCentralHeatLocalCool);
				
			} else if (type == CoolingSystemType.NO_ACTIVE_COOLING) {
				requireElements(hnc_FormEPU, requiredFormCentralHeatNoCool);
				
				addMissingInputs(heatingSystemRequirements.check(esForm));
				addMissingInputs(coolingSystemRequirements.check(esForm));
				
			} else if (type == CoolingSystemType.CENTRAL) {
				requireElements(hnc_FormEPU, requiredFormCentralHeatCentralCool);				
				
				// For central cooling, the transport medium decides. AIR always runs the
				// delegates. WATER and WATER_AND_AIR run them only when
				// setControlHeatingAndCoolgin is satisfied, and otherwise require just the two
				// efficiency values. Any other medium adds nothing further.
				Object ctm = hnc_FormEPU.getElement("coolingtransportmedium");
				if (ctm ==  CoolingTransportMediumOption.AIR) {
					addMissingInputs(heatingSystemRequirements.check(esForm));
					addMissingInputs(coolingSystemRequirements.check(esForm));

				} else if (ctm ==  CoolingTransportMediumOption.WATER) {
					
					if (hnc_FormEPU.hasPropertySatisfied("setControlHeatingAndCoolgin")) {
						addMissingInputs(heatingSystemRequirements.check(esForm));
						addMissingInputs(coolingSystemRequirements.check(esForm));
					} else {
						// simplified
						requireElement(hnc_FormEPU, "get_eta_sys_heat");
						requireElement(hnc_FormEPU, "get_eta_sys_cool");
					}
					
				} else if (ctm ==  CoolingTransportMediumOption.WATER_AND_AIR) {
					
					if (hnc_FormEPU.hasPropertySatisfied("setControlHeatingAndCoolgin")) {
						addMissingInputs(heatingSystemRequirements.check(esForm));
						addMissingInputs(coolingSystemRequirements.check(esForm));
					} else {
						// simplified
						requireElement(hnc_FormEPU, "get_eta_sys_heat");
						requireElement(hnc_FormEPU, "get_eta_sys_cool");
					}
					
				}
			}
		}
		
		// Local heating always runs both delegates on the sector first. For example, local heating
		// with central cooling then also requires localheatgenerator and coolinggenerator.
		if (heattype == HeatingSystemType.LOCAL) {
			
			addMissingInputs(heatingSystemRequirements.check(esForm));
			addMissingInputs(coolingSystemRequirements.check(esForm));
			
			if (type == CoolingSystemType.LOCAL) {
				requireElements(hnc_FormEPU,requiredFormLocalHeatLocalCool);
			} else if (type == CoolingSystemType.NO_ACTIVE_COOLING) {
				requireElements(hnc_FormEPU,requiredFormLocalHeatNoCool);
				
			} else if (type == CoolingSystemType.CENTRAL) {
				requireElements(hnc_FormEPU, requiredFormLocalHeatCentralCool);
			}
		}
		
		
	}

	/**
	 * These setters replace the delegates that run on the parent sector.
	 */
	public void setCoolingSystemRequirements(
			MissingInputChecker coolingSystemRequirements) {
		this.coolingSystemRequirements = coolingSystemRequirements;
	}

	public void setHeatingSystemRequirements(
			MissingInputChecker heatingSystemRequirements) {
		this.heatingSystemRequirements = heatingSystemRequirements;
	}
	
	
}
