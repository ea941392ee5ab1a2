/*
 * Requires a generation efficiency value for wood-fired heat generation when the claim is a public
 * office or a public school. checkRequiredInput visits the form only when a project exists,
 * neither private flag is set on the sub-file, and the request date is missing or not before
 * eisen2013Date. Visiting a volume walks each energy sector's heating and cooling system and then
 * each humidifier. Both visit methods call isLocalOrCentralWood and then test the claim's public
 * flags before calling check.
 */
package com.talmerex.epb.checkers.qre.epu;

import com.talmerex.epb.checkers.MissingInputChecker;
import com.talmerex.epb.data.ValidationDates;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorForm;
import com.talmerex.epb.forms.installation.HumidifierForm;
import com.talmerex.epb.forms.installation.hnc.epu.HNC_FormEPU;
import com.talmerex.epb.forms.library.HeatGeneratorLibraryItemForm;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.options.Fuel;
import com.talmerex.epb.options.HeatGeneratorOption;
import com.talmerex.epb.utils.ProjectFormUtils;

import java.util.Date;
import java.util.Vector;

/**
 * Checks the generation efficiency of wood-fired heat generators in public
 * office and school buildings.
 */
public class QREBioCheckerEPU extends MissingInputChecker {

    @Override
    public Vector checkRequiredInput(Form form) {
		incompleteForms.clear();
		ProjectForm projectForm = FormUtility.getParentProjectForm(form);
		SubFileForm subFileForm = (SubFileForm) FormUtility.getParentOfType(SubFileForm.class, form);
    	
		Date requestDate = ProjectFormUtils.getRequestDate(projectForm);
		if (projectForm != null && !(Boolean)subFileForm.getElement("schoolprivate") && !(Boolean)subFileForm.getElement("officeprivate")) {
			if (requestDate == null || !ProjectFormUtils.getRequestDate(projectForm).before(ValidationDates.eisen2013Date)) {
				form.accept(this);
			}
		}	
		return incompleteForms;
    }

	@Override
	public void visitEPUVolumeForm(EPUVolumeForm form) {
		// Each sector's heatingandcoolingsystem element is cast to HNC_FormEPU and then visited,
		// so every sector must hold one for the loop to complete.
		for (EnergySectorForm es : (Vector<EnergySectorForm>) form.getElement("energysectors")) {
	    	HNC_FormEPU hnc = (HNC_FormEPU) es.getElement("heatingandcoolingsystem");
	    	hnc.accept(this);
		}
		
		// check the humidifiers
		for (HumidifierForm humidifier : (Vector<HumidifierForm>) form.getElement("humidifiers")) {
			humidifier.accept(this);
		}
	}
	
	@Override
	public void visitHNC_FormEPU(HNC_FormEPU form) {
		// first check if wood is one of the heat generators in the entered ESG (either local heat generator, or central with fuel value of wood)
		// then check whether a check has to be done: for 'openbaar gebouw' or 'onderwijsgebouw'
		if (isLocalOrCentralWood(form.getElement("localheatgenerator"), form.getElement("centralheatgenerator"))) {
			ClaimForm claim = FormUtility.getParentClaimForm(form);
			if (claim.hasPropertySatisfied("officepublic") || claim.hasPropertySatisfied("schoolpublic")) {
				check(form, "setGenerationEfficiencyKb");
			}
		}
	}

	@Override
	public void visitHumidifierForm(HumidifierForm humidifier) {
		// The humidifier's type is passed as both arguments. It therefore counts as wood either
		// when it is the wood stove option or when it is a heat generator library item fuelled by
		// wood.
		if (isLocalOrCentralWood(humidifier.getElement("type"), humidifier.getElement("type"))) {
			ClaimForm claim = FormUtility.getParentClaimForm(humidifier);
			if (claim.hasPropertySatisfied("officepublic") || claim.hasPropertySatisfied("schoolpublic")) {
				check(humidifier, "setGenerationEfficiencyKb");
			}
		}
	}

	/**
	 * Returns true when localType equals WOOD_STOVE, and otherwise only when centralType is a heat
	 * generator library item whose fuel equals Fuel.WOOD; for example, a non-stove local type with
	 * a wood-fuelled central item gives true.
	 */
	private boolean isLocalOrCentralWood(Object localType, Object centralType) {
		if (HeatGeneratorOption.WOOD_STOVE.equals(localType)) {
			return true;
		} else if (centralType instanceof HeatGeneratorLibraryItemForm){
			return Fuel.WOOD.equals(((HeatGeneratorLibraryItemForm) centralType).getElement("fuel"));
		}
		
		return false;
	}
	
}
